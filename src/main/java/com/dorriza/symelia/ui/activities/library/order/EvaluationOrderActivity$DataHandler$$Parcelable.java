/*
 * Wraps an EvaluationOrderActivity.DataHandler so it can be written into a Parcel and rebuilt from
 * one. The handler's score and order go out and come back in the same sequence. Both directions
 * share an IdentityCollection that maps each handler to an integer key. A handler met again in the
 * same pass is written only as its key and read back as the same object. CREATOR and writeToParcel
 * each start a fresh collection, so identity holds only within one parcel operation.
 */
package com.dorriza.symelia.ui.activities.library.order;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Order;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EvaluationOrderActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<EvaluationOrderActivity.DataHandler> {

  private EvaluationOrderActivity.DataHandler dataHandler;

  public static final Creator<EvaluationOrderActivity$DataHandler$$Parcelable> CREATOR = new Creator<EvaluationOrderActivity$DataHandler$$Parcelable>() {
    @Override
    public EvaluationOrderActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new EvaluationOrderActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public EvaluationOrderActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new EvaluationOrderActivity$DataHandler$$Parcelable[size];
    }
  };

  public EvaluationOrderActivity$DataHandler$$Parcelable(EvaluationOrderActivity.DataHandler dataHandler) {
    this.dataHandler = dataHandler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(EvaluationOrderActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 when this handler has not yet been written in this pass; any other value
    // is written alone as a back-reference.
    int key = identityMap.getKey(handler);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      // put assigns a new key and returns it; writing it first lets read tell a new instance from
      // a repeat.
      parcel.writeInt(identityMap.put(handler));

      parcel.writeInt(handler.score);
 
      // The marker is -1 for a null ObservableField and 1 when a serialized Order follows; read
      // checks only its sign.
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
  public EvaluationOrderActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static EvaluationOrderActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    EvaluationOrderActivity.DataHandler handler = null;
    int key = parcel.readInt();
    // A key already in the collection means this handler was read earlier in the same parcel; a
    // key that is still only reserved means the handler refers back to itself while being built.
    if (identityMap.containsKey(key)) {
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      handler = (EvaluationOrderActivity.DataHandler) identityMap.get(key);
    } else {
      // The empty handler is registered under a reservation before its fields are read, so nested
      // references can find it.
      int reservation = identityMap.reserve();

      handler = new EvaluationOrderActivity.DataHandler();
      identityMap.put(reservation, handler);

        // Fields must be read in the order write emits them: key, score, marker, then the Order.
        handler.score = parcel.readInt();

        ObservableField<Order> observableField = null;

        // A negative marker, such as the -1 written for a null field, leaves order null; otherwise
        // the Order is wrapped in a new ObservableField.
        if (parcel.readInt() < 0) {
          observableField = null;
        } else {
          observableField = 
      new ObservableField<>((Order)parcel.readSerializable()); 
        }

      handler.order = observableField;

      // Registers the finished handler under the key read from the parcel, which later
      // back-references carry.
      identityMap.put(key, handler);
    }
    return handler;
  }
}
