/*
 * Writes RetrieveItemsActivity.DataHandler into a Parcel and reads it back, covering its product
 * list and its QR order. Each Product and the QrOrder go through Java serialization with
 * writeSerializable. The ObservableField and list structure around them are written as int markers
 * and a size. As in the other DataHandler wrapper, an IdentityCollection shared by write and read
 * stores each instance once and refers to it by id afterwards. read must consume values in exactly
 * the order write produced them.
 */
package com.dorriza.symelia.ui.activities.recover;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RetrieveItemsActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<RetrieveItemsActivity.DataHandler>
{

    private RetrieveItemsActivity.DataHandler dataHandler;

    public RetrieveItemsActivity$DataHandler$$Parcelable(RetrieveItemsActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @SuppressWarnings({
        "unchecked"
    })
    public static void write(RetrieveItemsActivity.DataHandler dataHandler, Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 means this instance is unseen in the collection; a known instance is written as its
        // id alone.
        int identity = identityCollection.getKey(dataHandler);
        if (identity!= (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(dataHandler));
            // Two null levels are encoded: -1 for a null field, or 1 followed by either -1 for a
            // null list or the size and that many serialized products. A field holding two
            // products writes 1, 2, then both products.
            if(dataHandler.product == null){
            parcel.writeInt(-1);
        }else{
            parcel.writeInt(1);
        if(dataHandler.product.get() == null){
            parcel.writeInt(-1);
        }else{
            parcel.writeInt(dataHandler.product.get().size());
            for (com.dorriza.symelia.model.Product product$element: dataHandler.product.get()) {
                parcel.writeSerializable(product$element);
            }
        }
        }
        if(dataHandler.order == null){
            parcel.writeInt(-1);
        }else{
            parcel.writeInt(1);
            // The QrOrder is written even when the field holds null, since writeSerializable
            // accepts null; read then wraps that null in a new field.
            parcel.writeSerializable(dataHandler.order.get());
        }
        }
    }

    @SuppressWarnings({
        "unchecked"
    })
    public static RetrieveItemsActivity.DataHandler read(Parcel parcel, IdentityCollection identityCollection) {
        android.databinding.ObservableField<java.util.ArrayList<com.dorriza.symelia.model.Product>> product;
        android.databinding.ObservableField<com.dorriza.symelia.model.QrOrder> order;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved id belongs to an instance whose fields are still being read, so it cannot
            // be handed out.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RetrieveItemsActivity.DataHandler) identityCollection.get(identity));
        } else {
            int reservation = identityCollection.reserve();
            RetrieveItemsActivity.DataHandler dataHandler = new RetrieveItemsActivity.DataHandler();
            identityCollection.put(reservation, dataHandler);
        // Mirrors write: the product marker, size and elements come first, then the order marker
        // and value.
        if((parcel.readInt()) < 0){
            product = null;
        }else{
        java.util.ArrayList<com.dorriza.symelia.model.Product> product$captor;
        int productSize = parcel.readInt();
        // A negative size restores a null list inside a non-null field, while a size of 0 gives an
        // empty list.
        if(productSize < 0){
            product$captor = null;
        }else{
            product$captor = new java.util.ArrayList<com.dorriza.symelia.model.Product>(productSize);
            for(int productCOUNTER$ = 0; productCOUNTER$ < productSize; productCOUNTER$++){
                com.dorriza.symelia.model.Product product$element$captor;
                // Each element is cast back to Product, matching the type write put in.
                product$element$captor = ((com.dorriza.symelia.model.Product) parcel.readSerializable());
                product$captor.add(product$element$captor);
            }
        }
        java.util.ArrayList<com.dorriza.symelia.model.Product> product$captor$captor = ((java.util.ArrayList<com.dorriza.symelia.model.Product>) product$captor);
        product = new android.databinding.ObservableField<java.util.ArrayList<com.dorriza.symelia.model.Product>>(product$captor$captor);
        }
        dataHandler.product = product;
        // A negative marker leaves the order field null; otherwise the deserialized QrOrder,
        // possibly null, is wrapped.
        if((parcel.readInt()) < 0){
            order = null;
        }else{
            com.dorriza.symelia.model.QrOrder order$captor;
            order$captor = ((com.dorriza.symelia.model.QrOrder) parcel.readSerializable());
            order = new android.databinding.ObservableField<com.dorriza.symelia.model.QrOrder>(order$captor);
        }
        dataHandler.order = order;
            // Maps the written id to the finished instance so later id-only entries resolve to it.
            identityCollection.put(identity, dataHandler);
            return dataHandler;
        }
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        RetrieveItemsActivity$DataHandler$$Parcelable.write(dataHandler, parcel, i, new IdentityCollection());
    }

    public RetrieveItemsActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public final static Parcelable.Creator<RetrieveItemsActivity$DataHandler$$Parcelable> CREATOR = new Creator<RetrieveItemsActivity$DataHandler$$Parcelable>() {


        @Override
        public RetrieveItemsActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new RetrieveItemsActivity$DataHandler$$Parcelable[size] ;
        }

        @Override
        public RetrieveItemsActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new RetrieveItemsActivity$DataHandler$$Parcelable(RetrieveItemsActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }
    }
    ;

}
