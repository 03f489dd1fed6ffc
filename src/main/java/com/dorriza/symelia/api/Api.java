/*
 * Hands out one shared REST client, built lazily under double-checked locking. Only the first
 * caller's Context is used, and later ones are ignored.
 */
package com.dorriza.symelia.api;

import android.content.Context;

import com.dorriza.base.api.ApiManager;

public class Api {

    private static volatile Api api;

    private REST rest;


    private Api(Context context){
        rest = ApiManager.build(context,REST.class);
    }


    public static REST build(Context context){
        if(api == null){
            synchronized (Api.class){
                if(api == null){
                    api = new Api(context);
                }
            }
        }
        return api.rest;
    }




}
