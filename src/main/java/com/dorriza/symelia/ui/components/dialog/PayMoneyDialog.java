/*
 * Shows a one-button result dialog whose title and body text are chosen by an int type, and
 * notifies a listener when the button is tapped. The dialog is built in the constructor for the
 * given type and reused by show(). The type passed to show() matters only when no dialog exists
 * yet.
 */
package com.dorriza.symelia.ui.components.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorriza.symelia.R;

import java.lang.ref.WeakReference;

public class PayMoneyDialog {
    private final WeakReference<Context> weak;
    private AlertDialog dialog;
    public OnClickKnowListener listener;

    public void setOnClickKnowListeer(OnClickKnowListener listener) {
        this.listener = listener;
    }

    public PayMoneyDialog(Context context, int type) {
        weak = new WeakReference<>(context);
        createDialog(type);
    }

    public void show(int type) {
        if (dialog == null) {
            createDialog(type);
        }
        dialog.show();
    }


    private void createDialog(int type) {
        Context context = weak.get();
        if (context != null) {
            initView(context, type);
        }
    }

    private void initView(Context context, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.customDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_paysuccess, null, false);
        builder.setView(contentView);
        dialog = builder.create();
        TextView tvIknow = (TextView) contentView.findViewById(R.id.tvIknow);
        TextView tvDialogTitle = (TextView) contentView.findViewById(R.id.tvDialogTitle);
        TextView tvDialogContext = (TextView) contentView.findViewById(R.id.tvDialogContext);

        // Types 1 to 4 each set their own title and body: deposit paid, item taken back, item lent
        // out and rent paid. Any other value leaves the layout's own texts in place. The checks
        // are separate ifs, but at most one can match a given value.
        if (type == 1) {
            tvDialogTitle.setText("押金支付成功！");
            tvDialogContext.setText("押金将托管在平台，并从今日开始计算物品的租金。物品归还时，平台将会原路退回押金到支付的账号上面。");
        }
        if (type == 2) {
            tvDialogTitle.setText("物品收回成功！");
            tvDialogContext.setText("请确保物品已收回，租金已经打到您的钱包，可通过钱包余额进行查收。平台将在一个工作日内退回租客押金。");
        }
        if (type == 3) {
            tvDialogTitle.setText("借出成功！");
            tvDialogContext.setText("租客已经支付了物品的押金托管在平台，请确保物品已经交给租客，物品归还时将会收到物品的租金。");
        }
        if (type == 4) {
            tvDialogTitle.setText("已支付租金！");
            tvDialogContext.setText("请确保将物品归还给物主，平台将会在一个工作日内原路退回押金到支付的账号上面，请留意APP的推送通知。");
        }
        tvIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before calling know(); the listener is read from the field at
                // tap time.
                dialog.dismiss();
                listener.know();
            }
        });
    }


    public interface OnClickKnowListener {
        void know();
    }
}
