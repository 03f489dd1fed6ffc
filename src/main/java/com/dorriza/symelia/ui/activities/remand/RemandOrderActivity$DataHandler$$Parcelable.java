/*
 * Converts a RemandOrderActivity.DataHandler to and from an Android Parcel with Parceler's
 * identity tracking. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off
 * to the static write and read. Those two must agree on field order: productinfo, then products,
 * then order. List elements and the Order go through Java serialization.
 */
package com.dorriza.symelia.ui.activities.remand;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.ProductInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RemandOrderActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<RemandOrderActivity.DataHandler> {

/**
 * Android calls this to rebuild the wrapper. Each call reads with a new identity map, so keys from
 * one parcel never resolve against another.
 */
public static final Parcelable.Creator<RemandOrderActivity$DataHandler$$Parcelable> CREATOR
= new Creator<RemandOrderActivity$DataHandler$$Parcelable>() {
@Override
public RemandOrderActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
return new RemandOrderActivity$DataHandler$$Parcelable(RemandOrderActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public RemandOrderActivity$DataHandler$$Parcelable[] newArray(int size) {
return new RemandOrderActivity$DataHandler$$Parcelable[size];
}
};
private RemandOrderActivity.DataHandler dataHandler$$0;

public RemandOrderActivity$DataHandler$$Parcelable(RemandOrderActivity.DataHandler dataHandler$$2) {
dataHandler$$0 = dataHandler$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(RemandOrderActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
// A key other than -1 means this instance was already written into this parcel, so only its key is
// written and its fields are skipped.
int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
if (identity$$0 != -1) {
parcel$$1.writeInt(identity$$0);
} else {
// The new key is written first so that read can register the rebuilt object under the same key.
parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
if (dataHandler$$1.productinfo == null) {
// Each ObservableField starts with a marker: -1 means the field is null and 1 means it is present.
// Inside it, -1 marks a null list, and any other value is the element count. For example, a
// products list of two items writes 1, 2, then two serialized objects.
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(1);
if (dataHandler$$1.productinfo.get() == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(dataHandler$$1.productinfo.get().size());
Iterator<ProductInfo> iterator$$0 = dataHandler$$1.productinfo.get().iterator();
while (iterator$$0.hasNext()) {
Serializable productInfo$$0 = (Serializable) iterator$$0.next();
parcel$$1.writeSerializable(productInfo$$0);
}
}
}
if (dataHandler$$1.products == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(1);
if (dataHandler$$1.products.get() == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(dataHandler$$1.products.get().size());
Iterator<Product> iterator$$1 = dataHandler$$1.products.get().iterator();
while (iterator$$1.hasNext()) {
Serializable product$$0 = (Serializable) iterator$$1.next();
parcel$$1.writeSerializable(product$$0);
}
}
}
if (dataHandler$$1.order == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(1);
// The Order gets no inner null marker. Whatever the field holds is passed straight to
// writeSerializable.
Order order$$0 = dataHandler$$1.order.get();
Serializable serializable$$0 = (Serializable) order$$0;
parcel$$1.writeSerializable(serializable$$0);
}
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public RemandOrderActivity.DataHandler getParcel() {
return dataHandler$$0;
}

public static RemandOrderActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
int identity$$1 = parcel$$2.readInt();
// A key already in the map means the object was read earlier in this parcel. A key that is only
// reserved means its construction is still in progress, which read treats as a loop and aborts.
if (identityMap$$1.containsKey(identity$$1)) {
if (identityMap$$1.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
} else {
return (RemandOrderActivity.DataHandler) identityMap$$1.get(identity$$1);
}
} else {
// The empty instance is stored under a reserved slot before its fields are read. It is registered
// under the parcel's identity key only once every field is filled.
int key$$0 = identityMap$$1.reserve();
RemandOrderActivity.DataHandler dataHandler$$3 = new RemandOrderActivity.DataHandler();
identityMap$$1.put(key$$0, dataHandler$$3);
int int$$0 = parcel$$2.readInt();
ObservableField<ArrayList<ProductInfo>> observableField$$0;
// Negative markers restore null exactly as written. That overrides the constructor's non-null
// empty defaults, so a restored field can be null.
if (int$$0 < 0) {
observableField$$0 = null;
} else {
ArrayList<ProductInfo> arrayList$$0;
int int$$1 = parcel$$2.readInt();
if (int$$1 < 0) {
arrayList$$0 = null;
} else {
arrayList$$0 = new ArrayList<ProductInfo>(int$$1);
for(int int$$2 = 0; int$$2 < int$$1; int$$2++) {
ProductInfo productInfo$$0 = (ProductInfo) parcel$$2.readSerializable();
arrayList$$0.add(productInfo$$0);
}
}
observableField$$0 = new ObservableField<ArrayList<ProductInfo>>(arrayList$$0);
}
dataHandler$$3.productinfo = observableField$$0;
int int$$3 = parcel$$2.readInt();
ObservableField<ArrayList<Product>> observableField$$1;
if (int$$3 < 0) {
observableField$$1 = null;
} else {
ArrayList<Product> arrayList$$1;
int int$$4 = parcel$$2.readInt();
if (int$$4 < 0) {
arrayList$$1 = null;
} else {
arrayList$$1 = new ArrayList<Product>(int$$4);
for(int int$$5 = 0; int$$5 < int$$4; int$$5++) {
Product product$$0 = (Product) parcel$$2.readSerializable();
arrayList$$1.add(product$$0);
}
}
observableField$$1 = new ObservableField<ArrayList<Product>>(arrayList$$1);
}
dataHandler$$3.products = observableField$$1;
int int$$6 = parcel$$2.readInt();
ObservableField<Order> observableField$$2;
if (int$$6 < 0) {
observableField$$2 = null;
} else {
Order order$$1;
Serializable serializable$$1 = (Serializable) parcel$$2.readSerializable();
order$$1 = (Order) serializable$$1;
observableField$$2 = new ObservableField(order$$1);
}
dataHandler$$3.order = observableField$$2;
RemandOrderActivity.DataHandler dataHandler$$2 = dataHandler$$3;
// Registering under the parcel's key lets later references to the same key return this instance
// rather than a copy.
identityMap$$1.put(identity$$1, dataHandler$$2);
return dataHandler$$2;
}
}
}
