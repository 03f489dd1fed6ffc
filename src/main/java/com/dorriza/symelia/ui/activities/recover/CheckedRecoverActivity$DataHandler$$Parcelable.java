/*
 * Turns a CheckedRecoverActivity.DataHandler into an Android Parcel and builds it back. The
 * product list, orderInfo and order fields are written and read in that fixed order. Each field
 * starts with a presence flag. The product list adds its own null marker or size, then each
 * Product through Java serialization. One IdentityCollection per pass maps objects to integer
 * keys, so an instance met again is written as its key and read back as the same object.
 */
package com.dorriza.symelia.ui.activities.recover;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.OrderInfo;
import com.dorriza.symelia.model.Product;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckedRecoverActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<CheckedRecoverActivity.DataHandler> {

    private CheckedRecoverActivity.DataHandler dataHandler$$0;

    public CheckedRecoverActivity$DataHandler$$Parcelable(CheckedRecoverActivity.DataHandler dataHandler$$0) {
        this.dataHandler$$0 = dataHandler$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An instance already written in this pass emits only its key. A new one gets a fresh key
     * followed by its three fields.
     */
    public static void write(CheckedRecoverActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0.getKey(dataHandler$$1);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
            // Product uses two markers. It writes -1 for a null field; otherwise it writes 1 and
            // then either -1 for a null list or the list size followed by each Product in order.
            if (dataHandler$$1.product == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                if (dataHandler$$1.product.get() == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(dataHandler$$1.product.get().size());
                    for (Product product$$0 : dataHandler$$1.product.get()) {
                        parcel$$1.writeSerializable(product$$0);
                    }
                }
            }
            // Same flag scheme as rate-style fields: -1 for a null field, or 1 and the serialized
            // value.
            if (dataHandler$$1.orderInfo == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeSerializable(dataHandler$$1.orderInfo.get());
            }
            if (dataHandler$$1.order == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeSerializable(dataHandler$$1.order.get());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public CheckedRecoverActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static final Parcelable.Creator<CheckedRecoverActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<CheckedRecoverActivity$DataHandler$$Parcelable>() {
        public CheckedRecoverActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new CheckedRecoverActivity$DataHandler$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public CheckedRecoverActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new CheckedRecoverActivity$DataHandler$$Parcelable[size];
        }
    };

    /**
     * A key already in the map returns the instance built earlier, so shared references stay
     * shared.
     */
    public static CheckedRecoverActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(key$$1)) {
            // A reserved key belongs to an object whose fields are still being read further up the
            // call chain. Reading stops with an exception instead of returning it.
            if (identityMap$$1.isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CheckedRecoverActivity.DataHandler) identityMap$$1.get(key$$1);
        } else {
            CheckedRecoverActivity.DataHandler dataHandler$$2;
            ObservableField<ArrayList<com.dorriza.symelia.model.Product>> product$$0;
            ObservableField<com.dorriza.symelia.model.OrderInfo> orderInfo$$0;
            ObservableField<com.dorriza.symelia.model.Order> order$$0;
            // The new instance is registered under a reserved slot before any field is read.
            int reservation$$0 = identityMap$$1.reserve();
            dataHandler$$2 = new CheckedRecoverActivity.DataHandler();
            identityMap$$1.put(reservation$$0, dataHandler$$2);
            // Reads the two product markers in the order they were written. A negative list size
            // gives an ObservableField that holds null, not a null field.
            if (parcel$$2.readInt() < 0) {
                product$$0 = null;
            } else {
                int read$$0 = parcel$$2.readInt();
                ArrayList<com.dorriza.symelia.model.Product> list$$0;
                if (read$$0 < 0) {
                    list$$0 = null;
                } else {
                    // The list is sized to the stored count and exactly that many Products are
                    // read. A count of 0 gives an empty list.
                    list$$0 = new ArrayList<com.dorriza.symelia.model.Product>(read$$0);
                    for (int index$$0 = 0; index$$0 < read$$0; index$$0++) {
                        list$$0.add((com.dorriza.symelia.model.Product) parcel$$2.readSerializable());
                    }
                }
                product$$0 = new ObservableField<ArrayList<com.dorriza.symelia.model.Product>>(list$$0);
            }
            dataHandler$$2.product = product$$0;
            // Negative flags restore null fields, matching the -1 written by write.
            if (parcel$$2.readInt() < 0) {
                orderInfo$$0 = null;
            } else {
                orderInfo$$0 = new ObservableField<com.dorriza.symelia.model.OrderInfo>((com.dorriza.symelia.model.OrderInfo) parcel$$2.readSerializable());
            }
            dataHandler$$2.orderInfo = orderInfo$$0;
            if (parcel$$2.readInt() < 0) {
                order$$0 = null;
            } else {
                order$$0 = new ObservableField<com.dorriza.symelia.model.Order>((com.dorriza.symelia.model.Order) parcel$$2.readSerializable());
            }
            dataHandler$$2.order = order$$0;
            // The instance is also registered under the stream key, so later occurrences of that
            // key resolve to this object.
            identityMap$$1.put(key$$1, dataHandler$$2);
            return dataHandler$$2;
        }
    }

}
