/*
 * Lets a SearchArticleFragment.DataHandler travel inside a Parcel. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read pair. Fields go out
 * in a fixed order, and read must consume them in that same order: identity int, lng, a null
 * marker with the keyword string, then lat. The identity map lets an instance seen earlier in the
 * same pass be written as only its id and read back as that same object.
 */
package com.dorriza.symelia.ui.fragment.nearby;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of {@link SearchArticleFragment.DataHandler} passing through
 * mirrored inheritance trees as follows:
 *
 * DataHandler extends Object
 *
 */
public class SearchArticleFragment$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<SearchArticleFragment.DataHandler>
{

  /**
   * The wrapped instance, which getParcel returns unchanged.
   */
  private SearchArticleFragment.DataHandler dataHandler$$0;

  public SearchArticleFragment$DataHandler$$Parcelable(SearchArticleFragment.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SearchArticleFragment.DataHandler dataHandler$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this pass. Otherwise only its id is
    // written, so a repeated reference costs one int.
    int identity = identityMap$$0.getKey(dataHandler$$1);
    if (identity != -1) {
      parcel$$1 .writeInt(identity);
    } else {
      // put assigns a new id, and it is written first so read can file the rebuilt object under
      // it.
      parcel$$1 .writeInt(identityMap$$0.put(dataHandler$$1));
      parcel$$1 .writeDouble(dataHandler$$1.lng);
      // A null ObservableField is written as -1 alone. A present one is written as 1 followed by
      // the string it holds.
      if (dataHandler$$1.keyword == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeString(dataHandler$$1.keyword.get() );
      }
      parcel$$1 .writeDouble(dataHandler$$1.lat);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SearchArticleFragment.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static SearchArticleFragment.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    // A known id means an earlier reference. If that slot is still only reserved, the object is
    // still being built, so read throws rather than hand back a half-filled instance.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SearchArticleFragment.DataHandler) identityMap$$1.get(identity$$1);
    }
    // The new instance is registered under a reserved key before any of its fields are read.
    int key = identityMap$$1.reserve();
    SearchArticleFragment.DataHandler dataHandler$$3 = new SearchArticleFragment.DataHandler();
    identityMap$$1.put(key, dataHandler$$3);
    dataHandler$$3.lng = parcel$$2 .readDouble();
    // Any negative marker means null. The writer only ever emits -1 or 1.
    if (parcel$$2 .readInt() < 0) {
      dataHandler$$3.keyword = null;
    } else {
      dataHandler$$3.keyword = new ObservableField<String> (parcel$$2 .readString());
    }
    dataHandler$$3.lat = parcel$$2 .readDouble();
    SearchArticleFragment.DataHandler dataHandler$$1 = dataHandler$$3;
    // Also files the object under the id read from the parcel, so later references in the same
    // pass resolve to it.
    identityMap$$1.put(identity$$1, dataHandler$$1);
    return dataHandler$$1;
  }

  public static final Creator<SearchArticleFragment$DataHandler$$Parcelable> CREATOR = new Creator<SearchArticleFragment$DataHandler$$Parcelable>() {


    @Override
    public SearchArticleFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level parcel gets its own identity map, so ids never carry over between parcels.
      return new SearchArticleFragment$DataHandler$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SearchArticleFragment$DataHandler$$Parcelable[] newArray(int size) {
      return new SearchArticleFragment$DataHandler$$Parcelable[size];
    }

  }
  ;

}
