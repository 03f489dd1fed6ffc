/*
 * Flattens an OnShelfFragment.DataHandler into a Parcel and rebuilds it, and wraps the instance so
 * it can travel as an ordinary Parcelable. write and read must handle the fields in the same
 * order: identity key, category, categoryPosition, then products. Both use an IdentityCollection
 * shared across one whole write or read, so an instance reached twice is stored once and later
 * referred to by its key. CREATOR starts each rebuild with a fresh collection.
 */
package com.dorriza.symelia.ui.fragment.articlemanager;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Category;
import com.dorriza.symelia.model.Product;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OnShelfFragment$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<OnShelfFragment.DataHandler>
{

    /**
     * The wrapped instance: the one passed to the constructor, or the one rebuilt by CREATOR, and
     * returned by getParcel.
     */
    private OnShelfFragment.DataHandler dataHandler$$0;

    public static final android.os.Parcelable.Creator<OnShelfFragment$DataHandler$$Parcelable> CREATOR;

    public OnShelfFragment$DataHandler$$Parcelable(OnShelfFragment.DataHandler dataHandler$$2) {
        super();
        dataHandler$$0 = dataHandler$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call means keys only have meaning within this one parcel.
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(OnShelfFragment.DataHandler dataHandler$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet recorded; anything else means it was already
        // written and only its key is needed.
        int identity$$0 = identityMap$$0 .getKey(dataHandler$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put records the instance and returns its new key, which read looks up to match later
            // references.
            parcel$$1 .writeInt(identityMap$$0 .put(dataHandler$$1));
            // Each ObservableField gets two markers: -1 for a null field, otherwise 1, then -1 for
            // a null list or its size followed by each element. For example, two categories give
            // ints 1 and 2, then two serializable objects. An empty list writes size 0 and reads
            // back as an empty list, not null.
            if (dataHandler$$1 .category == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                if (dataHandler$$1 .category .get() == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(dataHandler$$1 .category .get().size());
                    for (Category category$$0 : dataHandler$$1 .category .get()) {
                        parcel$$1 .writeSerializable(category$$0);
                    }
                }
            }
            parcel$$1 .writeInt(dataHandler$$1 .categoryPosition);
            if (dataHandler$$1 .products == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                if (dataHandler$$1 .products .get() == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(dataHandler$$1 .products .get().size());
                    for (Product product$$0 : dataHandler$$1 .products .get()) {
                        parcel$$1 .writeSerializable(product$$0);
                    }
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public OnShelfFragment.DataHandler getParcel() {
        return dataHandler$$0;
    }

    static {
        CREATOR = new android.os.Parcelable.Creator<OnShelfFragment$DataHandler$$Parcelable> () {


            public OnShelfFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
                // Rebuilds the DataHandler from the parcel, then wraps it so the caller receives
                // the same wrapper type that was written.
                return new OnShelfFragment$DataHandler$$Parcelable(read(parcel$$2, new IdentityCollection()));
            }

            public OnShelfFragment$DataHandler$$Parcelable[] newArray(int size) {
                return new OnShelfFragment$DataHandler$$Parcelable[size] ;
            }

        }
        ;
    }

    public static OnShelfFragment.DataHandler read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A key already in the map points back to an instance decoded earlier in this parcel.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key belongs to an instance still being built, so returning it would hand
            // back an incomplete object.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((OnShelfFragment.DataHandler) identityMap$$1 .get(identity$$1));
        } else {
            // The instance is registered under a reservation before its fields are read, so a
            // reference to it found while reading them resolves instead of recursing.
            int reservation$$0 = identityMap$$1 .reserve();
            OnShelfFragment.DataHandler dataHandler$$3 = new OnShelfFragment.DataHandler();
            identityMap$$1 .put(reservation$$0, dataHandler$$3);
            ObservableField<ArrayList<Category>> observableField$$0;
            int category$$2 = parcel$$3 .readInt();
            // A negative marker restores a null field. Otherwise the second int is the list size,
            // read the same way write produced it.
            if (category$$2 < 0) {
                observableField$$0 = null;
            } else {
                ArrayList<Category> arrayList$$0;
                int category$$1 = parcel$$3 .readInt();
                if (category$$1 < 0) {
                    arrayList$$0 = null;
                } else {
                    arrayList$$0 = new ArrayList<Category>(category$$1);
                    for (int category$$0 = 0; category$$0 < category$$1; category$$0++) {
                        Category category$$3;
                        category$$3 = ((Category) parcel$$3 .readSerializable());
                        arrayList$$0 .add(category$$3);
                    }
                }
                observableField$$0 = new ObservableField<ArrayList<Category>>(arrayList$$0);
            }
            dataHandler$$3 .category = observableField$$0;
            dataHandler$$3 .categoryPosition = parcel$$3 .readInt();
            ObservableField<ArrayList<Product>> observableField$$1;
            int products$$2 = parcel$$3 .readInt();
            if (products$$2 < 0) {
                observableField$$1 = null;
            } else {
                ArrayList<Product> arrayList$$1;
                int products$$1 = parcel$$3 .readInt();
                if (products$$1 < 0) {
                    arrayList$$1 = null;
                } else {
                    arrayList$$1 = new ArrayList<Product>(products$$1);
                    for (int products$$0 = 0; products$$0 < products$$1; products$$0++) {
                        Product product$$2;
                        product$$2 = ((Product) parcel$$3 .readSerializable());
                        arrayList$$1 .add(product$$2);
                    }
                }
                observableField$$1 = new ObservableField<ArrayList<Product>>(arrayList$$1);
            }
            dataHandler$$3 .products = observableField$$1;
            // Also stores the instance under the key taken from the parcel, so later occurrences
            // of that key return this object.
            identityMap$$1 .put(identity$$1, dataHandler$$3);
            return dataHandler$$3;
        }
    }

}
