/*
 * Flattens a BuyProductActivity.DataHandler into a Parcel and rebuilds it, so the handler can pass
 * through Android's Parcelable machinery while keeping Parceler's identity tracking. The wrapper
 * holds one handler, and writeToParcel and CREATOR both hand off to the static write and read,
 * each with a fresh IdentityCollection. write and read must mirror each other field by field:
 * psoducts, then Productinfo, then orderinfo. Each field is preceded by a -1 or 1 marker, and
 * products are stored as a count followed by serialized elements.
 */
package com.dorriza.symelia.ui.activities.library.order;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.OrderInfo;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.ProductInfo;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BuyProductActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<BuyProductActivity.DataHandler> {

    /**
     * Android reads this public static field by name to rebuild instances. Each parcel is decoded
     * with its own IdentityCollection, so identity keys never carry over between parcels.
     */
    public static final Parcelable.Creator<BuyProductActivity$DataHandler$$Parcelable> CREATOR = new Creator<BuyProductActivity$DataHandler$$Parcelable>() {
        @Override
        public BuyProductActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new BuyProductActivity$DataHandler$$Parcelable(BuyProductActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BuyProductActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new BuyProductActivity$DataHandler$$Parcelable[size];
        }
    };
    private BuyProductActivity.DataHandler dataHandler$$4;

    public BuyProductActivity$DataHandler$$Parcelable(BuyProductActivity.DataHandler dataHandler$$3) {
        this.dataHandler$$4 = dataHandler$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        BuyProductActivity$DataHandler$$Parcelable.write(dataHandler$$4, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(BuyProductActivity.DataHandler dataHandler$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identityCollection$$1) {
        // getKey gives -1 for an object not yet written in this pass. Otherwise only the earlier
        // key is written, and read resolves it back to the same instance.
        int identity$$1 = identityCollection$$1.getKey(dataHandler$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityCollection$$1.put(dataHandler$$2));
            // Example: a handler with two products and both info fields set writes key, 1, 2,
            // product, product, 1, info, 1, info. A null psoducts field writes only -1, and a
            // field holding a null list writes 1 then -1.
            if (dataHandler$$2.psoducts == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                if (dataHandler$$2.psoducts.get() == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(dataHandler$$2.psoducts.get().size());
                    for (com.dorriza.symelia.model.Product product : dataHandler$$2.psoducts.get()) {
                        parcel$$3.writeSerializable(product);
                    }
                }
            }
            if (dataHandler$$2.Productinfo == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                // The marker records only whether the ObservableField exists; its content is
                // written as it is.
                parcel$$3.writeSerializable(dataHandler$$2.Productinfo.get());
            }
            if (dataHandler$$2.orderinfo == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeSerializable(dataHandler$$2.orderinfo.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BuyProductActivity.DataHandler getParcel() {
        return dataHandler$$4;
    }

    public static BuyProductActivity.DataHandler read(Parcel parcel$$5, IdentityCollection identityCollection$$2) {
        BuyProductActivity.DataHandler dataHandler$$1 = null;
        int identity$$2 = parcel$$5.readInt();
        // A key already seen means a back-reference. If that key is still reserved, the instance
        // is still being built, which read cannot resolve, so it reports a loop.
        if (identityCollection$$2.containsKey(identity$$2)) {
            if (identityCollection$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler$$1 = (BuyProductActivity.DataHandler) identityCollection$$2.get(identity$$2);
        } else {
            // The new handler is registered under a reserved key before any of its fields are
            // read.
            int key$$3 = identityCollection$$2.reserve();
            // The no-argument constructor fills every field with defaults, and the code below
            // overwrites all of them, with null where the marker says so.
            dataHandler$$1 = new BuyProductActivity.DataHandler();
            identityCollection$$2.put(key$$3, dataHandler$$1);
            ObservableField<java.util.ArrayList<Product>> observableField$$psoducts;


            int elementCount$$psoducts;
            // Markers must be consumed in the exact order write produced them. A negative marker
            // leaves the field null rather than the constructor default.
            if (parcel$$5.readInt() < 0) {
                observableField$$psoducts=null;
            } else {
                elementCount$$psoducts = parcel$$5.readInt();
                // A count of -1 stands for a null list. The loop then runs zero times, so the null
                // list is never touched.
                final ArrayList collection$$cast$$6$$psoducts = (elementCount$$psoducts < 0) ? null : new ArrayList(elementCount$$psoducts);
                for (int iCounter$$0 = 0; iCounter$$0 < elementCount$$psoducts; iCounter$$0++) {
                    collection$$cast$$6$$psoducts.add((Product) parcel$$5.readSerializable());
                }
                observableField$$psoducts = new ObservableField(collection$$cast$$6$$psoducts);
            }
            dataHandler$$1.psoducts =observableField$$psoducts;

            ObservableField<com.dorriza.symelia.model.ProductInfo> observableField$$Productinfo;
            if (parcel$$5.readInt() < 0) {
                observableField$$Productinfo = null;
            } else {
                observableField$$Productinfo = new ObservableField((ProductInfo) parcel$$5.readSerializable());
            }
            dataHandler$$1.Productinfo =observableField$$Productinfo;

            ObservableField<com.dorriza.symelia.model.OrderInfo> observableField$$orderinfo;
            if (parcel$$5.readInt() < 0) {
                observableField$$orderinfo = null;
            } else {
                observableField$$orderinfo = new ObservableField((OrderInfo) parcel$$5.readSerializable());
            }
            dataHandler$$1.orderinfo = observableField$$orderinfo;
            // Mapping the identity read from the stream to the finished handler lets later
            // back-references with that key return this same object.
            identityCollection$$2.put(identity$$2, dataHandler$$1);

        }
        return dataHandler$$1;
    }
}
