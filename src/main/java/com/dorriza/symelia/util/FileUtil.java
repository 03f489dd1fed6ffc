package com.dorriza.symelia.util;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

public class FileUtil {

    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Removes the media store's entry for the path, if there is one and the app may remove it.
     */
    public static void updateFileFromDatabase(Context context, String path) {
        try {
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + " = ?", new String[]{path});
        } catch (SecurityException | IllegalArgumentException e) {
            // no media store, or an entry of another app
        }
    }
}
