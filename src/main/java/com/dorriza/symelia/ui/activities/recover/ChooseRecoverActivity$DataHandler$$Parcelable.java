/*
 * Flattens a ChooseRecoverActivity.DataHandler into an Android Parcel and rebuilds it, so the
 * keyword, search flag and page survive in a Bundle or Intent. The static write and read methods
 * share an IdentityCollection that maps each instance to an int id. The first time an instance is
 * met, its id and fields are written; after that, only its id is written, and read mirrors this.
 * writeToParcel and CREATOR each start a fresh collection.
 */
package com.dorriza.symelia.ui.activities.recover;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChooseRecoverActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<ChooseRecoverActivity.DataHandler>
{

    private ChooseRecoverActivity.DataHandler dataHandler;

    public ChooseRecoverActivity$DataHandler$$Parcelable(ChooseRecoverActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @SuppressWarnings({
        "unchecked"
    })
    public static void write(ChooseRecoverActivity.DataHandler dataHandler, Parcel parcel, int i, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet written in this collection; a known instance
        // goes out as its id alone, which read resolves back to the same object.
        int identity = identityCollection.getKey(dataHandler);
        if (identity!= (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(dataHandler));
            // Fields go out as isKeyword, page, then keyword, and read consumes them in that
            // order, so reordering one side misreads every later value.
            parcel.writeInt(dataHandler.isKeyword ? 1 : 0);
            parcel.writeInt(dataHandler.page);
        if(dataHandler.keyword == null){
            // -1 marks a null keyword field; 1 is followed by the field's current string, so only
            // the value is kept and read wraps it in a new ObservableField.
            parcel.writeInt(-1);
        }else{
            parcel.writeInt(1);
            parcel.writeString(dataHandler.keyword.get());
        }
        }
    }

    @SuppressWarnings({
        "unchecked"
    })
    public static ChooseRecoverActivity.DataHandler read(Parcel parcel, IdentityCollection identityCollection) {
        android.databinding.ObservableField<java.lang.String> keyword;
        int identity = parcel.readInt();
        // An id already in the collection means this instance was read earlier from the same
        // parcel; a still-reserved id means its fields are still being read.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ChooseRecoverActivity.DataHandler) identityCollection.get(identity));
        } else {
            // The empty instance is registered under a reservation before its fields are read, so
            // a nested reference to it can be detected.
            int reservation = identityCollection.reserve();
            ChooseRecoverActivity.DataHandler dataHandler = new ChooseRecoverActivity.DataHandler();
            identityCollection.put(reservation, dataHandler);
            dataHandler.isKeyword = (parcel.readInt() == 1);
            dataHandler.page = parcel.readInt();
        if((parcel.readInt()) < 0){
            keyword = null;
        }else{
            java.lang.String keywordStr = parcel.readString();
            keyword = new android.databinding.ObservableField<java.lang.String>(keywordStr);
        }
        dataHandler.keyword = keyword;
            // Maps the written id to the finished instance so later id-only entries resolve to it.
            identityCollection.put(identity, dataHandler);
            return dataHandler;
        }
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        ChooseRecoverActivity$DataHandler$$Parcelable.write(dataHandler, parcel, i, new IdentityCollection());
    }

    public ChooseRecoverActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public final static Parcelable.Creator<ChooseRecoverActivity$DataHandler$$Parcelable> CREATOR = new Creator<ChooseRecoverActivity$DataHandler$$Parcelable>() {


        @Override
        public ChooseRecoverActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ChooseRecoverActivity$DataHandler$$Parcelable[size] ;
        }

        @Override
        public ChooseRecoverActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ChooseRecoverActivity$DataHandler$$Parcelable(ChooseRecoverActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }
    }
    ;

}
