/*
 * Carries a LendingItemsActivity.DataHandler through an Android Parcel by writing and reading its
 * products list and its order field by hand. write and read must mirror each other exactly. The
 * layout is an identity int, then a presence flag for products (-1 absent, 1 present), then a size
 * (-1 for a null list) followed by each Product as a Serializable. After that comes a presence
 * flag for order followed by its value as a Serializable. An IdentityCollection shared across one
 * write or read pass maps objects to integer ids, so a handler met twice is stored only as its id
 * and read back as the same instance.
 */
package com.dorriza.symelia.ui.activities.rent;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.QrOrder;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LendingItemsActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<LendingItemsActivity.DataHandler>
{


    private LendingItemsActivity.DataHandler dataHandler;

    public LendingItemsActivity$DataHandler$$Parcelable(LendingItemsActivity.DataHandler dataHandler)
    {
        this.dataHandler = dataHandler;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags)
    {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(LendingItemsActivity.DataHandler dataHandler, android.os.Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 when this handler has not been written yet in this pass; otherwise only
        // its id goes into the parcel and read resolves it from the map.
        int identity = identityMap.getKey(dataHandler);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // The fresh id is written before any field so that read can register the instance
            // under it.
            parcel.writeInt(identityMap.put(dataHandler));
            if(dataHandler.products == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                if(dataHandler.products.get() == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(dataHandler.products.get().size());
                    Product product;
                    // Each product is written in the update clause after next() returns it, and
                    // the count comes first. For example, two products produce 1, 2, product,
                    // product.
                    for(Iterator<Product> iterator = dataHandler.products.get().iterator(); iterator.hasNext(); parcel.writeSerializable(product))
                    {
                        product = iterator.next();
                    }

                }
            }
            if(dataHandler.order == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeSerializable(dataHandler.order.get());
            }
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public LendingItemsActivity.DataHandler getParcel()
    {
        return dataHandler;
    }

    public static final android.os.Parcelable.Creator<LendingItemsActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<LendingItemsActivity$DataHandler$$Parcelable>() {

        public LendingItemsActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            // Each createFromParcel starts a new IdentityCollection, so ids only match within one
            // parcel.
            return new LendingItemsActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public LendingItemsActivity$DataHandler$$Parcelable[] newArray(int size)
        {
            return new LendingItemsActivity$DataHandler$$Parcelable[size];
        }

    }
;

    public static LendingItemsActivity.DataHandler read(android.os.Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            // A reserved id means its instance has not finished building, so it cannot be
            // returned.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (LendingItemsActivity.DataHandler)identityMap.get(identity);
        } else
        {
            // The new instance is stored under a reservation before its fields are read, so nested
            // references could find it.
            int reservation = identityMap.reserve();
            LendingItemsActivity.DataHandler dataHandler = new LendingItemsActivity.DataHandler();
            identityMap.put(reservation, dataHandler);
            int productsFlag = parcel.readInt();
            ObservableField productsField;
            // A flag of -1 leaves the field null. A size of -1 still produces a non-null
            // ObservableField holding a null list, which matches write's second -1.
            if(productsFlag < 0)
            {
                productsField = null;
            } else
            {
                int size = parcel.readInt();
                ArrayList<Product> list;
                if(size < 0)
                {
                    list = null;
                } else
                {
                    list = new ArrayList<>(size);
                    int index = 0;
                    // Reads exactly size items, the same count that write put before them.
                    do
                    {
                        if(index >= size)
                            break;
                        list.add((Product)parcel.readSerializable());
                        index++;
                    } while(true);
                }
                productsField = new ObservableField<>(list);
            }
            dataHandler.products = productsField;
            int orderFlag = parcel.readInt();
            ObservableField orderField;
            if(orderFlag < 0)
                orderField = null;
            else
                orderField = new ObservableField<>((QrOrder)parcel.readSerializable());
            dataHandler.order = orderField;
            LendingItemsActivity.DataHandler result = dataHandler;
            // Registers the result under the id read from the parcel, so later occurrences of that
            // id return this same object.
            identityMap.put(identity, result);
            return result;
        }
    }
}
