/*
 * Flattens a PwdLoginActivity.DataHandler into an Android Parcel and rebuilds it from one, so the
 * login form's username and password text survive a trip through a Bundle. write and read handle
 * the fields in the same order, password then username, and put a presence int before each one.
 * Both consult an IdentityCollection so that an instance met again in the same pass is stored only
 * as its key. writeToParcel and the Creator each start a fresh collection.
 */
package com.dorriza.symelia.ui.activities;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PwdLoginActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<PwdLoginActivity.DataHandler> {

    private PwdLoginActivity.DataHandler dataHandler;

    public PwdLoginActivity$DataHandler$$Parcelable(PwdLoginActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(PwdLoginActivity.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass; an instance already
        // written is reduced to its key, which read resolves back to the same object.
        int key = identityMap.getKey(dataHandler);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            // put registers the instance and returns the key written ahead of its fields. Each
            // ObservableField is then written as -1 when the field itself is null, or as 1
            // followed by its current string.
            parcel.writeInt(identityMap.put(dataHandler));
            if (dataHandler.password == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHandler.password.get());
            }
            if (dataHandler.username == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHandler.username.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PwdLoginActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Parcelable.Creator<PwdLoginActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<PwdLoginActivity$DataHandler$$Parcelable>() {
        @Override
        public PwdLoginActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new PwdLoginActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PwdLoginActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new PwdLoginActivity$DataHandler$$Parcelable[size];
        }
    };

    public static PwdLoginActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A key that is reserved but not yet filled means the object refers back to itself
            // while it is still being built, so reading stops with an exception.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PwdLoginActivity.DataHandler) identityMap.get(key);
        } else {
            // The slot is reserved and filled before any field is read so that references met
            // during reading can resolve; at the end the object is also stored under the key read
            // from the parcel.
            int key1 = identityMap.reserve();
            PwdLoginActivity.DataHandler dataHandler1 = new PwdLoginActivity.DataHandler();
            identityMap.put(key1, dataHandler1);
            ObservableField observableField;
            // Any negative marker restores a null field, and any other marker rebuilds the field
            // around the stored string. Fields are read in the same order write used, password
            // then username.
            if (parcel.readInt() < 0) {
                observableField = null;
            } else {
                observableField = new ObservableField(parcel.readString());
            }
            dataHandler1.password = observableField;
            ObservableField observableField1;
            if (parcel.readInt() < 0) {
                observableField1 = null;
            } else {
                observableField1 = new ObservableField(parcel.readString());
            }
            dataHandler1.username = observableField1;
            identityMap.put(key, dataHandler1);
            return dataHandler1;
        }
    }

}
