/*
 * One screen edits one of three text values, chosen by the "EDIT_CODE" extra: 1 is a nickname, 2
 * is an account id, and 3 is an email. For code 2 the screen also shows a description and clears
 * the starting text. The code is kept in a field because onClickSure validates differently for
 * each code. The result returns the text under "EDIT_NAME" together with the same code, with
 * RESULT_OK.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityEditNameBinding;

/**
 * 修改昵称
 */

public class EditNameActivity extends BaseActivity {

    ActivityEditNameBinding binding;

    /**
     * This is 0 when the extra is missing. With 0 the hint and title stay as set by the layout and
     * no validation runs.
     */
    private int code=0;

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_edit_name, container, true);
        binding.setClickHandler(new EditNameActivity.ClickHandler());

        code=getIntent().getIntExtra("EDIT_CODE",0);
        String nickName=getIntent().getStringExtra("EDIT_NAME");
        binding.edtEditName.setText(nickName);
        if(code==1){
            binding.edtEditName.setHint("请输入昵称");
            getNavBar().setTitle("昵称");
        }
        if(code==2){
            binding.edtEditName.setHint("请输入以字母开头，6-20位字符的敢敢号");
            getNavBar().setTitle("敢敢号");
            binding.tvDescription.setVisibility(View.VISIBLE);
            // For code 2 the starting text is dropped, so the user types the account id from
            // scratch.
            binding.edtEditName.setText("");
        }
        if(code==3){
            binding.edtEditName.setHint("请输入邮箱");
            getNavBar().setTitle("邮箱");
        }
    }

    public class ClickHandler{
        public void onClickDelete(View view){
            binding.edtEditName.setText("");
        }

        public void onClickSure(View view){
            String name = binding.edtEditName.getText().toString();
            // Only code 1 rejects empty text. Code 2 catches empty text through the length check,
            // and code 3 accepts anything.
            if (code == 1 && name.equals("")) {
                showToast("昵称不可为空");
            }else{
                if (code == 2){
                    // Length is counted in UTF-16 chars. For example, "abc12" (5) is rejected,
                    // "a12345" (6) passes, and 21 characters are rejected.
                    if(name.length()<6){
                        showToast("敢敢号至少为6位数");
                        return;
                    }
                    if(name.length()>20){
                        showToast("敢敢号不可超过20位数");
                        return;
                    }
                    char item1=name.charAt(0);
                    // Only ASCII letters pass. A digit, a Chinese character or an accented letter
                    // in first place is rejected, and the rest of the string is not checked.
                    boolean flag = (item1 >= 'a' && item1 <= 'z') || (item1 >= 'A' && item1 <= 'Z');
                    if(flag==false){
                        showToast("首位必须为字母");
                        return;
                    }
                }
                Intent data=new Intent();
                data.putExtra("EDIT_NAME",name);
                // The code goes back with the text so the caller can tell which value was edited.
                data.putExtra("EDIT_CODE",code);
                setResult(RESULT_OK, data);
                finish();
            }
        }

    }

    @Override
    protected String getPageTitle() {
        return "昵称";
    }


}
