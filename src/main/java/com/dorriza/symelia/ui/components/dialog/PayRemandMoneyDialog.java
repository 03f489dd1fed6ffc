/*
 * Shows a fixed-text success dialog for an item handed back to its owner, with one button that
 * only closes it. The AlertDialog is created in the constructor while the weakly held context is
 * still available, and every later show() reuses it. No listener is involved.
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
 * 描述：物主归还物品处理框
 */
public class PayRemandMoneyDialog {
    private final WeakReference<Context> weak;
    private AlertDialog dialog;

    public PayRemandMoneyDialog(Context context) {
        weak = new WeakReference<>(context);
        createDialog();
    }

    public void show() {
        // Builds again only if the constructor found the context already cleared.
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
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_payremand_success, null, false);
        builder.setView(contentView);
        dialog = builder.create();
        // This layout names its button tvRemandIknow, not the tvIknow id used by the other notice
        // layouts.
        TextView tvIknow = (TextView) contentView.findViewById(R.id.tvRemandIknow);
        tvIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
