/*
 * Lets a BorrowedOrderActivity.DataHandler travel through an Android Parcel by writing its order
 * field and rebuilding the handler on the other side. Both directions go through the static write
 * and read, with a Parceler IdentityCollection that turns repeated instances into a single id
 * reference. The parcel holds the handler's identity int, a flag telling whether order was null,
 * and then, only when it was not, the Order as a Serializable.
 */
package com.dorriza.symelia.ui.activities.library.order;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Order;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Acts both as the Android Parcelable and as Parceler's wrapper, giving the handler back through
 * getParcel.
 */
public class BorrowedOrderActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<BorrowedOrderActivity.DataHandler> {

    @Override
    public BorrowedOrderActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * createFromParcel starts a fresh IdentityCollection, so ids are only meaningful within one
     * parcel.
     */
    public static final Parcelable.Creator<BorrowedOrderActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<BorrowedOrderActivity$DataHandler$$Parcelable>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public BorrowedOrderActivity$DataHandler$$Parcelable createFromParcel(Parcel in) {
            return new BorrowedOrderActivity$DataHandler$$Parcelable(BorrowedOrderActivity$DataHandler$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public BorrowedOrderActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new BorrowedOrderActivity$DataHandler$$Parcelable[size];
        }
    };

    private BorrowedOrderActivity.DataHandler dataHandler;

    public BorrowedOrderActivity$DataHandler$$Parcelable(BorrowedOrderActivity.DataHandler wrapped) {
        dataHandler = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new identity map; the handler gets the first key.
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(BorrowedOrderActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(handler);
        // A key other than -1 means the handler was already written in this pass, so just its key
        // is written.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(handler));
            // Example: a null order writes -1 after the id; a set one writes 1 and then its Order.
            if (handler.order == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // The ObservableField itself is not stored, only the value it holds.
                parcel.writeSerializable(handler.order.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static BorrowedOrderActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A reserved but unfilled id means the instance is still being built, which read
            // treats as a loop and stops.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BorrowedOrderActivity.DataHandler) identityMap.get(id);
        }
        // Reserving and filling the slot before the fields are read lets nested references to this
        // handler resolve.
        int key = identityMap.reserve();
        BorrowedOrderActivity.DataHandler created = new BorrowedOrderActivity.DataHandler();
        identityMap.put(key, created);
        int order_ = parcel.readInt();
        ObservableField order;
        // Negative means null, matching the -1 that write uses.
        if (order_ < 0) {
            order = null;
        } else {
            order = new ObservableField<>((Order) parcel.readSerializable());
        }
        created.order = order;
        BorrowedOrderActivity.DataHandler dataHandler = created;
        // Recorded under the parcel's id, so later matches in the same read return this object.
        identityMap.put(id, dataHandler);
        return dataHandler;
    }
}
