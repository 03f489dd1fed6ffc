/*
 * Writes a BindbankActivity.DataHandler into an Android Parcel and rebuilds it, so the handler and
 * its User can be carried in a Bundle. writeToParcel and CREATOR each start with a fresh
 * IdentityCollection and hand off to the static write and read methods. Those two methods must
 * keep the same order: an identity key, then a presence marker, then the User in Java-serialized
 * form. The identity map writes an instance that appears more than once in full only the first
 * time, and after that writes just its key.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BindbankActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<BindbankActivity.DataHandler> {
    /**
     * Each createFromParcel call uses a new identity map, so keys only resolve to instances within
     * that one read.
     */
    public static final Creator<BindbankActivity$DataHandler$$Parcelable> CREATOR = new Creator<BindbankActivity$DataHandler$$Parcelable>() {
        public BindbankActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new BindbankActivity$DataHandler$$Parcelable(BindbankActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public BindbankActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new BindbankActivity$DataHandler$$Parcelable[size];
        }
    };
    /**
     * The wrapped handler that getParcel returns and writeToParcel writes.
     */
    private BindbankActivity.DataHandler dataHandler;

    public BindbankActivity$DataHandler$$Parcelable(BindbankActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(this.dataHandler, parcel, i, new IdentityCollection());
    }

    /**
     * If this pass has already written the handler, only its existing key goes out. Otherwise the
     * new key from put is written, then -1 when the user field is null, or 1 followed by the User.
     * Only the value held by the ObservableField is written, not the field object, so read builds
     * a new ObservableField around it.
     */
    public static void write(BindbankActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(handler);
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(handler));
            if(handler.user == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeSerializable(handler.user.get());
            }

        }
    }

    public int describeContents() {
        return 0;
    }

    public BindbankActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    /**
     * Mirrors write. A known id returns the instance already built for it. An id that is known but
     * still reserved means that instance is not finished yet, so reading stops with an exception.
     * Otherwise the new handler is stored under a reserved placeholder before its fields are read,
     * and under the written id once they are set.
     */
    public static BindbankActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        BindbankActivity.DataHandler result;
        if(identityMap.containsKey(id)) {
            if(identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            result = (BindbankActivity.DataHandler)identityMap.get(id);
        } else {
            int tempId = identityMap.reserve();
            BindbankActivity.DataHandler handler = new BindbankActivity.DataHandler();
            identityMap.put(tempId, handler);
            int marker = parcel.readInt();
            ObservableField observableField;
            // A negative marker means write saw a null field. Setting null here also replaces the
            // empty User that the DataHandler constructor put in place.
            if(marker < 0) {
                observableField = null;
            } else {
                observableField = new ObservableField((User)parcel.readSerializable());
            }

            handler.user = observableField;
            result = handler;
            identityMap.put(id, handler);
        }

        return result;
    }
}
