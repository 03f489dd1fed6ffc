/*
 * Writes an EditMineActivity.DataHandler into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an instance met twice in one stream is written once and afterwards
 * referenced only by its integer key. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and then call the static write and read, which must visit the fields in the
 * same order: listPhoto, lists, initUser, user. Each ObservableField is preceded by a marker int,
 * -1 for a null field and 1 otherwise. Lists add a size int (-1 for a null list) and then the
 * strings, while users are written as Serializable.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.User;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one DataHandler so it can travel through a Parcelable channel; getParcel hands back the
 * wrapped instance.
 */
public class EditMineActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler> {

  private com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler dataHandler;

  public EditMineActivity$DataHandler$$Parcelable(com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler dataHandler) {
    this.dataHandler = dataHandler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per top-level write means identity keys only have meaning inside
    // this one parcel.
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet recorded in this stream.
    int identity = identityMap.getKey(dataHandler);
    // Already written instance: only its identity is stored
    if(identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    // put records the instance and returns its new key, which goes out first so read can register
    // the object before decoding its fields.
    parcel.writeInt(identityMap.put(dataHandler));
    // Two levels of null marking: an outer -1 means the field itself is null, and -1 in place of
    // the size means the field holds a null list. For example, a field holding ["a","b"] writes 1,
    // 2, "a", "b".
    if(dataHandler.listPhoto == null) {
      parcel.writeInt(-1);
    }
    else {
      parcel.writeInt(1);
      if(dataHandler.listPhoto.get() == null) {
        parcel.writeInt(-1);
      }
      else {
        parcel.writeInt(dataHandler.listPhoto.get().size());
        for(String photo : dataHandler.listPhoto.get()) {
          parcel.writeString(photo);
        }
      }
    }
    if(dataHandler.lists == null) {
      parcel.writeInt(-1);
    }
    else {
      parcel.writeInt(1);
      if(dataHandler.lists.get() == null) {
        parcel.writeInt(-1);
      }
      else {
        parcel.writeInt(dataHandler.lists.get().size());
        for(String path : dataHandler.lists.get()) {
          parcel.writeString(path);
        }
      }
    }
    if(dataHandler.initUser == null) {
      parcel.writeInt(-1);
    }
    else {
      parcel.writeInt(1);
      // The held User, possibly null, goes straight to writeSerializable with no inner marker, so
      // User must be Serializable.
      parcel.writeSerializable(dataHandler.initUser.get());
    }
    if(dataHandler.user == null) {
      parcel.writeInt(-1);
    }
    else {
      parcel.writeInt(1);
      parcel.writeSerializable(dataHandler.user.get());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key that is already present means this instance was decoded earlier in the same parcel; a
    // key that is reserved but not yet filled means it is still being built.
    if(identityMap.containsKey(identity)) {
      if(identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler)identityMap.get(identity);
    }
    // Reserving a slot and filling it with the new object before decoding its fields lets nested
    // references to this identity resolve to it.
    int reservation = identityMap.reserve();
    com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler dataHandler = new com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler();
    identityMap.put(reservation, dataHandler);
    int listPhotoFlag = parcel.readInt();
    // A negative flag leaves the field null; otherwise a new field is created and then set to the
    // decoded list, replacing its initial empty list.
    ObservableField listPhotoField = listPhotoFlag < 0
        ? null
        : new ObservableField(new ArrayList<String>());
    if(listPhotoFlag >= 0) {
      int listPhotoSize = parcel.readInt();
      // A size of -1 gives a null list and the loop runs zero times, so the field ends up holding
      // null, mirroring write.
      java.util.ArrayList listPhotoList = listPhotoSize < 0
          ? null
          : new ArrayList(listPhotoSize);
      for(int i = 0; i < listPhotoSize; i++) {
        listPhotoList.add(parcel.readString());
      }
      listPhotoField.set(listPhotoList);
    }
    dataHandler.listPhoto = listPhotoField;
    int listsFlag = parcel.readInt();
    ObservableField listsField = listsFlag < 0
        ? null
        : new ObservableField(new ArrayList<String>());
    if(listsFlag >= 0) {
      int listsSize = parcel.readInt();
      java.util.ArrayList listsList = listsSize < 0
          ? null
          : new ArrayList(listsSize);
      for(int i = 0; i < listsSize; i++) {
        listsList.add(parcel.readString());
      }
      listsField.set(listsList);
    }
    dataHandler.lists = listsField;
    int initUserFlag = parcel.readInt();
    // readSerializable is called only for a non-negative flag, matching write, which emits the
    // Serializable only after writing 1.
    ObservableField initUserField = initUserFlag < 0
        ? null
        : new ObservableField((User)parcel.readSerializable());
    dataHandler.initUser = initUserField;
    int userFlag = parcel.readInt();
    ObservableField userField = userFlag < 0
        ? null
        : new ObservableField((User)parcel.readSerializable());
    dataHandler.user = userField;
    // Registers the finished object under the key that write assigned and stored at the start of
    // this record.
    identityMap.put(identity, dataHandler);
    return dataHandler;
  }

  public static final Creator<com.dorriza.symelia.ui.activities.mine.EditMineActivity$DataHandler$$Parcelable> CREATOR = new Creator<com.dorriza.symelia.ui.activities.mine.EditMineActivity$DataHandler$$Parcelable>() {


    @Override
    public com.dorriza.symelia.ui.activities.mine.EditMineActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new com.dorriza.symelia.ui.activities.mine.EditMineActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.dorriza.symelia.ui.activities.mine.EditMineActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new com.dorriza.symelia.ui.activities.mine.EditMineActivity$DataHandler$$Parcelable[size];
    }
  };
}
