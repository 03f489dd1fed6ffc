/*
 * Shows a grid of images given as strings, each either an http URL or a local file path, with a
 * delete button on each image. The base adapter's footer view serves as the add button. Both
 * binding and attaching a row re-hide the footer's delete icon, rewire the footer's click to
 * onClickAddImage, and hide the footer once the position reaches a limit. Deletes and adds are
 * only reported to the ClickListener, which must be set before any tap; this class does not change
 * its own data.
 */
package com.dorriza.symelia.ui.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ViewItemUploadImageBinding;
import com.dorriza.symelia.util.BitmapUtils;

public class EditMineAdapter extends HFAdapter<String> {

    private ClickListener listener;

    public void setImageListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_upload_image;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, final String data, final int position) {
        super.onBindData(binding, data, position);
        ViewItemUploadImageBinding b = (ViewItemUploadImageBinding) binding;

        b.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position from this bind; removing the item is left to the listener.
                listener.onClickDeleteImage(position);
            }
        });

        View v = getFooterView();
        ImageView image = (ImageView) v.findViewById(R.id.ivImage);
        ImageView deleteImage = (ImageView) v.findViewById(R.id.ivDelete);
        deleteImage.setVisibility(View.GONE);
        // During binding, a row at position 8 or beyond hides the add footer.
        if (position >= 8) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加图片
                    listener.onClickAddImage();
                }
            });
        }
        // Items must be at least four characters long. Those starting with http are loaded from
        // the network; the rest are decoded from a local path.
        if (data.substring(0, 4).equals("http")) {
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadsizeImage(b.ivImage, data);
        } else {
            // Decodes at 70dp square in pixels, for example 210px on a density-3 screen.
            int size = (int) (70 * b.getRoot().getContext().getResources().getDisplayMetrics().density);
            Bitmap bitmap = BitmapUtils.decodeBitmap(data, size, size);
            b.ivImage.setImageBitmap(bitmap);
        }

    }

    @Override
    public void onViewAttachedToWindow(RecycleAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        View v = getFooterView();
        ImageView image = (ImageView) v.findViewById(R.id.ivImage);
        ImageView deleteImage = (ImageView) v.findViewById(R.id.ivDelete);
        deleteImage.setVisibility(View.GONE);

        // Here the footer is hidden once an attached holder's adapter position is 9 or more.
        if (position >= 9) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加图片
                    listener.onClickAddImage();
                }
            });
        }
    }

    public interface ClickListener {
        void onClickAddImage();

        void onClickDeleteImage(int position);
    }
}
