/*
 * Holds one observable string, initially empty, for binding.
 */
package com.dorriza.base.viewmodel;

import android.databinding.ObservableField;

public class StringDataHandler {

    public ObservableField<String> str = new ObservableField<>("");

}
