/*
 * Writes RentalCarActivity.DataHandler into an Android Parcel and rebuilds it, carrying its single
 * isEdit flag as an int. Both directions go through an IdentityCollection, so an instance met
 * again in the same pass is stored and read back as its key alone. writeToParcel and the Creator
 * each create a fresh collection.
 */
package com.dorriza.symelia.ui.activities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RentalCarActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<RentalCarActivity.DataHandler> {

    private RentalCarActivity.DataHandler dataHandler;

    public RentalCarActivity$DataHandler$$Parcelable(RentalCarActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(RentalCarActivity.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(dataHandler);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            parcel.writeInt(identityMap.put(dataHandler));
            // true is written as 1 and false as 0, matching read, which takes only 1 as true.
            parcel.writeInt(dataHandler.isEdit ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RentalCarActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Parcelable.Creator<RentalCarActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<RentalCarActivity$DataHandler$$Parcelable>() {
        @Override
        public RentalCarActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new RentalCarActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RentalCarActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new RentalCarActivity$DataHandler$$Parcelable[size];
        }
    };

    public static RentalCarActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        boolean editing = true;
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key still being filled means a reference back into an unfinished object,
            // which cannot be resolved.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RentalCarActivity.DataHandler) identityMap.get(key);
        } else {
            // The slot is reserved and filled before the flag is read, then the object is also
            // stored under the key read from the parcel.
            int key1 = identityMap.reserve();
            RentalCarActivity.DataHandler dataHandler1 = new RentalCarActivity.DataHandler();
            identityMap.put(key1, dataHandler1);
            // editing starts true and drops to false for any value but 1: a stored 1 gives true,
            // and 0 or anything else gives false.
            if (parcel.readInt() != 1) {
                editing = false;
            }
            dataHandler1.isEdit = editing;
            identityMap.put(key, dataHandler1);
            return dataHandler1;
        }
    }

}
