/*
 * Shows an edit dialog pre-filled with a product's name, type, daily rent and deposit, and passes
 * the edited rent and deposit to an OnClickEditPrice listener as whole numbers of hundredths. The
 * dialog is built eagerly in the constructor from the given product. show() builds it again only
 * if that first attempt found the weak context cleared. Confirming checks both fields in order,
 * converts them, calls the listener and then closes the dialog; any failed check shows a toast and
 * leaves the dialog open.
 */
package com.dorriza.symelia.ui.components.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.base.utils.ToastUtils;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Product;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class LendingItemDialog {
    private final WeakReference<Context> weak;
    private AlertDialog dialog;
    private OnClickEditPrice editpriceListener;

    public void setOnClickEditPriceListener(OnClickEditPrice listener) {
        this.editpriceListener = listener;
    }

    public LendingItemDialog(Context context,Product product) {
        weak = new WeakReference<>(context);
        createDialog(product);
    }

    /**
     * The product argument is used only when no dialog exists yet; an existing dialog keeps the
     * values it was first built with.
     */
    public void show(Product product) {
        if (dialog == null) {
            createDialog(product);
        }
        dialog.show();
    }

    private void createDialog(Product product) {
        Context context = weak.get();
        if (context != null) {
            initView(context,product);
        }
    }

    private void initView(Context context, final Product product) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_edit, null,false);
        builder.setView(contentView);
        dialog =builder.create();
        final TextView tvEditDialogName = (TextView) contentView.findViewById(R.id.tvEditDialogName);
        final TextView tvEditDialogType = (TextView) contentView.findViewById(R.id.tvEditDialogType);
        final ImageView imgLendingClose = (ImageView) contentView.findViewById(R.id.imgLendingClose);
        final TextView tvEditDialogSure = (TextView) contentView.findViewById(R.id.tvEditDialogSure);
        final EditText edtDayRent = (EditText) contentView.findViewById(R.id.edtDayRent);
        final EditText edtDeposit = (EditText) contentView.findViewById(R.id.edtDeposit);
        tvEditDialogName.setText(product.name);
        tvEditDialogType.setText(product.getDialogType());
        edtDayRent.setText(product.getDialogRental());
        edtDeposit.setText(product.getDialogDeposit());
        imgLendingClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvEditDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String rentStr=edtDayRent.getText().toString();
                // Rent is checked before deposit, so with both fields empty only the rent toast is
                // shown.
                if(rentStr.equals("")){
                    ToastUtils.show(weak.get(), "租金不可为空");
                }else {
                    String depositStr=edtDeposit.getText().toString();
                    if(depositStr.equals("")){
                        ToastUtils.show(weak.get(), "押金不可为空");
                    }else {
                        int rentInt;
                        int depositInt;
                        try {
                            // Parses to double, shifts the decimal point two places right and
                            // truncates. For example, "12.5" gives 1250, and "0.129" becomes 12.9
                            // and then 12. Text such as "abc" throws NumberFormatException; the
                            // handler then shows a toast and returns without calling the listener
                            // or closing the dialog.
                            rentInt = BigDecimal.valueOf(Double.parseDouble(rentStr)).movePointRight(2).intValue();
                            depositInt = BigDecimal.valueOf(Double.parseDouble(depositStr)).movePointRight(2).intValue();
                        } catch (NumberFormatException e) {
                            ToastUtils.show(weak.get(), "金额格式不正确");
                            return;
                        }
                        // The listener is called before dismiss, and it receives both values
                        // already converted to hundredths.
                        editpriceListener.onSure(rentInt,depositInt);
                        dialog.dismiss();
                    }

                }
            }
        });


    }


    public interface OnClickEditPrice {
        void onSure(int rent ,int deposit);
    }
}
