/*
 * Wraps a BeEvaluationOrderActivity.DataHandler so it can be written into an Android Parcel and
 * rebuilt from one, with Parceler's IdentityCollection tracking the instances already handled.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read methods. Those two methods must agree on one layout: an identity int, then a presence
 * flag for the order field, then the Order as a Serializable. A handler met twice in the same
 * parcel is written once and, on reading, comes back as the same object.
 */
package com.dorriza.symelia.ui.activities.library.order;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Order;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BeEvaluationOrderActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<BeEvaluationOrderActivity.DataHandler> {

    /**
     * Returns the handler passed to the constructor, or the one rebuilt by read when the wrapper
     * came from CREATOR.
     */
    @Override
    public BeEvaluationOrderActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * Android calls this to rebuild the wrapper; each top-level read gets its own
     * IdentityCollection, so ids from one parcel never resolve against another.
     */
    public static final Parcelable.Creator<BeEvaluationOrderActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<BeEvaluationOrderActivity$DataHandler$$Parcelable>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public BeEvaluationOrderActivity$DataHandler$$Parcelable createFromParcel(Parcel in) {
            return new BeEvaluationOrderActivity$DataHandler$$Parcelable(BeEvaluationOrderActivity$DataHandler$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public BeEvaluationOrderActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new BeEvaluationOrderActivity$DataHandler$$Parcelable[size];
        }
    };

    private BeEvaluationOrderActivity.DataHandler dataHandler;

    public BeEvaluationOrderActivity$DataHandler$$Parcelable(BeEvaluationOrderActivity.DataHandler wrapped) {
        dataHandler = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags is passed through, but the body of write never reads it.
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(BeEvaluationOrderActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a handler not yet written in this pass.
        int key = identityMap.getKey(handler);
        if (key != -1) {
            // For a repeat, only the key is written; read finds it already in the map and returns
            // the earlier instance.
            parcel.writeInt(key);
        } else {
            // put registers the handler and returns its new key, which is written first because
            // read consumes that id before anything else.
            parcel.writeInt(identityMap.put(handler));
            // A null field becomes flag -1 and nothing more; a set field becomes flag 1 followed
            // by its Order, so two or one values follow the id.
            if (handler.order == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // Only the Order inside the ObservableField is stored; read wraps it in a new
                // field, so observers on the old field do not carry over.
                parcel.writeSerializable(handler.order.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static BeEvaluationOrderActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A reserved id means that instance is still being built higher up this same read, so
            // returning it would hand back an unfinished object.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BeEvaluationOrderActivity.DataHandler) identityMap.get(id);
        }
        // The slot is reserved and filled with the new handler before its fields are read, so
        // nested references to it during field reads can resolve.
        int key = identityMap.reserve();
        BeEvaluationOrderActivity.DataHandler created = new BeEvaluationOrderActivity.DataHandler();
        identityMap.put(key, created);
        int order_ = parcel.readInt();
        ObservableField order;
        // Any negative flag means the field was null; write only ever uses -1 for that.
        if (order_ < 0) {
            order = null;
        } else {
            order = new ObservableField<>((Order) parcel.readSerializable());
        }
        created.order = order;
        BeEvaluationOrderActivity.DataHandler dataHandler = created;
        // Stored under the id read from the parcel, so a later reference with that id in the same
        // read returns this instance.
        identityMap.put(id, dataHandler);
        return dataHandler;
    }
}
