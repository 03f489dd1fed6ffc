/*
 * Holds the state of a title bar for data binding: which parts show, the title, the icons, the
 * background and the right-hand text. Each setter assigns its public field and then calls
 * notifyPropertyChanged with that field's BR id, so only the matching bound views refresh. Writing
 * a field directly skips that notice.
 */
package com.dorriza.base.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.DrawableRes;

import com.dorriza.base.BR;
import com.dorriza.base.R;

import org.parceler.Parcel;

@Parcel
public class NavigationBar extends BaseObservable{


    public static final int STYLE_WHITE = -1;
    public static final int STYLE_BLUE = -2;


    @Bindable
    public boolean showHeader = true;

    @Bindable
    public boolean showRight = false;

    @Bindable
    public boolean showLeft = true;

    @Bindable
    public String title = "";

    @Bindable
    @DrawableRes
    public int leftIcon = R.drawable.ic_nav_arrow_left;


    @Bindable
    @DrawableRes
    public int rightIcon;

    @Bindable
    public int background = R.drawable.sp_gradient_black;

    public int titleBarStyle = STYLE_BLUE;


    @Bindable
    public String rightText;


    /**
     * show sets showHeader. The side controls are set through showLeft and showRight.
     */
    public void show(boolean show){
        this.showHeader = show;
        notifyPropertyChanged(BR.showHeader);
    }

    public void showRight(boolean show){
        this.showRight = show;
        notifyPropertyChanged(BR.showRight);
    }

    public void showLeft(boolean show){
        this.showLeft = show;
        notifyPropertyChanged(BR.showLeft);
    }

    public void setTitle(String title){
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setLeftIcon(@DrawableRes int res){
        this.leftIcon = res;
        notifyPropertyChanged(BR.leftIcon);
    }

    public void setRightIcon(@DrawableRes int res){
        this.rightIcon = res;
        notifyPropertyChanged(BR.rightIcon);
    }

    public void setRightText(String text){
        this.rightText = text;
        notifyPropertyChanged(BR.rightText);
    }


}
