/*
 * Shrinks images for upload or storage. compress decodes the file through decodeBitmap's
 * power-of-two subsampling, writes it again as a quality-80 JPEG under a temporary name in the
 * cache dir, and returns that path. bmpToByteArray turns a bitmap into PNG bytes and can recycle
 * it afterwards.
 */
package com.dorriza.symelia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Writes a scaled-down JPEG of the image into the cache dir and returns its path, or "" on failure.
     */
    public static String compress(Context context, String path) {
        // 1280 is a floor, not a cap. A 5000×3000 photo gets sample 2 and decodes to 2500×1500,
        // because sample 4 would give 1250×750, which is under 1280.
        Bitmap bitmap = decodeBitmap(path, 1280, 1280);
        if (bitmap == null) {
            return "";
        }
        try {
            File file = File.createTempFile("img", ".jpg", context.getCacheDir());
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            bitmap.recycle();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Decodes the file subsampled by powers of two while it stays at least width × height.
     */
    public static Bitmap decodeBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Both sides must stay at or above the target, so the shorter side stops the doubling; a
        // file too small to halve keeps sample 1.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 has no effect; the bitmap is recycled only once its
        // bytes are in the stream, and only when needRecycle asks for it.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
