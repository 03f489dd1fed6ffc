/*
 * Shows a withdrawal screen. It requests the fee rate from the API, puts the wallet balance from
 * the intent into the amount hint, and as the user types it trims the input to a money format and
 * shows the fee that would be deducted. The withdraw button posts the amount in hundredths to the
 * API, and the screen closes after a successful response unless its code is 2. The DataHandler
 * holds the rate and balance and is created through DataFactory from the saved instance state.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityWithdrawBinding;
import com.dorriza.symelia.model.Rate;
import com.dorriza.symelia.util.DecimalUtil;

import org.parceler.Parcel;

import retrofit2.Response;

public class WithdrawActivity extends BaseActivity {

    @Parcel
    public static class DataHandler{
        /**
         * Starts with a default Rate so the fee can be computed before the rate request returns.
         */
        public ObservableField<Rate> rate=new ObservableField<>(new Rate());
        /**
         * Balance taken from the WALLET_MONEY extra, default 0. It is formatted with
         * DecimalUtil.CancelZero, the same way as the fee amount.
         */
        public int money;
    }

    private DataHandler data;
    private ActivityWithdrawBinding binding;

    public class ClickHandler{
        public void onClickWithdrwa(View v){
            requestWithdraw();
        }
    }

    @Override
    protected void onCreateContentView(ViewGroup parent , Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(getLayoutInflater() , R.layout.activity_withdraw, parent ,true);

        binding.setClickHandler(new ClickHandler());

        data= DataFactory.create(savedInstanceState,DataHandler.class);

        // The request is asynchronous. When it succeeds, its Rate replaces data.rate and the fee
        // text is reset.
        requestRate();

        data.money=getIntent().getIntExtra("WALLET_MONEY",0);
        binding.edtAmount.setHint("请输入提现金额，最高可提现"+ DecimalUtil.CancelZero(data.money)+"元");

        /**
         * 显示提现数对应费率
         */
        binding.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s , int start , int count , int after) {

            }

            @Override
            public void onTextChanged(CharSequence s , int start , int before , int count) {
                // When a second dot follows the first, the text is cut back to just before the
                // last dot. Calling setText runs this listener again with the shorter text.
                if (s.toString().contains(".")) {
                    if (s.toString().trim().substring(s.toString().indexOf(".") + 1, s.toString().length()).contains(".")) {
                        s = s.toString().substring(0, s.toString().lastIndexOf("."));
                        binding.edtAmount.setText(s);
                        binding.edtAmount.setSelection(s.length());
                    } else {
                        // Keeps at most two digits after the dot, so "3.456" becomes "3.45".
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            binding.edtAmount.setText(s);
                            binding.edtAmount.setSelection(s.length());
                        }
                    }
                }
                // A lone dot becomes "0." with the cursor placed after it.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    binding.edtAmount.setText(s);
                    binding.edtAmount.setSelection(2);
                }

                // A leading zero followed by anything but a dot, such as "05", is reduced to "0".
                // Only the else branch updates the fee text.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    binding.edtAmount.setText(s.subSequence(0, 1));
                    binding.edtAmount.setSelection(1);
                } else {
                    // Empty input counts as 0.00, and a trailing dot is dropped, so "12." parses
                    // as 12.
                    String amount=s.toString();
                    if(amount.equals(""))
                        amount="0.00";
                    if (amount.substring(amount.length()-1, amount.length()).equals("."))
                        amount = amount.substring(0, amount.length() - 1);

                    // The fee is amount times rate plus extra times 100, truncated to an int. For
                    // example, amount 100, rate 0.6 and extra 2 give 60 + 200 = 260 before
                    // CancelZero formats it.
                    double rate = Double.parseDouble(amount) * data.rate.get().rate ;
                    int retaMomey = (int) (data.rate.get().extra * 100 + rate);
                    binding.tvRate.setText("额外扣除¥"+ DecimalUtil.CancelZero(retaMomey) +"手续费（费率"+ data.rate.get().rate +"%+"+ DecimalUtil.CancelZero(100* data.rate.get().extra)+"元）");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void requestRate(){
        showLoading();

        Api.build(this).getRate().enqueue(new Callback<Result<Rate>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Rate> result) {
                hideLoading();

                data.rate.set(result.data);
                binding.tvRate.setText("额外扣除¥0手续费（费率"+result.data.rate+"%+"+DecimalUtil.CancelZero(100*result.data.extra)+"元）");
            }

            @Override
            public void onFailure(ApiError apiError) {
                hideLoading();

                showError(apiError);

            }
        });
    }

    public void requestWithdraw(){
        // Empty input only shows a toast. Any other text is parsed as a double and sent.
        if(binding.edtAmount.getText().toString().equals("")){
            showToast("请输入提现金额");

        }else{
            double amount=Double.parseDouble(binding.edtAmount.getText().toString());

            showLoading();
           // The amount is sent multiplied by 100 and rounded, e.g. "12.5" sends 1250.
           Api.build(this).postWithdraw((int) Math.round(100 * amount)).enqueue(new Callback<Result<Object>>(){
               @Override
               public void onSuccess(Response<?> response, Result<Object> result) {
                   hideLoading();

                   showToast(result.getMessage());

                   // Code 2 keeps the screen open after the message toast. Every other success
                   // code finishes the activity.
                   if(result.getCode()!=2){
                       finish();
                   }
               }

               @Override
               public void onFailure(ApiError apiError) {
                   hideLoading();

                   showError(apiError);
               }
           });
        }
    }

    @Override
    protected String getPageTitle() {
        return "提现";
    }
}
