/*
 * Image filter for the picker. It reads only the file's header to get its type and size, lets
 * every non-GIF through, and checks GIFs against a minimum size and a maximum file length.
 */
package com.dorriza.symelia.ui.components;

import android.graphics.BitmapFactory;

import com.zhihu.matisse.filter.Filter;

import java.io.File;

/**
 * Leaves out GIFs smaller than minWidth x minHeight or bigger than maxSize bytes; other images pass.
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public boolean accept(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds fills only the options fields (size and MIME type) and decodes no
        // pixels.
        BitmapFactory.decodeFile(path, options);
        // A file that is not a GIF, or whose type cannot be read so outMimeType stays null, is
        // accepted.
        if (!"image/gif".equals(options.outMimeType)) return true;
        // For example, with a minimum of 200 x 200 a GIF 150 pixels wide is rejected, however
        // small its file is.
        return options.outWidth >= minWidth && options.outHeight >= minHeight && new File(path).length() <= maxSize;
    }
}
