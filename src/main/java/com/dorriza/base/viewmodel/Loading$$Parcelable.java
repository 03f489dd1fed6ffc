/*
 * Converts a Loading to and from an Android Parcel so it can be kept in a Bundle. The static write
 * and read pair does the work. An IdentityCollection for each pass maps objects to integer ids, so
 * an instance seen twice is written once and read back as one object.
 */
package com.dorriza.base.viewmodel;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Loading$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorriza.base.viewmodel.Loading>
{

    private com.dorriza.base.viewmodel.Loading loading$$0;
    /**
     * Android calls CREATOR to rebuild the wrapper. Each call starts a fresh IdentityCollection,
     * so ids never carry over between parcels.
     */
    public final static Parcelable.Creator<Loading$$Parcelable> CREATOR = new Creator<Loading$$Parcelable>() {


        public Loading$$Parcelable createFromParcel(Parcel parcel) {
            return new Loading$$Parcelable(Loading$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Loading$$Parcelable[] newArray(int size) {
            return new Loading$$Parcelable[size] ;
        }

    }
    ;

    public Loading$$Parcelable(com.dorriza.base.viewmodel.Loading loading$$2) {
        loading$$0 = loading$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(loading$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.dorriza.base.viewmodel.Loading loading$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(loading$$1);
        // An instance already written is sent as its id alone. Otherwise a new id is written and
        // the body follows.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(loading$$1));
            // showLoading has three states. A null field writes [id, -1], a field holding null
            // writes [id, 1, -1], and one holding true writes [id, 1, 1, 1].
            if (loading$$1 .showLoading == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                if (loading$$1 .showLoading .get() == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(1);
                    parcel$$1 .writeInt(((loading$$1 .showLoading .get())?1 : 0));
                }
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.dorriza.base.viewmodel.Loading getParcel() {
        return loading$$0;
    }

    public static com.dorriza.base.viewmodel.Loading read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        com.dorriza.base.viewmodel.Loading loading$$4;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved id belongs to an instance that is still being built, so a reference back
            // to it cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            loading$$4 = ((com.dorriza.base.viewmodel.Loading) identityMap$$1 .get(identity$$1));
        } else {
            int key$$0 = identityMap$$1 .reserve();
            com.dorriza.base.viewmodel.Loading loading$$3 = new com.dorriza.base.viewmodel.Loading();
            identityMap$$1 .put(key$$0, loading$$3);
            ObservableField<Boolean> observableField$$0;
            int int$$0 = parcel$$2 .readInt();
            // Reads mirror the write order. The presence int comes first. Only when it is 0 or
            // more are the null-marker int and then the value int read, with 1 meaning true.
            observableField$$0 = ((int$$0 < 0)?null :new ObservableField<Boolean>((parcel$$2 .readInt() < 0)?null :(parcel$$2 .readInt() == 1)));
            loading$$3 .showLoading = observableField$$0;
            loading$$4 = loading$$3;
            // Also stores the instance under the id taken from the parcel, so a later
            // back-reference carrying that id returns this same object.
            identityMap$$1 .put(identity$$1, loading$$4);
        }
        return loading$$4;
    }

}
