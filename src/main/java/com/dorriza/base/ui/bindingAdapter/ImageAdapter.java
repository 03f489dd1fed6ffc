/*
 * Static binding methods for ImageView. Every url method calls the same load, so they differ only
 * in name.
 */
package com.dorriza.base.ui.bindingAdapter;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 图片绑定；url为空时保留布局中的图片
 */
public class ImageAdapter {

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadsizeImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadsizeBigImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadsizeBigProductImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadAvatarImage(ImageView view, String url) {
        load(view, url);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    private static void load(ImageView view, String url) {
        // A blank url cancels any request still running for this view, so an older image cannot
        // land after the url was cleared.
        if (url == null || url.trim().isEmpty()) {
            Picasso.with(view.getContext()).cancelRequest(view);
            return;
        }
        // With no placeholder, the view keeps its current image until the download finishes.
        Picasso.with(view.getContext()).load(url).noPlaceholder().into(view);
    }
}
