/*
 * Carries an OwnerFragment.DataHandler through an Android Parcel, storing its two coordinates in
 * the same layout as the product-side wrapper. write and read follow a shared order: an identity
 * int comes first, then lng and lat only for an instance not yet written in this parcel. A
 * repeated identity on read returns the earlier instance. An identity that is reserved but not yet
 * filled means a reference loop and raises ParcelerRuntimeException.
 */
package com.dorriza.symelia.ui.fragment.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OwnerFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<OwnerFragment.DataHandler> {

    private OwnerFragment.DataHandler dataHandler;

    public OwnerFragment$DataHandler$$Parcelable(OwnerFragment.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    /**
     * The identity int is always written. The two doubles follow only when getKey returned -1, so
     * a second reference to the same instance costs a single int.
     */
    public static void write(final OwnerFragment.DataHandler dataHandler, final Parcel parcel, int flags, IdentityCollection identityMap) {
        int _identity = identityMap.getKey(dataHandler);
        if (_identity != -1) {
            parcel.writeInt(_identity);
        } else {
            parcel.writeInt(identityMap.put(dataHandler));
            // lng is written before lat, and read must consume them in exactly this order.
            parcel.writeDouble(dataHandler.lng);
            parcel.writeDouble(dataHandler.lat);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OwnerFragment.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Parcelable.Creator<OwnerFragment$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<OwnerFragment$DataHandler$$Parcelable>() {
        @Override
        public OwnerFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new OwnerFragment$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OwnerFragment$DataHandler$$Parcelable[] newArray(int size) {
            return new OwnerFragment$DataHandler$$Parcelable[size];
        }
    };

    /**
     * read builds a new instance only for an unseen identity. Otherwise it returns the cached
     * instance, or throws if that identity is still reserved mid-build.
     */
    public static OwnerFragment.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        OwnerFragment.DataHandler result;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                result = (OwnerFragment.DataHandler) identityMap.get(identity);
            }
        } else {
            // Reserving before construction lets a nested read of the same object detect the loop.
            // put(id, ...) then fills the reservation, and the final put maps the identity read
            // from the parcel.
            int id = identityMap.reserve();
            OwnerFragment.DataHandler datahandler = new OwnerFragment.DataHandler();
            identityMap.put(id, datahandler);
            datahandler.lng = parcel.readDouble();
            datahandler.lat = parcel.readDouble();
            result = datahandler;
            identityMap.put(identity, datahandler);
        }
        return result;
    }
}
