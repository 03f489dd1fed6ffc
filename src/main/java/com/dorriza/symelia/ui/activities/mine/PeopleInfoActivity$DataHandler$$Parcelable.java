/*
 * Saves a PeopleInfoActivity.DataHandler into a Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that the same instance met twice is written once and read back as one
 * object. The instance method writeToParcel and the CREATOR each start a fresh IdentityCollection
 * and hand off to the static write and read. The two must stay in step: write emits an identity
 * key, then a presence flag, then the serialized User, and read consumes them in that same order.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PeopleInfoActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<PeopleInfoActivity.DataHandler>
{
  /**
   * The wrapped instance: either passed in before writing, or built by read inside CREATOR.
   */
  private  PeopleInfoActivity.DataHandler dataHandler$$1;

  public PeopleInfoActivity$DataHandler$$Parcelable(PeopleInfoActivity.DataHandler dataHandler$$2)
  {
    dataHandler$$1 = dataHandler$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(dataHandler$$1, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PeopleInfoActivity.DataHandler dataHandler$$2, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$1)
  {
    // getKey returns -1 for an instance not yet recorded in this collection; any other value means
    // it was already written, so only its key goes out.
    int key$$4 = identityCollection$$1.getKey(dataHandler$$2);
    if(key$$4 != -1) {
     parcel$$1.writeInt(key$$4);
    }else {
      // put records the instance and returns its new key, which read later uses to register the
      // rebuilt object.
      parcel$$1.writeInt(identityCollection$$1.put(dataHandler$$2));
      if(dataHandler$$2.user == null){
        // A -1 flag marks a null ObservableField so that read can restore null rather than an
        // empty field.
        parcel$$1.writeInt(-1);
      }else {
        parcel$$1.writeInt(1);
        // Only the User inside the field is stored, as a Serializable; the ObservableField wrapper
        // itself is recreated on read.
        parcel$$1.writeSerializable(dataHandler$$2.user.get());
      }
    }
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public PeopleInfoActivity.DataHandler getParcel()
  {
    return dataHandler$$1;
  }

  public static final Parcelable.Creator<PeopleInfoActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<PeopleInfoActivity$DataHandler$$Parcelable>()
  {
    @Override public PeopleInfoActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new PeopleInfoActivity$DataHandler$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override public PeopleInfoActivity$DataHandler$$Parcelable[] newArray(int size)
    {
      return new PeopleInfoActivity$DataHandler$$Parcelable[size];
    }
  };
  public static PeopleInfoActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityCollection$$2) {
    int id$$2 = parcel$$3.readInt();
    // A known id means this object was already read, or is still being built, earlier in the same
    // parcel.
    if (identityCollection$$2.containsKey(id$$2)) {
      // A reserved id belongs to an object whose construction has not finished, so returning it
      // would hand out a half-built instance.
      if (identityCollection$$2.isReserved(id$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PeopleInfoActivity.DataHandler) identityCollection$$2.get(id$$2);
    } else {
      // The slot is reserved and filled before the fields are read, so a nested reference back to
      // this object would resolve to it.
      int reservation$$3 = identityCollection$$2.reserve();
      com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.DataHandler dataHandler$$0 = new com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.DataHandler();
      identityCollection$$2.put(reservation$$3, dataHandler$$0);
      // Mirrors write: a negative flag gives a null field; otherwise the next value is the
      // serialized User, wrapped in a new ObservableField.
      ObservableField user$$0 = parcel$$3.readInt() < 0
                            ? null : new ObservableField<>((User) parcel$$3.readSerializable());
      dataHandler$$0.user = user$$0;
      PeopleInfoActivity.DataHandler dataHandler$$1 = dataHandler$$0;
      // Registering under the id from the parcel lets later occurrences of the same key return
      // this same instance.
      identityCollection$$2.put(id$$2, dataHandler$$1);
      return dataHandler$$0;
    }
  }
}
