/*
 * Restores a data holder from a saved Bundle or else builds a fresh one, and saves it back. create
 * and persistState share the DATA_HANDLER key, so create reads what persistState stored.
 */
package com.dorriza.base.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import org.parceler.Parcels;

public class DataFactory {

    public final static String DATA_HANDLER = "DATA_HANDLER";

    public static<T> T create(@Nullable Bundle state,Class<T> clazz){
        T result = null;
        if(state!=null){
            Parcelable parcelable = state.getParcelable(DATA_HANDLER);
            result = Parcels.unwrap(parcelable);
        }
        // With no Bundle or nothing unwrapped, the no-argument constructor is used. If it throws,
        // the error is printed and null is returned.
        if(result==null){
            try {
                result = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static<T> void persistState(@Nullable Bundle state, T dataHandler){
        if(state!=null){
            Parcelable parcelable = org.parceler.Parcels.wrap(dataHandler);
            state.putParcelable(DATA_HANDLER,parcelable);
        }
    }

}
