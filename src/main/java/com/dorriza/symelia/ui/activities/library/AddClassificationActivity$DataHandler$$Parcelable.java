/*
 * Holds an AddClassificationActivity.DataHandler and copies it to and from an Android Parcel, so
 * the screen's category list survives saved state. write and read share one wire layout: an
 * identity number, then a presence flag for the observable field, then a list size or -1, then
 * each Category as a Serializable. An IdentityCollection maps instances to numbers so an object
 * already written is sent once and later appears only as its number. read must consume fields in
 * exactly the order write emits them.
 */
package com.dorriza.symelia.ui.activities.library;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Category;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddClassificationActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<AddClassificationActivity.DataHandler> {

  /**
   * The wrapped instance: set by the constructor, serialized by writeToParcel, and handed back by
   * getParcel.
   */
  private AddClassificationActivity.DataHandler dataHandler$$0;

  public AddClassificationActivity$DataHandler$$Parcelable(AddClassificationActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  /**
   * Writes the handler's identity first, then its fields only if this IdentityCollection has not
   * seen it yet.
   */
  @SuppressWarnings({"unchecked" })
  public static void write(AddClassificationActivity.DataHandler dataHandler$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet recorded; any other value is an earlier identity,
    // and writing only that number lets read return the cached object.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put records the instance and returns its new identity, which is written before the fields
      // so read can register the object before reading them.
      parcel$$0.writeInt(identityMap$$0 .put(dataHandler$$1));
      if (dataHandler$$1.category == null) {
        // -1 marks a null ObservableField and 1 marks a present one; read treats any value of 0 or
        // more as present.
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        if (dataHandler$$1.category.get() == null) {
          parcel$$0.writeInt(-1);
        } else {
          // The size goes before the elements so read can presize the list and loop that many
          // times; an empty list writes 0 and no elements, and a null list writes -1.
          parcel$$0.writeInt(dataHandler$$1.category.get().size());
          for (Category category$$6 : dataHandler$$1.category.get()) {
            parcel$$0.writeSerializable(category$$6);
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
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so identities only repeat within
    // this one parcel.
    AddClassificationActivity$DataHandler$$Parcelable.write(dataHandler$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public AddClassificationActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static final Parcelable.Creator<AddClassificationActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<AddClassificationActivity$DataHandler$$Parcelable>() {
    @SuppressWarnings({"unchecked" })
    @Override
    public AddClassificationActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Reads with a new IdentityCollection, mirroring writeToParcel, and wraps the result.
      return new AddClassificationActivity$DataHandler$$Parcelable(AddClassificationActivity$DataHandler$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public AddClassificationActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new AddClassificationActivity$DataHandler$$Parcelable[size];
    }
  };

  /**
   * Rebuilds a handler from the identity-then-fields layout that write produces.
   */
  @SuppressWarnings({"unchecked" })
  public static AddClassificationActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity belongs to an object still under construction, so meeting it again
      // means a reference cycle that cannot be resolved.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AddClassificationActivity.DataHandler)identityMap$$1 .get(identity$$1);
    } else {
      AddClassificationActivity.DataHandler dataHandler$$3;
      // The slot is reserved and filled with the new instance before any field is read, so nested
      // references to it can resolve.
      int reserve$$0 = identityMap$$1 .reserve();
      dataHandler$$3 = new AddClassificationActivity.DataHandler();
      identityMap$$1 .put(reserve$$0, dataHandler$$3);
      int int$$0 = parcel$$3.readInt();
      ObservableField<ArrayList<Category>> observableField$$0 = null;
      if (int$$0 >= 0) {
        int int$$1 = parcel$$3.readInt();
        ArrayList<Category> arrayList$$0 = null;
        if (int$$1 >= 0) {
          arrayList$$0 = new ArrayList<Category>(int$$1);
          for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
            Category aCategory$$0 = (Category)parcel$$3.readSerializable();
            arrayList$$0 .add(aCategory$$0);
          }
        }
        // A present field holding a null list still gets an ObservableField, wrapping null.
        observableField$$0 = new ObservableField<ArrayList<Category>>(arrayList$$0);
      }
      // This replaces the default empty-list field, so a field written as null comes back null,
      // not empty.
      dataHandler$$3.category = observableField$$0;
      AddClassificationActivity.DataHandler dataHandler$$2 = dataHandler$$3;
      // The instance is also stored under the identity read from the parcel, so later references
      // to that number return this object.
      identityMap$$1 .put(identity$$1, dataHandler$$2);
      return dataHandler$$2;
    }
  }

}
