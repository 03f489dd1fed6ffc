/*
 * Wraps MineWallerActivity.DataHandler as an Android Parcelable, writing it to and reading it from
 * a Parcel. Each instance is written as an identity int, followed by its money int only the first
 * time that instance appears. The IdentityCollection passed through write and read maps instances
 * to these ids, so a repeated reference is written once and later restored as the same object.
 * CREATOR rebuilds the wrapper using read with a fresh collection.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class MineWallerActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.dorriza.symelia.ui.activities.mine.MineWallerActivity.DataHandler> {

	private com.dorriza.symelia.ui.activities.mine.MineWallerActivity.DataHandler dataHandler;

	public MineWallerActivity$DataHandler$$Parcelable(com.dorriza.symelia.ui.activities.mine.MineWallerActivity.DataHandler dataHandler) {
		this.dataHandler = dataHandler;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// Each top-level write starts a new identity map, so ids are only meaningful within one
		// parcel.
		write(dataHandler, parcel, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.dorriza.symelia.ui.activities.mine.MineWallerActivity.DataHandler dataHandler, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		// -1 means this instance has not been written yet in this parcel.
		int identity = identityMap.getKey(dataHandler);
		if (identity != -1) {
			// Already written: only its id goes out, and read resolves it to the earlier object.
			parcel.writeInt(identity);
		} else {
			// put assigns the new id, which is written before the fields so read can register the
			// object under the same id.
			parcel.writeInt(identityMap.put(dataHandler));
			parcel.writeInt(dataHandler.money);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.dorriza.symelia.ui.activities.mine.MineWallerActivity.DataHandler getParcel() {
		return dataHandler;
	}

	public static com.dorriza.symelia.ui.activities.mine.MineWallerActivity.DataHandler read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		com.dorriza.symelia.ui.activities.mine.MineWallerActivity.DataHandler dataHandler;
		// The first int is always the identity written by write.
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved id belongs to an object still being built, so reaching it again means a
			// reference loop.
			if (identityMap.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			dataHandler = (com.dorriza.symelia.ui.activities.mine.MineWallerActivity.DataHandler)identityMap.get(identity);
		} else {
			// The reservation marks the slot in progress while fields are read; the finished
			// object is then stored under the written identity.
			int reservation = identityMap.reserve();
			dataHandler = new com.dorriza.symelia.ui.activities.mine.MineWallerActivity.DataHandler();
			identityMap.put(reservation, dataHandler);
			dataHandler.money = parcel.readInt();
			identityMap.put(identity, dataHandler);
		}
		return dataHandler;
	}

	public static final android.os.Parcelable.Creator<com.dorriza.symelia.ui.activities.mine.MineWallerActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.dorriza.symelia.ui.activities.mine.MineWallerActivity$DataHandler$$Parcelable>() {
		@Override
		public com.dorriza.symelia.ui.activities.mine.MineWallerActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
			// Uses a fresh identity map, matching the one write starts for each parcel.
			return new com.dorriza.symelia.ui.activities.mine.MineWallerActivity$DataHandler$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public com.dorriza.symelia.ui.activities.mine.MineWallerActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new com.dorriza.symelia.ui.activities.mine.MineWallerActivity$DataHandler$$Parcelable[size];
		}
	};
}
