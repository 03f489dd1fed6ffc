/*
 * Writes an AlwaysAddressActivity.DataHandler into an Android Parcel and rebuilds it from one, so
 * its address list can pass through Parcelable channels. write emits an identity key, then a
 * presence flag for the ObservableField, then the list size or -1, then each Address as a
 * Serializable; read consumes the ints in exactly that order. Both directions share an
 * IdentityCollection, so an instance already seen in the same pass is written or returned by its
 * key alone. The CREATOR and writeToParcel each start a pass with a fresh collection.
 */
package com.dorriza.symelia.ui.activities.address;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Address;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlwaysAddressActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<AlwaysAddressActivity.DataHandler> {
    /**
     * The wrapped handler, set by the constructor or by read and handed back by getParcel.
     */
    private AlwaysAddressActivity.DataHandler dataHandler$$0;
    public static final Parcelable.Creator<AlwaysAddressActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<AlwaysAddressActivity$DataHandler$$Parcelable>() {
        @Override

        @SuppressWarnings("unchecked")
        public AlwaysAddressActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$4) {
            // A new IdentityCollection per unparcel keeps keys from other parcels out of this
            // pass.
            return new AlwaysAddressActivity$DataHandler$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override

        public AlwaysAddressActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new AlwaysAddressActivity$DataHandler$$Parcelable[size];
        }
    };

    public AlwaysAddressActivity$DataHandler$$Parcelable(AlwaysAddressActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AlwaysAddressActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet seen in this pass; otherwise only its key is
        // written, so a handler reached twice is written in full once and as a bare key the second
        // time.
        int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
            // Two separate -1 markers let read tell a missing field from a field holding a null
            // list; for a field with two addresses the stream is key, 1, 2, address, address.
            if (dataHandler$$1.address == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                if (dataHandler$$1.address.get() == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(dataHandler$$1.address.get().size());
                    for (Address address$$0: dataHandler$$1.address.get()) {
                        // Each Address goes through Java serialization, so Address must be
                        // Serializable or writeSerializable fails.
                        parcel$$1.writeSerializable(address$$0);
                    }
                }
            }
        }
    }

    @Override

    public int describeContents() {
        return 0;
    }

    @Override

    public AlwaysAddressActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    @SuppressWarnings("unchecked")
    public static AlwaysAddressActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key belongs to an instance still being built, so meeting it again means a
            // reference cycle that cannot be resolved.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AlwaysAddressActivity.DataHandler) identityMap$$1.get(identity$$1);
        }
        // The slot is reserved before the fields are read, so a nested reference back to this
        // instance is caught by the loop check above.
        int reservation$$0 = identityMap$$1.reserve();
        AlwaysAddressActivity.DataHandler dataHandler$$3 = new AlwaysAddressActivity.DataHandler();
        identityMap$$1.put(reservation$$0, dataHandler$$3);
        ObservableField<ArrayList<Address>> observableField$$0 = null;
        int int$$0 = parcel$$3.readInt();
        // A negative flag matches the -1 that write emits for a null field.
        if (int$$0 < 0) {
            observableField$$0 = null;
        } else {
            ArrayList<Address> list$$0 = null;
            int int$$1 = parcel$$3.readInt();
            if (int$$1 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<Address>(int$$1);
                for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                    Address address$$1 = (Address) parcel$$3.readSerializable();
                    list$$0.add(address$$1);
                }
            }
            // A null list still yields a non-null field holding null, mirroring the second marker
            // in write.
            observableField$$0 = new ObservableField<ArrayList<Address>>(list$$0);
        }
        dataHandler$$3.address = observableField$$0;
        AlwaysAddressActivity.DataHandler dataHandler$$2 = dataHandler$$3;
        // Registering under the key from the stream makes later occurrences of that key return
        // this same instance.
        identityMap$$1.put(identity$$1, dataHandler$$2);
        return dataHandler$$2;
    }
}
