/*
 * Lets ClassificationActivity.DataHandler travel through an Android Parcel by wrapping it for
 * Parceler. write emits the fields in a fixed order and read consumes them in the same order, so
 * the two must change together. An IdentityCollection maps each instance to an int key, so an
 * instance met twice in one pass is written once and later referenced by that key. CREATOR
 * rebuilds a wrapper by calling read with a fresh IdentityCollection, so keys are shared only
 * within one parcel.
 */
package com.dorriza.symelia.ui.activities.library;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClassificationActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ClassificationActivity.DataHandler> {

private ClassificationActivity.DataHandler dataHandler$$0;

public ClassificationActivity$DataHandler$$Parcelable(ClassificationActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

@Override
public int describeContents() {
    // 0 means no special objects such as file descriptors are stored in the parcel.
    return 0;
  }

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
  }

/**
 * A new instance is written as its identity key, then 1 or -1 for the category field, then the
 * list size or -1 for a null list, then each Category as a Serializable, then isChange as 1 or 0.
 * For example, two categories with isChange true give key, 1, 2, cat, cat, 1.
 */
public static void write(final ClassificationActivity.DataHandler dataHandler$$1, final android.os.Parcel parcel$$1, final int flags$$0, IdentityCollection identityMap$$0) {
    int identity = identityMap$$0.getKey(dataHandler$$1);
    // getKey returns -1 for an instance not yet seen; an instance already seen is written as its
    // key alone.
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
     if (dataHandler$$1.category == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
     if (dataHandler$$1.category.get() == null) {
            parcel$$1.writeInt(-1);
          } else {
            parcel$$1.writeInt(dataHandler$$1.category.get().size());
     for (com.dorriza.symelia.model.Category category$$2 : dataHandler$$1.category.get()) {
   parcel$$1.writeSerializable(category$$2);
  }
          }
      }
        parcel$$1.writeInt(dataHandler$$1.isChange ? 1 : 0);
    }
  }

@Override
public ClassificationActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

/**
 * Reads the key first. A known key returns the instance already built in this pass, and no fields
 * are read for it.
 */
public static ClassificationActivity.DataHandler read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    ClassificationActivity.DataHandler dataHandler$$2;
    int identity$$0 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$0)) {
      // A reserved key means the instance is still being built higher up the call chain, so it
      // cannot be returned yet and reading stops with an exception.
      if (identityMap$$1.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      dataHandler$$2 = (ClassificationActivity.DataHandler) identityMap$$1.get(identity$$0);
    } else {
      // The slot is reserved and filled before the fields are read, so a nested reference to this
      // instance resolves to the same object.
      int reserved = identityMap$$1.reserve();
      ClassificationActivity.DataHandler dataHandler$$3 = new ClassificationActivity.DataHandler();
      identityMap$$1.put(reserved, dataHandler$$3);
      android.databinding.ObservableField<java.util.ArrayList<com.dorriza.symelia.model.Category>> category$$1;
      // Any negative marker means the field was null; the writer uses -1.
      if (parcel$$2.readInt() < 0) {
        category$$1 = null;
      } else {
        java.util.ArrayList<com.dorriza.symelia.model.Category> arraylist$$0;
        int int$$0 = parcel$$2.readInt();
        if (int$$0 < 0) {
          arraylist$$0 = null;
        } else {
          arraylist$$0 = new java.util.ArrayList<com.dorriza.symelia.model.Category>(int$$0);
          for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
            arraylist$$0.add((com.dorriza.symelia.model.Category) parcel$$2.readSerializable());
          }
        }
        // A new ObservableField wraps the list, so callbacks registered on the original field do
        // not come across.
        category$$1 = new android.databinding.ObservableField<>(arraylist$$0);
      }
      dataHandler$$3.category = category$$1;
      // Only 1 reads as true, matching the 1 or 0 written by write.
      dataHandler$$3.isChange = parcel$$2.readInt() == 1;
      dataHandler$$2 = dataHandler$$3;
      identityMap$$1.put(identity$$0, dataHandler$$2);
    }
    return dataHandler$$2;
  }

public static final Parcelable.Creator<ClassificationActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<ClassificationActivity$DataHandler$$Parcelable>() {
@Override
public ClassificationActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
    return new ClassificationActivity$DataHandler$$Parcelable(read(parcel$$3, new IdentityCollection()));
  }

@Override
public ClassificationActivity$DataHandler$$Parcelable[] newArray(int size) {
    return new ClassificationActivity$DataHandler$$Parcelable[size];
  }
};
}
