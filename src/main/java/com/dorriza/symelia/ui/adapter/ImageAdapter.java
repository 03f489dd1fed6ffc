/*
 * Backs an image-picking grid of up to max pictures (default 9), held as URL or local path
 * strings. While there is room, one extra add cell follows the last picture. getView shows the add
 * icon in that cell and a picture with a delete button everywhere else. Deleting removes the entry
 * here before telling the ImageListener, while adding is only reported. Callers fill the list
 * through addImage and getDataList, and getDataListDelHttp returns just the local paths.
 */
package com.dorriza.symelia.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorriza.symelia.R;
import com.dorriza.symelia.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private ArrayList<String> dataList = new ArrayList<>();
    private LayoutInflater inflate;
    private ImageListener listener;
    private int max = 9;

    public ImageAdapter() {
    }

    public ImageAdapter(int max) {
        this.max = max;
    }

    @Override
    public int getCount() {
        int size = dataList.size();

        // The extra cell is the add button. With max 9, three pictures give four cells, while nine
        // pictures give nine cells and no add cell.
        if (size < max) {
            size += 1;
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            // Each view is inflated once and then reused through the ViewHolder stored in its tag.
            // Only the listeners and the content are reset for each position.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_upload_image, null, false);
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.ivDelete);
            holder.ivImage = (ImageView) convertView.findViewById(R.id.ivImage);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }


        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position this view was last built for, then redraws. The listener
                // receives that same position after the entry has already been removed.
                dataList.remove(position);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onClickDeleteImage(v, position);
                }
            }
        });

        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on picture cells do nothing; only the add cell reports a click.
                if (isAdd(position)) {
                    if (listener != null) {
                        listener.onClickAddImage(v, position);
                    }
                }
            }
        });

        if (isAdd(position)) {
            holder.ivImage.setImageResource(R.drawable.ic_add_photo);
            holder.ivDelete.setVisibility(View.INVISIBLE);
            // 加载添加按钮
        } else {
            // Only reached for picture cells, whose positions lie within dataList; the add cell
            // would be past its end.
            String item = (String) getItem(position);
            loadImage(holder.ivImage, item); // 加载图片
            holder.ivDelete.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private void loadImage(ImageView view, String uri) {
        // Strings starting with http are loaded from the network. Others are decoded as local
        // files at 70dp square in pixels.
        if (uri.substring(0, 4).equals("http")) {
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadsizeImage(view, uri);
        } else {
            int size = (int) (70 * view.getContext().getResources().getDisplayMetrics().density);
            Bitmap bitmap = BitmapUtils.decodeBitmap(uri, size, size);
            view.setImageBitmap(bitmap);
        }
    }

    private boolean isAdd(int position) {
        // True for the cell just past the last picture, which exists only while the list holds
        // fewer than max entries.
        return (dataList.size() == 0 && position == 0) || (position == dataList.size());
    }

    public ArrayList<String> getDataList() {
        // Returns the live list, so a caller's changes show in the grid once the caller notifies
        // the adapter.
        return this.dataList;
    }

    /**
     * Returns a copy of the list without its remote entries, leaving only local paths; the grid
     * keeps them all. Decrementing i rechecks the item that shifted into index i.
     */
    public ArrayList<String> getDataListDelHttp() {
        ArrayList<String> local = new ArrayList<>(this.dataList);
        for (int i=0; i<local.size(); i++) {
            if (local.get(i).substring(0, 4).equals("http")) {
                local.remove(i);
                i -= 1;
            }
        }
        return local;
    }

    public void setImageListener(ImageListener listener) {
        this.listener = listener;
    }

    public void addImage(ArrayList<String> images) {
        // 拓展图片长度受限
        if ((getDataList().size() + images.size()) > max) {
            // Keeps only as many new images as fit. With max 9, 7 held and 4 offered, the first 2
            // are added. No redraw is triggered here.
            List<String> newArr = images.subList(0, max - getDataList().size()); // 列表的切割操作
            getDataList().addAll(newArr);
        } else {
            getDataList().addAll(images);
        }
    }

    static class ViewHolder {
        public ImageView ivDelete;
        public ImageView ivImage;
    }

    public interface ImageListener {
        void onClickAddImage(View view, int position);

        void onClickDeleteImage(View view, int position);
    }
}
