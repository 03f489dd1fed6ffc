/*
 * Writes a DataHandler into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so an instance already handled in the same parcel is referenced by its id rather than repeated.
 * write emits the identity id, then productinfo, user, products and order in that order. Each
 * field gets a flag, -1 for a null ObservableField and 1 otherwise. List fields also carry a size,
 * or -1 for a null list, followed by each element as a Serializable. read consumes the same ints
 * in the same order, so any field added to one method must be added to the other at the same
 * position.
 */
package com.dorriza.symelia.ui.activities.rentin;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.symelia.model.NewOrder;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.ProductInfo;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.DataHandler;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RentOrderActivity$DataHandler$$Parcelable implements Parcelable,ParcelWrapper<DataHandler>{
private DataHandler dataHandler;
public RentOrderActivity$DataHandler$$Parcelable(DataHandler dataHandler){this.dataHandler=dataHandler;}
/**
 * A fresh IdentityCollection per top-level write means identity ids only link instances inside
 * this one parcel.
 */
public void writeToParcel(Parcel parcel,int flags){write(dataHandler,parcel,flags,new IdentityCollection());}
/**
 * A DataHandler already in the map is written as its id alone, and its fields are skipped; read
 * recognises that id and returns the earlier instance. For productinfo holding two items, the ints
 * are 1 and then 2, followed by two serialized ProductInfo objects.
 */
public static void write(DataHandler data,Parcel parcel,int flags,IdentityCollection identityMap){int id=identityMap.getKey(data);if(id!=-1){parcel.writeInt(id);return;}id=identityMap.put(data);parcel.writeInt(id);if(data.productinfo==null){parcel.writeInt(-1);}else{parcel.writeInt(1);if(data.productinfo.get()==null){parcel.writeInt(-1);}else{parcel.writeInt(data.productinfo.get().size());
for(ProductInfo item:data.productinfo.get()){parcel.writeSerializable(item);}}}if(data.user==null){parcel.writeInt(-1);}else{parcel.writeInt(1);parcel.writeSerializable(data.user.get());}if(data.products==null){parcel.writeInt(-1);}else{parcel.writeInt(1);if(data.products.get()==null){parcel.writeInt(-1);}else{parcel.writeInt(data.products.get().size());
// user and order wrap single objects, so after the flag 1 only the Serializable follows, with no
// size.
for(Product item:data.products.get()){parcel.writeSerializable(item);}}}if(data.order==null){parcel.writeInt(-1);}else{parcel.writeInt(1);parcel.writeSerializable(data.order.get());}}
public int describeContents(){return 0;}
public DataHandler getParcel(){return dataHandler;}
/**
 * Each unparcel starts with an empty identity map, matching the fresh map used by writeToParcel.
 */
public static final Parcelable.Creator<RentOrderActivity$DataHandler$$Parcelable> CREATOR=new Parcelable.Creator<RentOrderActivity$DataHandler$$Parcelable>(){public RentOrderActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel){return new RentOrderActivity$DataHandler$$Parcelable(read(parcel,new IdentityCollection()));}

public RentOrderActivity$DataHandler$$Parcelable[] newArray(int size){return new RentOrderActivity$DataHandler$$Parcelable[size];}};

/**
 * An id that is known but still reserved means an instance is being read while it is still under
 * construction, so reading stops with an exception. A known, finished id returns the stored
 * instance. The new DataHandler is put into the map before its fields are read, so nested
 * references to it resolve.
 */
public static DataHandler read(Parcel parcel,IdentityCollection identityMap){int identity=parcel.readInt();if(identityMap.containsKey(identity)){if(identityMap.isReserved(identity)){throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}return (DataHandler)identityMap.get(identity);}int id=identityMap.reserve();DataHandler data=new DataHandler();identityMap.put(id,data);ObservableField<ArrayList<ProductInfo>> productinfoZ;int productinfoZ$size;productinfoZ$size=parcel.readInt();if(productinfoZ$size<0){productinfoZ=null;}else{productinfoZ$size=parcel.readInt();ArrayList<ProductInfo> itemList;if(productinfoZ$size<0){itemList=null;}else{itemList=new ArrayList<ProductInfo>(productinfoZ$size);for(int i=0;i<productinfoZ$size;i++){itemList.add((ProductInfo)parcel.readSerializable());}}productinfoZ=new ObservableField<ArrayList<ProductInfo>>(itemList);}data.productinfo=productinfoZ;



// A negative flag leaves data.user null; otherwise the field is rebuilt around the deserialized
// User.
ObservableField<User> userZ;int userZ$size;userZ$size=parcel.readInt();if(userZ$size<0){userZ=null;}else{userZ=new ObservableField<User>((User)parcel.readSerializable());}data.user=userZ;


// Mirrors productinfo: the outer flag decides whether the ObservableField exists, and the second
// int decides whether it holds a list and how many Product objects to read.
ObservableField<ArrayList<Product>> productsZ;int productsZ$size;productsZ$size=parcel.readInt();if(productsZ$size<0){productsZ=null;}else{productsZ$size=parcel.readInt();ArrayList<Product> itemList;if(productsZ$size<0){itemList=null;}else{itemList=new ArrayList<Product>(productsZ$size);for(int i=0;i<productsZ$size;i++){itemList.add((Product)parcel.readSerializable());}}productsZ=new ObservableField<ArrayList<Product>>(itemList);}data.products=productsZ;


ObservableField<NewOrder> orderZ;int orderZ$size;orderZ$size=parcel.readInt();if(orderZ$size<0){orderZ=null;}else{orderZ=new ObservableField<NewOrder>((NewOrder)parcel.readSerializable());}data.order=orderZ;



// The instance is also stored under the id read from the parcel, so later references to that id in
// the same parcel return this object.
identityMap.put(identity,data);return data;}
}
