/*
 * Wraps a SearchMapActivity.DataHandler so it can travel in an Android Parcel through Parceler's
 * ParcelWrapper. writeToParcel hands the wrapped instance to the static write, and CREATOR hands
 * incoming parcels to the static read. Both sides use an IdentityCollection so that an instance
 * seen before in the same pass is written or read as just its integer key. The byte layout is
 * fixed: identity key, poiItem, isEdit, position, countries. read must consume the fields in
 * exactly the order write emits them.
 */
package com.dorriza.symelia.ui.activities.address;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchMapActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<SearchMapActivity.DataHandler> {

  /**
   * The wrapped instance, written by writeToParcel and handed back by getParcel.
   */
  private SearchMapActivity.DataHandler dataHandler$$0;

  public SearchMapActivity$DataHandler$$Parcelable(SearchMapActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new IdentityCollection, so identity keys are only shared among
    // objects reached within this one call.
    write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SearchMapActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(dataHandler$$1);
    // A key other than -1 means this instance was already written in this pass, so only its key is
    // emitted and the reader resolves it from its own collection.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key returned by put is written first, matching the identity value that read takes
      // before any fields.
      parcel$$1.writeInt(identityCollection$$0.put(dataHandler$$1));
      // Null is encoded at two levels: -1 for a missing ObservableField; otherwise 1, then -1 for
      // a held null list or the list size followed by the items. For example, an empty list writes
      // 1, 0 and no items.
      if (dataHandler$$1.poiItem == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        if (dataHandler$$1.poiItem.get() == null) {
          parcel$$1.writeInt(-1);
        } else {
          parcel$$1.writeInt(dataHandler$$1.poiItem.get().size());
          for (PoiItem poiItem : dataHandler$$1.poiItem.get()) {
            parcel$$1.writeParcelable(poiItem, flags);
          }
        }
      }
      // Booleans go out as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(dataHandler$$1.isEdit ? 1 : 0);
      parcel$$1.writeInt(dataHandler$$1.position);
      if (dataHandler$$1.countries == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        if (dataHandler$$1.countries.get() == null) {
          parcel$$1.writeInt(-1);
        } else {
          parcel$$1.writeInt(dataHandler$$1.countries.get().size());
          for (String str : dataHandler$$1.countries.get()) {
            parcel$$1.writeString(str);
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
  public SearchMapActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static SearchMapActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known key resolves to the earlier instance, unless that key is still only reserved,
    // meaning the object refers back to itself before it is finished.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SearchMapActivity.DataHandler) identityCollection$$1.get(identity$$1);
    } else {
      // The empty instance is registered under a reserved key before its fields are read.
      int identityKey = identityCollection$$1.reserve();
      SearchMapActivity.DataHandler dataHandler$$3 = new SearchMapActivity.DataHandler();
      identityCollection$$1.put(identityKey, dataHandler$$3);
      ObservableField<ArrayList<PoiItem>> poiItem$$1 = null;
      int int$$0 = parcel$$2.readInt();
      // A negative flag leaves poiItem null, while a nonnegative one means the field was present.
      if (int$$0 >= 0) {
        ArrayList<PoiItem> arrayList$$0 = null;
        int int$$1 = parcel$$2.readInt();
        // A size of -1 still yields an ObservableField, but one holding null, which mirrors
        // write's inner null case.
        if (int$$1 >= 0) {
          arrayList$$0 = new ArrayList<PoiItem>(int$$1);
          for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
            PoiItem poiItem$$0 = (PoiItem)parcel$$2.readParcelable(SearchMapActivity$DataHandler$$Parcelable.class.getClassLoader());
            arrayList$$0.add(poiItem$$0);
          }
        }
        poiItem$$1 = new ObservableField<ArrayList<PoiItem>>(arrayList$$0);
      }
      dataHandler$$3.poiItem = poiItem$$1;dataHandler$$3.isEdit = (parcel$$2.readInt() == 1);dataHandler$$3.position = parcel$$2.readInt();ObservableField<ArrayList<String>> countries$$1 = null;
      int int$$3 = parcel$$2.readInt();
      if (int$$3 >= 0) {
        ArrayList<String> arrayList$$1 = null;
        int int$$4 = parcel$$2.readInt();
        if (int$$4 >= 0) {
          arrayList$$1 = new ArrayList<String>(int$$4);
          for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
            String str$$0 = parcel$$2.readString();
            arrayList$$1.add(str$$0);
          }
        }
        countries$$1 = new ObservableField<ArrayList<String>>(arrayList$$1);
      }
      dataHandler$$3.countries = countries$$1;
      SearchMapActivity.DataHandler dataHandler$$2 = dataHandler$$3;
      // Storing the object under the key read from the parcel lets later references to the same
      // identity in this parcel return this instance.
      identityCollection$$1.put(identity$$1, dataHandler$$2);
      return dataHandler$$2;
    }
  }

  public static final Creator<SearchMapActivity$DataHandler$$Parcelable> CREATOR = new Creator<SearchMapActivity$DataHandler$$Parcelable>() {


    @Override
    public SearchMapActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Every unmarshal starts with an empty collection, so keys from other parcels never match.
      return new SearchMapActivity$DataHandler$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SearchMapActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new SearchMapActivity$DataHandler$$Parcelable[size];
    }
  };
}
