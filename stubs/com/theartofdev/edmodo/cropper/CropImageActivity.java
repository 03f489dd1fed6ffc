// Stand-in for Android-Image-Cropper's crop screen: shows the centre crop of the image and on "确定" writes it to the cache and returns its file Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap source = null;
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
        }
        if (source == null) {
            finish();
            return;
        }
        // The crop window: the largest centred square (fixed aspect) or the whole image, less the padding on each side.
        boolean fix = getIntent().getBooleanExtra(CropImage.EXTRA_FIX_ASPECT, false);
        float pad = getIntent().getFloatExtra(CropImage.EXTRA_PADDING, 0.1f);
        int w = source.getWidth(), h = source.getHeight();
        int cw = fix ? Math.min(w, h) : w, ch = fix ? Math.min(w, h) : h;
        cw = Math.max(1, Math.round(cw * (1 - 2 * pad)));
        ch = Math.max(1, Math.round(ch * (1 - 2 * pad)));
        cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(cropped);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private void save() {
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
