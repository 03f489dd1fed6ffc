/*
 * Parceler wrapper that turns an AddCommodityActivity.DataHandler into Parcel data and builds one
 * back from it. writeToParcel and CREATOR each start a fresh IdentityCollection and call the
 * static write or read. write and read must use the same field order: identity key, product
 * presence flag plus Serializable Product, isEdit, isKeyboardShow.
 */
package com.dorriza.symelia.ui.activities.library;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddCommodityActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.dorriza.symelia.ui.activities.library.AddCommodityActivity.DataHandler> {

	private com.dorriza.symelia.ui.activities.library.AddCommodityActivity.DataHandler dataHandler$$0;

	public AddCommodityActivity$DataHandler$$Parcelable(com.dorriza.symelia.ui.activities.library.AddCommodityActivity.DataHandler dataHandler$$2) {
		dataHandler$$0 = dataHandler$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(dataHandler$$0, parcel$$2, flags, new IdentityCollection());
	}

	/**
	 * The identity key comes first. An instance already in identityMap is written as its key
	 * alone. Otherwise put assigns a new key, and the fields follow.
	 */
	public static void write(com.dorriza.symelia.ui.activities.library.AddCommodityActivity.DataHandler dataHandler$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
		int identity$$1 = identityMap$$1.getKey(dataHandler$$1);
		if (identity$$1 != -1) {
			parcel$$3.writeInt(identity$$1);
		} else {
			parcel$$3.writeInt(identityMap$$1.put(dataHandler$$1));
			// The -1 or 1 flag tells read whether a Product follows. read rebuilds the field only
			// when the flag is zero or more.
			if (dataHandler$$1.product == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeSerializable(dataHandler$$1.product.get());
			}
			parcel$$3.writeInt(dataHandler$$1.isEdit ? 1 : 0);
			parcel$$3.writeInt(dataHandler$$1.isKeyboardShow ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.dorriza.symelia.ui.activities.library.AddCommodityActivity.DataHandler getParcel() {
		return dataHandler$$0;
	}

	/**
	 * A key already in the map returns the instance stored under it. A key that is only reserved
	 * means an object is being built while it refers to itself, so reading stops.
	 */
	public static com.dorriza.symelia.ui.activities.library.AddCommodityActivity.DataHandler read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$4.readInt();
		if (identityMap$$2.containsKey(identity$$2)) {
			if (identityMap$$2.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.dorriza.symelia.ui.activities.library.AddCommodityActivity.DataHandler) identityMap$$2.get(identity$$2);
		}
		// A key is reserved before construction so that a loop is caught. The new instance is
		// stored under that key and, once filled, under the identity read from the parcel.
		int key$$0 = identityMap$$2.reserve();
		com.dorriza.symelia.ui.activities.library.AddCommodityActivity.DataHandler dataHandler$$3 = new com.dorriza.symelia.ui.activities.library.AddCommodityActivity.DataHandler();
		identityMap$$2.put(key$$0, dataHandler$$3);
		ObservableField<com.dorriza.symelia.model.Product> observableField$$2 = null;
		int int$$1 = parcel$$4.readInt();
		if (int$$1 >= 0) {
			observableField$$2 = new ObservableField<com.dorriza.symelia.model.Product>((com.dorriza.symelia.model.Product) parcel$$4.readSerializable());
		}
		dataHandler$$3.product = observableField$$2;
		dataHandler$$3.isEdit = parcel$$4.readInt() == 1;
		dataHandler$$3.isKeyboardShow = parcel$$4.readInt() == 1;
		com.dorriza.symelia.ui.activities.library.AddCommodityActivity.DataHandler dataHandler$$2 = dataHandler$$3;
		identityMap$$2.put(identity$$2, dataHandler$$2);
		return dataHandler$$2;
	}

	public static final Parcelable.Creator<AddCommodityActivity$DataHandler$$Parcelable> CREATOR = new Creator<AddCommodityActivity$DataHandler$$Parcelable>() {
		@Override
		public AddCommodityActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$1) {
			// Each Parcel read starts with an empty identity map, so keys from one parcel never
			// resolve against another.
			return new AddCommodityActivity$DataHandler$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}

		@Override
		public AddCommodityActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new AddCommodityActivity$DataHandler$$Parcelable[size];
		}
	};
}
