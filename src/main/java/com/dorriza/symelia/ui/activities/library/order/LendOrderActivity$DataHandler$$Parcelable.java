/*
 * Wraps a LendOrderActivity.DataHandler so its single order field can be written into a Parcel and
 * rebuilt from one. Both directions share an IdentityCollection that maps each handler to an
 * integer key. A handler met again in the same pass is written only as its key and read back as
 * the same object. Each parcel operation starts its own collection. The layout is key, a null
 * marker, then the serialized Order, and read consumes them in that order.
 */
package com.dorriza.symelia.ui.activities.library.order;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Order;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LendOrderActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<LendOrderActivity.DataHandler> {

  private LendOrderActivity.DataHandler dataHandler;

  public static final Creator<LendOrderActivity$DataHandler$$Parcelable> CREATOR = new Creator<LendOrderActivity$DataHandler$$Parcelable>() {
    @Override
    public LendOrderActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new LendOrderActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LendOrderActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new LendOrderActivity$DataHandler$$Parcelable[size];
    }
  };

  public LendOrderActivity$DataHandler$$Parcelable(LendOrderActivity.DataHandler dataHandler) {
    this.dataHandler = dataHandler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(LendOrderActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this handler is new to the pass; any other key is written alone as a
    // back-reference.
    int key = identityMap.getKey(handler);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      // The newly assigned key goes first so read can tell a fresh instance from a repeat.
      parcel.writeInt(identityMap.put(handler));

 
      // The marker is -1 for a null ObservableField and 1 when an Order follows.
      if (handler.order == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
      
      parcel.writeSerializable(handler.order.get()); 
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LendOrderActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static LendOrderActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    LendOrderActivity.DataHandler handler = null;
    int key = parcel.readInt();
    // A known key returns the handler read earlier; one still only reserved means the handler
    // loops back to itself and reading stops.
    if (identityMap.containsKey(key)) {
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      handler = (LendOrderActivity.DataHandler) identityMap.get(key);
    } else {
      // The empty handler is registered before its field is read, so nested references resolve to
      // it.
      int reservation = identityMap.reserve();

      handler = new LendOrderActivity.DataHandler();
      identityMap.put(reservation, handler);

        ObservableField<Order> observableField = null;

        // Any negative marker leaves order null; otherwise the serialized Order is wrapped in a
        // new ObservableField.
        if (parcel.readInt() < 0) {
          observableField = null;
        } else {
          observableField = 
      new ObservableField<>((Order)parcel.readSerializable()); 
        }

      handler.order = observableField;

      // Files the finished handler under the key read from the parcel for later back-references.
      identityMap.put(key, handler);
    }
    return handler;
  }
}
