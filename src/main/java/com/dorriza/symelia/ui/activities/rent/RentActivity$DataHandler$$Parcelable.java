/*
 * Flattens a RentActivity.DataHandler into an Android Parcel and rebuilds it, so the rent screen's
 * lists and order can travel in a Bundle or Intent. write and read must walk the same sequence: an
 * identity key, then the category, productslist, products and order fields, each behind a presence
 * marker. An IdentityCollection shared across one write or one read maps objects to integer keys.
 * A handler seen twice is written once and restored as the same instance. The CREATOR hands each
 * incoming parcel to read with a fresh collection.
 */
package com.dorriza.symelia.ui.activities.rent;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Category;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.QrOrder;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RentActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<RentActivity.DataHandler> {

  /**
   * The wrapped handler; getParcel returns this same reference, and writeToParcel serializes it.
   */
  private RentActivity.DataHandler dataHandler;

  public RentActivity$DataHandler$$Parcelable(RentActivity.DataHandler dataHandler) {
    this.dataHandler = dataHandler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts an empty identity map, so keys are numbered per parcel.
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(RentActivity.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when this handler has not yet been written in the current parcel.
    int identity = identityMap.getKey(dataHandler);
    if (identity != -1) {
      // Already written earlier in this parcel, so only its key goes out, and read returns the
      // instance it built for that key.
      parcel.writeInt(identity);
    } else {
      // The new key is written first, so read can register the rebuilt object before decoding its
      // fields.
      parcel.writeInt(identityMap.put(dataHandler));
      // Each list field is encoded as a marker (-1 for a null ObservableField, else 1), then the
      // list size or -1 for a null list, then one serializable per element; for example two
      // categories give 1, 2, category, category.
      if (dataHandler.category == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        if (dataHandler.category.get() == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(dataHandler.category.get().size());
          for (Category category : dataHandler.category.get()) {
            parcel.writeSerializable(category);
          }
        }
      }

      if (dataHandler.productslist == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        if (dataHandler.productslist.get() == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(dataHandler.productslist.get().size());
          for (Product product : dataHandler.productslist.get()) {
            parcel.writeSerializable(product);
          }
        }
      }

      if (dataHandler.products == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        if (dataHandler.products.get() == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(dataHandler.products.get().size());
          for (Product product : dataHandler.products.get()) {
            parcel.writeSerializable(product);
          }
        }
      }

      if (dataHandler.order == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // order has no inner null marker: the held QrOrder goes straight to writeSerializable.
        parcel.writeSerializable(dataHandler.order.get());
      }
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public RentActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final Parcelable.Creator<RentActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<RentActivity$DataHandler$$Parcelable>() {
    @Override
    public RentActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      // Decoding a new parcel uses its own identity map, matching the fresh one made on the write
      // side.
      return new RentActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public RentActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new RentActivity$DataHandler$$Parcelable[size];
    }
  };

  public static RentActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before means this handler was already decoded earlier in the same parcel.
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled means the handler is still being built, which
      // read treats as a cycle and stops with an exception.
      if (identityMap.isReserved(identity)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RentActivity.DataHandler) identityMap.get(identity);
    } else {
      // The key is reserved and the empty handler registered before any field is read, so nested
      // references to it resolve to this instance.
      int key = identityMap.reserve();
      RentActivity.DataHandler dataHandler_ = new RentActivity.DataHandler();
      identityMap.put(key, dataHandler_);
      ObservableField<ArrayList<Category>> category = null;
      int category_ = parcel.readInt();
      // Any negative marker restores a null ObservableField, not one holding an empty list.
      if (category_ < 0) {
        category = null;
      } else {
        int categorypCount = parcel.readInt();
        ArrayList<Category> categoryp = null;
        if (categorypCount < 0) {
          categoryp = null;
        } else {
          // The count from the parcel presizes the list, and elements are read back in the order
          // write emitted them.
          categoryp = new ArrayList<Category>(categorypCount);
          for (int i = 0; i < categorypCount; i++) {
            categoryp.add((Category) parcel.readSerializable());
          }
        }
        category = new ObservableField<ArrayList<Category>>(categoryp);
      }
      dataHandler_.category = category;
      ObservableField<ArrayList<Product>> productslist = null;
      int productslist_ = parcel.readInt();
      if (productslist_ < 0) {
        productslist = null;
      } else {
        int productslistpCount = parcel.readInt();
        ArrayList<Product> productslistp = null;
        if (productslistpCount < 0) {
          productslistp = null;
        } else {
          productslistp = new ArrayList<Product>(productslistpCount);
          for (int i = 0; i < productslistpCount; i++) {
            productslistp.add((Product) parcel.readSerializable());
          }
        }
        productslist = new ObservableField<ArrayList<Product>>(productslistp);
      }
      dataHandler_.productslist = productslist;
      ObservableField<ArrayList<Product>> products = null;
      int products_ = parcel.readInt();
      if (products_ < 0) {
        products = null;
      } else {
        int productspCount = parcel.readInt();
        ArrayList<Product> productsp = null;
        if (productspCount < 0) {
          productsp = null;
        } else {
          productsp = new ArrayList<Product>(productspCount);
          for (int i = 0; i < productspCount; i++) {
            productsp.add((Product) parcel.readSerializable());
          }
        }
        products = new ObservableField<ArrayList<Product>>(productsp);
      }
      dataHandler_.products = products;
      ObservableField<QrOrder> order = null;
      int order_ = parcel.readInt();
      if (order_ < 0) {
        order = null;
      } else {
        // Whatever readSerializable returns, including null, is wrapped in a new ObservableField.
        order = new ObservableField<QrOrder>(((QrOrder) parcel.readSerializable()));
      }
      dataHandler_.order = order;
      // The instance is stored again under the key read from the parcel, so later back-references
      // with that key return it.
      identityMap.put(identity, dataHandler_);
      return dataHandler_;
    }
  }

}
