/*
 * Shows a dialog from the process layout, styled with processDialog, with a single button that
 * closes it. It is created on the first show() from the weakly held context, and the same instance
 * is shown again afterwards.
 */
package com.dorriza.symelia.ui.components.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorriza.symelia.R;

import java.lang.ref.WeakReference;

public class ProcessDialog {
    private final WeakReference<Context> weak;
    /**
     * Null until the first show(), and it stays null if the context had already been cleared at
     * that moment.
     */
    private AlertDialog dialog;
    public ProcessDialog(Context context) {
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
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.processDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_process, null,false);
        builder.setView(contentView);
        dialog =builder.create();
        TextView tvIknow = (TextView) contentView.findViewById(R.id.tvProcessIknow);

        tvIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }



}
