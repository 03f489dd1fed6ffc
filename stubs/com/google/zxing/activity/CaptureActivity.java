// Stand-in for the zxing QR camera screen com.google.zxing.activity.CaptureActivity: the code the camera would read is typed, "确定" returns it (result 161, extra "qr_scan_result").
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    private static final int RESULT_CODE_QR_SCAN = 161;
    private static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(this);
        code.setHint("二维码/条形码内容");
        code.setSingleLine();
        root.addView(code);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(INTENT_EXTRA_KEY_QR_SCAN, code.getText().toString());
                setResult(RESULT_CODE_QR_SCAN, new Intent().putExtras(bundle));
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
    }
}
