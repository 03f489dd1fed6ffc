/*
 * Binds the "mine" tab layout to a MineFragment.DataHandler, whose observable user fills the text
 * and image views, and to a MineFragment.ClickHandler, whose methods receive the clicks of ten
 * views. The setters and the observed user field only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the groups they cover. Bits 0x2 and 0x8 cover the listeners, and bits 0x1, 0x4 and 0x8
 * cover the user data. Each listener class wraps the current click handler, and one instance per
 * handler method is cached and reused across rebinds.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.fragment.tab.MineFragment;

public class FragmentMineBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings is passed null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Binding index for a view that is located by its resource id rather than by a binding tag;
     * only flMinePhoto is located this way.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMinePhoto, 19);
    }

    public final FrameLayout flMinePhoto;
    public final ImageView imgMineSex;
    public final TextView textView;
    public final TextView tvMineName;
    /**
     * Views that take bound values or listeners, named by their index in the bindings array built
     * in the constructor; the index matches the view's position in that array, not its place on
     * screen.
     */
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView12;
    private final LinearLayout mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    private final RelativeLayout mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickMySymeLiaBiAndroidViewViewOnClickListener;
    /**
     * These cached listeners, together with the one declared just above, are created on the first
     * bind with a non-null click handler and then reused; each rebind only calls setValue to swap
     * the handler they forward to.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickLibraryAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickMeInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnClickMyWallAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerOnClickNameSureAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickHandlerOnClickMineFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickHandlerOnClickMineFansAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickHandlerOnClickOutAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mClickHandlerOnClickUseHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mClickHandlerOnClickMineInfoAndroidViewViewOnClickListener;

    /**
     * Current values of the two layout variables, read once at the start of each executeBindings;
     * changing them outside their setters would not set a dirty bit and so would not reach the
     * views.
     */
    private MineFragment.ClickHandler mClickHandler;
    private MineFragment.DataHandler mData;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Generic setter used by DataBindingUtil: variable id 3 is the click handler and 5 is the
     * data, matching the ids passed to notifyPropertyChanged below; any other id returns false so
     * the caller knows nothing was set, and a wrong object type for id 3 or 5 fails with
     * ClassCastException.
     */
    public
    @Override
    boolean setVariable(int variableId, Object variable) {
        boolean __variableSet = true;
        switch (variableId) {
            case 3:
                setClickHandler((MineFragment.ClickHandler) variable);
                break;
            case 5:
                setData((MineFragment.DataHandler) variable);
                break;
            default:
                __variableSet = false;
                break;
        }
        return __variableSet;
    }

    /**
     * The field is written before the lock is taken; only the dirty bit is guarded. Bit 0x2 makes
     * the next executeBindings rebuild and reattach all ten listeners, and a null handler detaches
     * them.
     */
    public void setClickHandler(MineFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public MineFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Bit 0x4 makes the next executeBindings re-read data.user, move the observable registration
     * to the new field and rewrite every user view; a null DataHandler clears those views.
     */
    public void setData(MineFragment.DataHandler Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public MineFragment.DataHandler getData() {
        return mData;
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value before the first bind
     * and bits set by changes made after the last bind began.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags: 0x8 alone is enough because it lies inside both group
     * masks, 0xa for listeners and 0xd for user data, so the next executeBindings refreshes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The 1 passed to super is the number of observable slots; slot 0 holds data.user. mapBindings
     * returns an array of 20 entries, indices 0 to 19, with index 19 filled from sViewsWithIds and
     * the rest from the layout's binding tags.
     */
    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // flMinePhoto carries no bound expression, so unlike the other views its tag is left
        // alone.
        this.flMinePhoto = (FrameLayout) bindings[19];
        this.imgMineSex = (ImageView) bindings[4];
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other use; the root tag is then set so DataBindingUtil can find this
        // binding from the root view.
        this.imgMineSex.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView = (TextView) bindings[16];
        this.textView.setTag(null);
        this.tvMineName = (TextView) bindings[5];
        this.tvMineName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs the views still show the layout's static
        // content.
        invalidateAll();
    }

    /**
     * Called when a registered observable reports a change; slot 0 is the ObservableField<User>
     * registered in executeBindings, and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataUser((ObservableField<User>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the change signal for the field's value as a whole; marking bit 0x1 and
     * returning true lets the base class request a rebind, after which the user views are
     * rewritten even though data itself did not change.
     */
    private boolean onChangeDataUser(ObservableField<User> DataUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside one lock, so a setter or field change that arrives
     * while the views are being updated sets new bits and leads to another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserGetFansCount = null;
        MineFragment.ClickHandler clickHandler = mClickHandler;
        Drawable imgMineSexAndroidDrawableFemaleAndroidDrawableMale = null;
        User dataUserGet = null;
        java.lang.String dataUserGetAvatar = null;
        java.lang.String dataUserGetVerify = null;
        int intSex1Boolean0Boolean = 0;
        java.lang.String dataUserGetGetSymeLiaNo = null;
        ObservableField<User> dataUser = null;
        java.lang.String dataUserGetCredit = null;
        java.lang.String dataUserNickname = null;
        OnClickListenerImpl clickHandlerOnClickMySymeLiaBiAndroidViewViewOnClickListener = null;
        MineFragment.DataHandler Data = mData;
        OnClickListenerImpl1 clickHandlerOnClickLibraryAndroidViewViewOnClickListener = null;
        boolean booleanSex1 = false;
        OnClickListenerImpl2 clickHandlerOnClickMeInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickHandlerOnClickMyWallAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickHandlerOnClickNameSureAndroidViewViewOnClickListener = null;
        java.lang.String dataUserGetFollowCount = null;
        OnClickListenerImpl5 clickHandlerOnClickMineFollowAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickHandlerOnClickMineFansAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 clickHandlerOnClickOutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 clickHandlerOnClickUseHelpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 clickHandlerOnClickMineInfoAndroidViewViewOnClickListener = null;

        // 0xa is the click-handler bit 0x2 plus the full-refresh bit 0x8. With a null handler
        // every listener local stays null and the views below are given null listeners, clearing
        // any old ones.
        if ((dirtyFlags & 0xaL) != 0) {


            if (clickHandler != null) {
                // read clickHandler::onClickMySymeLiaBi
                clickHandlerOnClickMySymeLiaBiAndroidViewViewOnClickListener = (((mClickHandlerOnClickMySymeLiaBiAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickMySymeLiaBiAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickMySymeLiaBiAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickLibrary
                clickHandlerOnClickLibraryAndroidViewViewOnClickListener = (((mClickHandlerOnClickLibraryAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickLibraryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickLibraryAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickMeInfo
                clickHandlerOnClickMeInfoAndroidViewViewOnClickListener = (((mClickHandlerOnClickMeInfoAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickMeInfoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickMeInfoAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickMyWall
                clickHandlerOnClickMyWallAndroidViewViewOnClickListener = (((mClickHandlerOnClickMyWallAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickMyWallAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnClickMyWallAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickNameSure
                clickHandlerOnClickNameSureAndroidViewViewOnClickListener = (((mClickHandlerOnClickNameSureAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickNameSureAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnClickNameSureAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickMineFollow
                clickHandlerOnClickMineFollowAndroidViewViewOnClickListener = (((mClickHandlerOnClickMineFollowAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickMineFollowAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickHandlerOnClickMineFollowAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickMineFans
                clickHandlerOnClickMineFansAndroidViewViewOnClickListener = (((mClickHandlerOnClickMineFansAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickMineFansAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickHandlerOnClickMineFansAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickOut
                clickHandlerOnClickOutAndroidViewViewOnClickListener = (((mClickHandlerOnClickOutAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOutAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickHandlerOnClickOutAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickUseHelp
                clickHandlerOnClickUseHelpAndroidViewViewOnClickListener = (((mClickHandlerOnClickUseHelpAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickUseHelpAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mClickHandlerOnClickUseHelpAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickMineInfo
                clickHandlerOnClickMineInfoAndroidViewViewOnClickListener = (((mClickHandlerOnClickMineInfoAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickMineInfoAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mClickHandlerOnClickMineInfoAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // 0xd is data.user 0x1, data 0x4 and full refresh 0x8. Either a new DataHandler or a
        // change inside its user field needs the whole chain re-read, since the views derive from
        // both.
        if ((dirtyFlags & 0xdL) != 0) {


            if (Data != null) {
                // read Data::user
                dataUser = Data.user;
            }
            // Runs even when dataUser is null: it moves slot 0 from any previously observed field
            // to the current one, so an old DataHandler's user field can no longer trigger rebinds
            // of this binding.
            updateRegistration(0, dataUser);


            if (dataUser != null) {
                // read Data.user.get()
                dataUserGet = dataUser.get();
            }


            // With no DataHandler, no user field or an empty field, every value local stays null,
            // and the block after the batch writes null into all the text views, the avatar and
            // the sex icon.
            if (dataUserGet != null) {
                // read Data.user.get().getAvatar()
                dataUserGetAvatar = dataUserGet.getAvatar();
                // read Data.user.get().getFansCount()
                dataUserGetFansCount = dataUserGet.getFansCount();
                // read Data.user.get().getVerify()
                dataUserGetVerify = dataUserGet.getVerify();
                // read Data.user.get().getSymeLiaNo()
                dataUserGetGetSymeLiaNo = dataUserGet.getSymeLiaNo();
                // read Data.user.get().getFollowCount()
                dataUserGetFollowCount = dataUserGet.getFollowCount();
                // read Data.user.get().sex
                if ((dirtyFlags & 0xdL) != 0) {
                    // Maps sex to an icon: 1 gives ic_male, 2 gives ic_female, and any other value
                    // gives a null drawable that clears the image. For example sex 2 makes
                    // booleanSex1 false, the second test matches, and ic_female is loaded through
                    // the imgMineSex view's context.
                    if (dataUserGet != null) {
                        {
                            // read Data.user.get().sex
                            intSex1Boolean0Boolean = dataUserGet.sex;
                        }
                        // read Data.user.get().sex == 1
                        booleanSex1 = (intSex1Boolean0Boolean) == (1);
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (booleanSex1) {
                                // These bits are set only on the local copy, after mDirtyFlags has
                                // been cleared, so they record which branch of the sex test was
                                // taken without scheduling another bind.
                                dirtyFlags |= 0x80L;
                            } else {
                                dirtyFlags |= 0x40L;
                            }
                        }
                        // read Data.user.get().sex == 1 ? @drawable/ic_male : (Data.user.get().sex == 2 ? @drawable/ic_female : null)
                        imgMineSexAndroidDrawableFemaleAndroidDrawableMale = booleanSex1 ? getDrawableFromResource(imgMineSex, R.drawable.ic_male) : ((intSex1Boolean0Boolean == 2) ? getDrawableFromResource(imgMineSex, R.drawable.ic_female) : null);
                    }
                }
                // read Data.user.get().getCredit()
                dataUserGetCredit = dataUserGet.getCredit();
                // read Data.user.get().nickname
                dataUserNickname = dataUserGet.nickname;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // All eight writes run together for any change in the user group, null values
            // included, so a partial update cannot leave one view showing a previous user's data.
            ImageViewBindingAdapter.setImageDrawable(this.imgMineSex, imgMineSexAndroidDrawableFemaleAndroidDrawableMale);
            TextViewBindingAdapter.setText(this.mboundView11, dataUserGetFansCount);
            TextViewBindingAdapter.setText(this.mboundView15, dataUserGetVerify);
            // The avatar URL, possibly null, is handed to the project's ImageAdapter, which does
            // the loading for mboundView3.
            ImageAdapter.loadsizeImage(this.mboundView3, dataUserGetAvatar);
            TextViewBindingAdapter.setText(this.mboundView6, dataUserGetGetSymeLiaNo);
            TextViewBindingAdapter.setText(this.mboundView7, dataUserGetCredit);
            TextViewBindingAdapter.setText(this.mboundView9, dataUserGetFollowCount);
            TextViewBindingAdapter.setText(this.tvMineName, dataUserNickname);
        }
        // Pairs each view with its handler method: mboundView1 with onClickOut, mboundView10 with
        // onClickMineFans, mboundView12 with onClickLibrary, mboundView13 with onClickMeInfo,
        // mboundView14 with onClickNameSure, mboundView17 with onClickMySymeLiaBi, mboundView18
        // with onClickUseHelp, mboundView2 with onClickMineInfo, mboundView8 with
        // onClickMineFollow, and textView with onClickMyWall.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(clickHandlerOnClickOutAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickHandlerOnClickMineFansAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(clickHandlerOnClickLibraryAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(clickHandlerOnClickMeInfoAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(clickHandlerOnClickNameSureAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(clickHandlerOnClickMySymeLiaBiAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(clickHandlerOnClickUseHelpAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickMineInfoAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickHandlerOnClickMineFollowAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(clickHandlerOnClickMyWallAndroidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.user.sex == 2 ? @drawable/ic_female : null
        flag 5 (0x20L): data.user.sex == 2 ? @drawable/ic_female : null
        flag 6 (0x40L): data.user.sex == 1 ? @drawable/ic_male : ...
        flag 7 (0x80L): data.user.sex == 1 ? @drawable/ic_male : ...
    flag mapping end*/

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent, attaching only if attachToRoot is true, with the default
     * binding component.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the root tag check
        // applies here as well.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the matching binding; the cast holds
        // because that layout's binding is this class.
        return ((FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent));
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly "layout/fragment_mine_0" is accepted; any other tag, or
        // none, throws a RuntimeException that includes the tag found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onClickMySymeLiaBi of the handler last given to setValue. setValue returns
     * null for a null handler, so in this class a listener is only attached while it holds a
     * handler, and onClick does not see a null value when reached through those views.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OnClickListenerImpl setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reaches the handler only through the views given this listener in executeBindings.
            this.value.onClickMySymeLiaBi(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl but forwards to onClickLibrary; attached to
     * mboundView12.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OnClickListenerImpl1 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickLibrary(arg0);
        }
    }

    /**
     * Same pattern but forwards to onClickMeInfo; attached to mboundView13.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OnClickListenerImpl2 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickMeInfo(arg0);
        }
    }

    /**
     * Same pattern but forwards to onClickMyWall; attached to the public textView field.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OnClickListenerImpl3 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickMyWall(arg0);
        }
    }

    /**
     * Same pattern but forwards to onClickNameSure; attached to mboundView14.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OnClickListenerImpl4 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickNameSure(arg0);
        }
    }

    /**
     * Same pattern but forwards to onClickMineFollow; attached to mboundView8.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OnClickListenerImpl5 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickMineFollow(arg0);
        }
    }

    /**
     * Same pattern but forwards to onClickMineFans; attached to mboundView10.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OnClickListenerImpl6 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickMineFans(arg0);
        }
    }

    /**
     * Same pattern but forwards to onClickOut; attached to mboundView1.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OnClickListenerImpl7 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickOut(arg0);
        }
    }

    /**
     * Same pattern but forwards to onClickUseHelp; attached to mboundView18.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OnClickListenerImpl8 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickUseHelp(arg0);
        }
    }

    /**
     * Same pattern but forwards to onClickMineInfo; attached to mboundView2.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OnClickListenerImpl9 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickMineInfo(arg0);
        }
    }
}
