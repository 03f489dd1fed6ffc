/*
 * Shows a one-button notice dialog built from the buy-success layout and tells a listener when
 * that button is tapped. The context is held only through a weak reference, and the AlertDialog is
 * built lazily on the first show() and then reused. The click handler reads the listener field at
 * tap time, so a listener set after show() is still used.
 */
package com.dorriza.symelia.ui.components.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorriza.symelia.R;

import java.lang.ref.WeakReference;

/**
 * 描述：购买成功提示框
 */
public class BuyProductDialog {
    /**
     * Weak so that this helper does not keep the caller's context alive; once the reference is
     * cleared, no new dialog can be built.
     */
    private final WeakReference<Context> weak;
    private AlertDialog dialog;
    public OnClickKnowListener listener;

    public void setOnClickKnowListeer(OnClickKnowListener listener) {
        this.listener = listener;
    }

    public BuyProductDialog(Context context) {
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
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_buy_success, null,false);
        builder.setView(contentView);
        dialog =builder.create();
        TextView tvIknow = (TextView) contentView.findViewById(R.id.tvIknow);

        tvIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then calls know(), so the listener runs with the dialog
                // already hidden.
                dialog.dismiss();
                listener.know();
            }
        });
    }

    public interface OnClickKnowListener {
        void know();
    }
}
