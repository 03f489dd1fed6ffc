/*
 * Lets a SearchOwnerFragment.DataHandler travel inside a Parcel. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read pair. After the
 * identity int, only the keyword is written: a null marker and then the string. The identity map
 * lets a repeated reference in the same pass be written as its id alone and read back as the same
 * object.
 */
package com.dorriza.symelia.ui.fragment.nearby;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of {@link SearchOwnerFragment.DataHandler} passing through
 * mirrored inheritance trees as follows:
 *
 * DataHandler extends Object
 *
 */
public class SearchOwnerFragment$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<SearchOwnerFragment.DataHandler>
{

  /**
   * The wrapped instance, which getParcel returns unchanged.
   */
  private SearchOwnerFragment.DataHandler dataHandler$$0;

  public SearchOwnerFragment$DataHandler$$Parcelable(SearchOwnerFragment.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SearchOwnerFragment.DataHandler dataHandler$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // -1 means this instance has not been written in this pass. A known one is written as its id
    // only.
    int identity = identityMap$$0.getKey(dataHandler$$1);
    if (identity != -1) {
      parcel$$1 .writeInt(identity);
    } else {
      // The new id is written first, so read can file the rebuilt object under it.
      parcel$$1 .writeInt(identityMap$$0.put(dataHandler$$1));
      // A null ObservableField becomes -1. A present one becomes 1 followed by its string.
      if (dataHandler$$1.keyword == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeString(dataHandler$$1.keyword.get() );
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SearchOwnerFragment.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static SearchOwnerFragment.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    // A known id refers to an earlier object. A still-reserved slot means that object is
    // mid-build, so read throws instead of returning it.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SearchOwnerFragment.DataHandler) identityMap$$1.get(identity$$1);
    }
    // The instance is registered under a reserved key before its keyword is read.
    int key = identityMap$$1.reserve();
    SearchOwnerFragment.DataHandler dataHandler$$3 = new SearchOwnerFragment.DataHandler();
    identityMap$$1.put(key, dataHandler$$3);
    // Any negative marker means null. The writer only ever emits -1 or 1.
    if (parcel$$2 .readInt() < 0) {
      dataHandler$$3.keyword = null;
    } else {
      dataHandler$$3.keyword = new ObservableField<String> (parcel$$2 .readString());
    }
    SearchOwnerFragment.DataHandler dataHandler$$1 = dataHandler$$3;
    // Files the object under the parcel's id as well, so later references in this pass resolve to
    // it.
    identityMap$$1.put(identity$$1, dataHandler$$1);
    return dataHandler$$1;
  }

  public static final Creator<SearchOwnerFragment$DataHandler$$Parcelable> CREATOR = new Creator<SearchOwnerFragment$DataHandler$$Parcelable>() {


    @Override
    public SearchOwnerFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level parcel uses its own identity map.
      return new SearchOwnerFragment$DataHandler$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SearchOwnerFragment$DataHandler$$Parcelable[] newArray(int size) {
      return new SearchOwnerFragment$DataHandler$$Parcelable[size];
    }

  }
  ;

}
