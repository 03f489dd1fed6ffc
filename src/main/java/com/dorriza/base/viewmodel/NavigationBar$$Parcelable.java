/*
 * Moves a NavigationBar through an Android Parcel field by field, with the same identity scheme as
 * the Loading wrapper. Each object gets an integer id, a repeat is written as that id alone, and
 * read returns the first instance for a repeated id. Only the nine listed fields are carried;
 * observer registrations are not.
 */
package com.dorriza.base.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NavigationBar$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorriza.base.viewmodel.NavigationBar>
{

    private com.dorriza.base.viewmodel.NavigationBar navigationBar$$0;
    /**
     * Each parcel is decoded with a fresh IdentityCollection.
     */
    public final static Parcelable.Creator<NavigationBar$$Parcelable> CREATOR = new Creator<NavigationBar$$Parcelable>() {


        public NavigationBar$$Parcelable createFromParcel(Parcel parcel) {
            return new NavigationBar$$Parcelable(NavigationBar$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public NavigationBar$$Parcelable[] newArray(int size) {
            return new NavigationBar$$Parcelable[size] ;
        }

    }
    ;

    public NavigationBar$$Parcelable(com.dorriza.base.viewmodel.NavigationBar navigationBar$$2) {
        navigationBar$$0 = navigationBar$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(navigationBar$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.dorriza.base.viewmodel.NavigationBar navigationBar$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(navigationBar$$1);
        // For a repeated instance only its id is written, and read resolves it to the object
        // already built.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(navigationBar$$1));
            // The field order here is the wire format, and read must take the fields in exactly
            // this order, so adding or moving a field means changing both lists together. A
            // default bar writes: id, null rightText, 0, -2, 1, background, leftIcon, "", 0, 1.
            parcel$$1 .writeString(navigationBar$$1 .rightText);
            parcel$$1 .writeInt(navigationBar$$1 .rightIcon);
            parcel$$1 .writeInt(navigationBar$$1 .titleBarStyle);
            // Booleans are sent as 1 or 0, and read treats only 1 as true.
            parcel$$1 .writeInt(((navigationBar$$1 .showHeader)?1 : 0));
            parcel$$1 .writeInt(navigationBar$$1 .background);
            parcel$$1 .writeInt(navigationBar$$1 .leftIcon);
            parcel$$1 .writeString(navigationBar$$1 .title);
            parcel$$1 .writeInt(((navigationBar$$1 .showRight)?1 : 0));
            parcel$$1 .writeInt(((navigationBar$$1 .showLeft)?1 : 0));
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.dorriza.base.viewmodel.NavigationBar getParcel() {
        return navigationBar$$0;
    }

    public static com.dorriza.base.viewmodel.NavigationBar read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        com.dorriza.base.viewmodel.NavigationBar navigationBar$$4;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved id belongs to an instance still under construction, so decoding stops.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            navigationBar$$4 = ((com.dorriza.base.viewmodel.NavigationBar) identityMap$$1 .get(identity$$1));
        } else {
            int key$$0 = identityMap$$1 .reserve();
            // The no-argument constructor runs the field defaults, but every field below is then
            // overwritten from the parcel, so no default survives.
            com.dorriza.base.viewmodel.NavigationBar navigationBar$$3 = new com.dorriza.base.viewmodel.NavigationBar();
            identityMap$$1 .put(key$$0, navigationBar$$3);
            // readString returns null where writeString was given null, so rightText and title may
            // come back null.
            navigationBar$$3 .rightText = parcel$$2 .readString();
            navigationBar$$3 .rightIcon = parcel$$2 .readInt();
            navigationBar$$3 .titleBarStyle = parcel$$2 .readInt();
            navigationBar$$3 .showHeader = (parcel$$2 .readInt() == 1);
            navigationBar$$3 .background = parcel$$2 .readInt();
            navigationBar$$3 .leftIcon = parcel$$2 .readInt();
            navigationBar$$3 .title = parcel$$2 .readString();
            navigationBar$$3 .showRight = (parcel$$2 .readInt() == 1);
            navigationBar$$3 .showLeft = (parcel$$2 .readInt() == 1);
            navigationBar$$4 = navigationBar$$3;
            // Registering the object under the parcel's id lets later references to that id
            // resolve to this object.
            identityMap$$1 .put(identity$$1, navigationBar$$4);
        }
        return navigationBar$$4;
    }

}
