/*
 * Turns a WithdrawActivity.DataHandler into an Android Parcel and builds it back, so it can be
 * passed anywhere a Parcelable is required. The write and read methods must follow the same order:
 * an identity key, then money as an int, then a presence flag for the rate field, then the Rate
 * through Java serialization. One IdentityCollection is shared across a single write or read. A
 * repeated instance is therefore written as its key alone and read back as the same object.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Rate;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WithdrawActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<WithdrawActivity.DataHandler> {

    private WithdrawActivity.DataHandler dataHandler$$0;

    public WithdrawActivity$DataHandler$$Parcelable(WithdrawActivity.DataHandler dataHandler$$0) {
        this.dataHandler$$0 = dataHandler$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * When this instance was already written in the same pass, only its existing key is emitted.
     * Otherwise a new key is assigned and the fields follow it.
     */
    public static void write(WithdrawActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0.getKey(dataHandler$$1);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
            parcel$$1.writeInt(dataHandler$$1.money);
            // A null rate field writes -1 and no payload. A present field writes 1 and then the
            // Rate it currently holds.
            if (dataHandler$$1.rate == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeSerializable(dataHandler$$1.rate.get());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public WithdrawActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static final Parcelable.Creator<WithdrawActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<WithdrawActivity$DataHandler$$Parcelable>() {
        public WithdrawActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new WithdrawActivity$DataHandler$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public WithdrawActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new WithdrawActivity$DataHandler$$Parcelable[size];
        }
    };

    /**
     * The key is read first. A key seen earlier returns the instance already built, so references
     * that were shared stay shared after reading.
     */
    public static WithdrawActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(key$$1)) {
            // A reserved key belongs to an object whose fields are still being read further up the
            // call chain. Reading stops with an exception instead of returning that object.
            if (identityMap$$1.isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WithdrawActivity.DataHandler) identityMap$$1.get(key$$1);
        } else {
            WithdrawActivity.DataHandler dataHandler$$2;
            ObservableField<com.dorriza.symelia.model.Rate> rate$$0;
            // The new instance is registered under a reserved slot before its fields are read, and
            // under the stream key once they are done.
            int reservation$$0 = identityMap$$1.reserve();
            dataHandler$$2 = new WithdrawActivity.DataHandler();
            identityMap$$1.put(reservation$$0, dataHandler$$2);
            dataHandler$$2.money = parcel$$2.readInt();
            // Any negative flag restores a null field, which matches the -1 written for null.
            // Otherwise the Rate is wrapped in a new ObservableField.
            if (parcel$$2.readInt() < 0) {
                rate$$0 = null;
            } else {
                rate$$0 = new ObservableField<com.dorriza.symelia.model.Rate>((com.dorriza.symelia.model.Rate) parcel$$2.readSerializable());
            }
            dataHandler$$2.rate = rate$$0;
            identityMap$$1.put(key$$1, dataHandler$$2);
            return dataHandler$$2;
        }
    }

}
