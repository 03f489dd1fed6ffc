/*
 * Copies an ArticleDetailActivity.DataHandler, its product and productId, into and out of an
 * Android Parcel for saved state. write emits an identity number, then a presence flag and the
 * Serializable product, then the productId as a long. read consumes the same order and caches each
 * rebuilt object by identity in an IdentityCollection, so a repeated reference resolves to one
 * instance. The creator pairs reading with construction of the wrapper.
 */
package com.dorriza.symelia.ui.activities.library;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Product;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleDetailActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<ArticleDetailActivity.DataHandler> {

  /**
   * The wrapped handler, serialized by writeToParcel and returned by getParcel.
   */
  private ArticleDetailActivity.DataHandler dataHandler$$0;

  public ArticleDetailActivity$DataHandler$$Parcelable(ArticleDetailActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @SuppressWarnings({"unchecked" })
  public static void write(ArticleDetailActivity.DataHandler dataHandler$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this handler is new to the collection; otherwise only its earlier identity is
    // written.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0 .put(dataHandler$$1));
      // -1 stands for a null ObservableField and 1 for a present one; read treats 0 or more as
      // present.
      if (dataHandler$$1.product == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        // The product inside the field is written even when it is null, so read gets back a field
        // that wraps null.
        parcel$$0.writeSerializable(dataHandler$$1.product.get());
      }
      // productId is always written last, after the product block, so read must take it after the
      // product.
      parcel$$0.writeLong(dataHandler$$1.productId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection per top-level write keeps identity numbers local to this parcel.
    ArticleDetailActivity$DataHandler$$Parcelable.write(dataHandler$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public ArticleDetailActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static final Parcelable.Creator<ArticleDetailActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<ArticleDetailActivity$DataHandler$$Parcelable>() {
    @SuppressWarnings({"unchecked" })
    @Override
    public ArticleDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ArticleDetailActivity$DataHandler$$Parcelable(ArticleDetailActivity$DataHandler$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ArticleDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new ArticleDetailActivity$DataHandler$$Parcelable[size];
    }
  };

  /**
   * Mirrors write: identity, then product block, then productId.
   */
  @SuppressWarnings({"unchecked" })
  public static ArticleDetailActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity is an object still being built, so reaching it again is a cycle that
      // stops deserialization.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ArticleDetailActivity.DataHandler)identityMap$$1 .get(identity$$1);
    } else {
      ArticleDetailActivity.DataHandler dataHandler$$3;
      // Reserving and storing the new instance before reading fields lets nested references
      // resolve to it.
      int reserve$$0 = identityMap$$1 .reserve();
      dataHandler$$3 = new ArticleDetailActivity.DataHandler();
      identityMap$$1 .put(reserve$$0, dataHandler$$3);
      int int$$0 = parcel$$3.readInt();
      ObservableField<Product> observableField$$0 = null;
      if (int$$0 >= 0) {
        Product product$$1 = (Product)parcel$$3.readSerializable();
        observableField$$0 = new ObservableField<Product>(product$$1);
      }
      // Overwrites the default new Product field; a field written as null is restored as null.
      dataHandler$$3.product = observableField$$0;
      long long$$0 = parcel$$3.readLong();
      dataHandler$$3.productId = long$$0;
      ArticleDetailActivity.DataHandler dataHandler$$2 = dataHandler$$3;
      // Stores the result under the parcel's identity for later references.
      identityMap$$1 .put(identity$$1, dataHandler$$2);
      return dataHandler$$2;
    }
  }

}
