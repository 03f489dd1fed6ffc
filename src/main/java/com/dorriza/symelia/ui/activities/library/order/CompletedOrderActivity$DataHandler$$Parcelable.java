/*
 * Writes a CompletedOrderActivity.DataHandler to a Parcel and reads it back, pairing Android's
 * Parcelable contract with Parceler's identity tracking. The stream holds an identity key, and for
 * a new handler, a -1 or 1 marker followed by the serialized Order. write and read must keep that
 * order.
 */
package com.dorriza.symelia.ui.activities.library.order;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Order;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompletedOrderActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<CompletedOrderActivity.DataHandler> {

    /**
     * Each parcel is decoded with a fresh IdentityCollection, so keys only match within one
     * parcel.
     */
    public static final Parcelable.Creator<CompletedOrderActivity$DataHandler$$Parcelable> CREATOR = new Creator<CompletedOrderActivity$DataHandler$$Parcelable>() {
        @Override
        public CompletedOrderActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new CompletedOrderActivity$DataHandler$$Parcelable(CompletedOrderActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CompletedOrderActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new CompletedOrderActivity$DataHandler$$Parcelable[size];
        }
    };
    private CompletedOrderActivity.DataHandler dataHandler$$4;

    public CompletedOrderActivity$DataHandler$$Parcelable(CompletedOrderActivity.DataHandler dataHandler$$3) {
        this.dataHandler$$4 = dataHandler$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        CompletedOrderActivity$DataHandler$$Parcelable.write(dataHandler$$4, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(CompletedOrderActivity.DataHandler dataHandler$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identityCollection$$1) {
        int identity$$1 = identityCollection$$1.getKey(dataHandler$$2);
        // A handler already written in this pass is stored only as its key.
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityCollection$$1.put(dataHandler$$2));
            // Example: a set order writes key, 1, order, and a null order field writes key, -1.
            // The content of get() is written even when it is null.
            if (dataHandler$$2.order == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeSerializable(dataHandler$$2.order.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CompletedOrderActivity.DataHandler getParcel() {
        return dataHandler$$4;
    }

    public static CompletedOrderActivity.DataHandler read(Parcel parcel$$5, IdentityCollection identityCollection$$2) {
        CompletedOrderActivity.DataHandler dataHandler$$1 = null;
        int identity$$2 = parcel$$5.readInt();
        if (identityCollection$$2.containsKey(identity$$2)) {
            // A key that is still reserved belongs to an instance not yet finished, so read stops
            // rather than return a half-built handler.
            if (identityCollection$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler$$1 = (CompletedOrderActivity.DataHandler) identityCollection$$2.get(identity$$2);
        } else {
            // Registering under a reserved key first lets the loop check above detect re-entry
            // while this handler is being built.
            int key$$3 = identityCollection$$2.reserve();
            dataHandler$$1 = new CompletedOrderActivity.DataHandler();
            identityCollection$$2.put(key$$3, dataHandler$$1);
            ObservableField<com.dorriza.symelia.model.Order> observableField$$order;
            // A negative marker replaces the constructor's default order field with null.
            if (parcel$$5.readInt() < 0) {
                observableField$$order = null;
            } else {
                observableField$$order = new ObservableField((Order) parcel$$5.readSerializable());
            }
            dataHandler$$1.order =observableField$$order;
            // Later back-references that carry this identity resolve to the same handler.
            identityCollection$$2.put(identity$$2, dataHandler$$1);

        }
        return dataHandler$$1;
    }
}
