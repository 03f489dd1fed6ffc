/*
 * Wraps an ArticleFragment.DataHandler so Android can carry its two coordinates in a Parcel, using
 * Parceler's IdentityCollection to keep object identity within one parcel. write and read must
 * mirror each other. Each emits or consumes an identity int first, and only for an instance not
 * yet seen, lng and then lat as doubles. CREATOR and writeToParcel each start a fresh
 * IdentityCollection, so identities are only shared within one top-level write or read.
 */
package com.dorriza.symelia.ui.fragment.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ArticleFragment.DataHandler> {

    private ArticleFragment.DataHandler dataHandler;

    public ArticleFragment$DataHandler$$Parcelable(ArticleFragment.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an instance not yet written in this parcel. In that case put assigns
     * it a new identity, which is written ahead of the fields so read can recognise a repeat.
     */
    public static void write(final ArticleFragment.DataHandler dataHandler, final Parcel parcel, int flags, IdentityCollection identityMap) {
        int _identity = identityMap.getKey(dataHandler);
        if (_identity != -1) {
            parcel.writeInt(_identity);
        } else {
            parcel.writeInt(identityMap.put(dataHandler));
            // Field order is lng then lat; read takes them in the same order, and swapping either
            // side would exchange the coordinates.
            parcel.writeDouble(dataHandler.lng);
            parcel.writeDouble(dataHandler.lat);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ArticleFragment.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Parcelable.Creator<ArticleFragment$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<ArticleFragment$DataHandler$$Parcelable>() {
        @Override
        public ArticleFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ArticleFragment$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ArticleFragment$DataHandler$$Parcelable[] newArray(int size) {
            return new ArticleFragment$DataHandler$$Parcelable[size];
        }
    };

    /**
     * A known identity returns the instance built earlier in this read. An identity that is still
     * only reserved means the object is referred to while it is being built, and read stops with
     * an exception.
     */
    public static ArticleFragment.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        ArticleFragment.DataHandler result;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                result = (ArticleFragment.DataHandler) identityMap.get(identity);
            }
        } else {
            // The slot is reserved before construction so that a reference back to this object
            // during its build is detected. It is filled once the object exists, and the parcel's
            // own identity is mapped at the end.
            int id = identityMap.reserve();
            ArticleFragment.DataHandler datahandler = new ArticleFragment.DataHandler();
            identityMap.put(id, datahandler);
            datahandler.lng = parcel.readDouble();
            datahandler.lat = parcel.readDouble();
            result = datahandler;
            identityMap.put(identity, datahandler);
        }
        return result;
    }
}
