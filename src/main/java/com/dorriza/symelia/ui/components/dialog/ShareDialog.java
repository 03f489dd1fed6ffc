/*
 * Shows a share menu with two image buttons and routes each tap to the matching listener method
 * before closing the menu. The dialog is built lazily on the first show() from the weakly held
 * context and reused afterwards. The click handlers read the listener field when tapped, so a
 * listener set after show() still receives the taps.
 */
package com.dorriza.symelia.ui.components.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dorriza.symelia.R;

import java.lang.ref.WeakReference;

/**
 * 描述：分享弹菜单
 */
public class ShareDialog {
    private final WeakReference<Context> weak;
    private AlertDialog dialog;
    public OnClickKnowListener listener;

    public void setOnClickKnowListeer(OnClickKnowListener listener) {
        this.listener = listener;
    }

    public ShareDialog(Context context) {
        weak = new WeakReference<>(context);
    }

    public void show() {
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }


    private void createDialog() {
        Context context = weak.get();
        if (context != null) {
            initView(context);
        }
    }

    private void initView(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.customDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_share, null,false);
        builder.setView(contentView);
        dialog =builder.create();
        ImageView imgWx = (ImageView) contentView.findViewById(R.id.imgWx);
        ImageView imgWxPeng = (ImageView) contentView.findViewById(R.id.imgWxPeng);

        // Listener first, then dismiss, so the share callback runs while the menu is still on
        // screen.
        imgWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.WxShare();
                dialog.dismiss();
            }
        });
        imgWxPeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.WxSharePeng();
                dialog.dismiss();
            }
        });
    }


    /**
     * Each method matches one image button: WxShare is called for imgWx and WxSharePeng for
     * imgWxPeng.
     */
    public interface OnClickKnowListener {
        void WxShare();
        void WxSharePeng();
    }
}
