/*
 * Lets the user choose between two options, stored as 1 or 2, starting from the "EDIT_SEX" extra.
 * Each option shows its own check image and hides the other. Confirming returns the current value
 * under the same key with RESULT_OK.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityEditSexBinding;

/**
 * 修改性别
 */

public class EditSexActivity extends BaseActivity {

    ActivityEditSexBinding binding;

    /**
     * This is 0 when the extra is missing or has another value. In that case neither branch below
     * runs, the images keep their layout defaults, and confirming without a tap returns 0.
     */
    private int sex=0;

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_edit_sex, container, true);
        binding.setClickHandler(new EditSexActivity.ClickHandler());

        sex=getIntent().getIntExtra("EDIT_SEX",0);

        if(sex==1){
            binding.imgEditSexNan.setVisibility(View.VISIBLE);
            binding.imgEditSexNv.setVisibility(View.GONE);
        }
        if(sex==2){
            binding.imgEditSexNan.setVisibility(View.GONE);
            binding.imgEditSexNv.setVisibility(View.VISIBLE);
        }
    }

    public class ClickHandler{

        public void onClickNan(View view){
            binding.imgEditSexNan.setVisibility(View.VISIBLE);
            binding.imgEditSexNv.setVisibility(View.GONE);
            // The field is updated along with the images, so onClickSure returns what the screen
            // shows.
            sex=1;
        }

        public void onClickNv(View view){
            binding.imgEditSexNan.setVisibility(View.GONE);
            binding.imgEditSexNv.setVisibility(View.VISIBLE);
            sex=2;
        }

        public void onClickSure(View view){

            // The result is returned even if the value never changed.
            Intent intent = new Intent();
            intent.putExtra("EDIT_SEX",sex);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    protected String getPageTitle() {
        return "性别";
    }

}
