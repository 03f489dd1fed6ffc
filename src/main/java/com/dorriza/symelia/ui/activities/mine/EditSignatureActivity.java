/*
 * Edits a short signature text passed in "EDIT_NAME" and shows how many of 50 characters remain. A
 * TextWatcher recomputes that count after every edit. Confirming returns the text, unchanged,
 * under the same "EDIT_NAME" key with RESULT_OK.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityEditSignatureBinding;

/**
 * 编辑个性签名
 */

public class EditSignatureActivity extends BaseActivity {

    ActivityEditSignatureBinding binding;

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_edit_signature, container, true);
        binding.setClickHandler(new EditSignatureActivity.ClickHandler());

        String what=getIntent().getStringExtra("EDIT_NAME");
        binding.edtMineWhat.setText(what);
        // The count is 50 minus the current length. For example, a 12-character signature shows
        // 38. Nothing in this code stops it from going below zero.
        binding.tvTextCount.setText(String.valueOf(50-what.length()));

        binding.edtMineWhat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // afterTextChanged sees the final text of each edit, so only it updates the count.
                // The other two callbacks are left empty.
                binding.tvTextCount.setText(String.valueOf(50-edt.length()));
            }
        });
    }

    public class ClickHandler{
        public void onClickSure(View view){
            // The text is returned as typed; empty text is allowed.
            String name = binding.edtMineWhat.getText().toString();
            Intent data=new Intent();
            data.putExtra("EDIT_NAME",name);
            setResult(RESULT_OK, data);
            finish();
        }

    }

    @Override
    protected String getPageTitle() {
        return "个性签名";
    }

}
