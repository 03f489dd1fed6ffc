/*
 * Saves and restores a MineFragment.DataHandler through an Android Parcel. writeToParcel and
 * CREATOR wrap the static write and read methods, each starting with a fresh IdentityCollection.
 * Each instance is written as an int identity key. The first time an instance is seen, its user
 * field follows: a -1 marker when the field is null, or 1 followed by the User as a Serializable.
 * read consumes the values in exactly that order.
 */
package com.dorriza.symelia.ui.fragment.tab;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MineFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<MineFragment.DataHandler> {

  private MineFragment.DataHandler dataHandler$$0;

  public MineFragment$DataHandler$$Parcelable(MineFragment.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(MineFragment.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
    // A DataHandler already written in this pass is emitted only as its key, so a shared reference
    // is written once.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
      if (dataHandler$$1.user == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeSerializable(dataHandler$$1.user.get());
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MineFragment.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static final Parcelable.Creator<MineFragment$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<MineFragment$DataHandler$$Parcelable>() {
    @Override
    public MineFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new MineFragment$DataHandler$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public MineFragment$DataHandler$$Parcelable[] newArray(int size) {
      return new MineFragment$DataHandler$$Parcelable[size];
    }
  };

  public static MineFragment.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    MineFragment.DataHandler dataHandler$$4;
    int identity$$1 = parcel$$2.readInt();
    // A key already present returns the instance built earlier in this pass. If that key is still
    // only reserved, reading aborts with ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      dataHandler$$4 = (MineFragment.DataHandler) identityMap$$1.get(identity$$1);
    } else {
      int key$$0 = identityMap$$1.reserve();
      MineFragment.DataHandler dataHandler$$3 = new MineFragment.DataHandler();
      identityMap$$1.put(key$$0, dataHandler$$3);
      ObservableField<User> observableField$$0;
      // Any negative marker, such as the -1 written for a null field, restores user as null;
      // otherwise a new ObservableField wraps the deserialized User.
      if (parcel$$2.readInt() < 0) {
        observableField$$0 = null;
      } else {
        observableField$$0 = new ObservableField<User>((User) parcel$$2.readSerializable());
      }
      dataHandler$$3.user = observableField$$0;
      dataHandler$$4 = dataHandler$$3;
      // The new instance is also recorded under the key read from the parcel, so later references
      // to that key resolve to it.
      identityMap$$1.put(identity$$1, dataHandler$$4);
    }
    return dataHandler$$4;
  }
}
