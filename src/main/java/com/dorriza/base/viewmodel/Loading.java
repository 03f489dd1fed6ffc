/*
 * Tracks a loading indicator as an observable boolean that starts false. show and hide set it, and
 * bound views are notified.
 */
package com.dorriza.base.viewmodel;

import android.databinding.ObservableField;

import org.parceler.Parcel;

@Parcel
public class Loading {


    public ObservableField<Boolean> showLoading = new ObservableField<>(false);

    public void show(){
        this.showLoading.set(true);
    }

    public void hide(){
        this.showLoading.set(false);
    }

}
