/*
 * Shows categories in a list or grid whose rows can be reordered by dragging a handle, and saves
 * each new position to the server. The constructor attaches an ItemTouchHelper to the given
 * RecyclerView. Touching a row's linMove view starts a drag, and onMove reorders the data.category
 * list from the passed DataHandler step by step. When the drag ends, clearView gives the dropped
 * row a new sortIndex between its neighbours and sends it with requestPutCategory.
 */
package com.dorriza.symelia.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ViewItemClassificationBinding;
import com.dorriza.symelia.model.Category;
import com.dorriza.symelia.ui.activities.library.ClassificationActivity;
import com.dorriza.symelia.util.ContextUtil;

import java.util.Collections;

import retrofit2.Response;

public class ClassificationAdapter extends HFAdapter<Category> {
    private OnClickDeleteListener DeleteOlickListener;
    private Context context;
    /**
     * Set to true after any finished drag that had a valid position, and never reset here. Read it
     * through getIsChange.
     */
    private boolean isChange = false;

    private final ItemTouchHelper itemTouchHelper;
    public ClassificationAdapter(RecyclerView rvClassification, Context context, final ClassificationActivity.DataHandler data) {
        this.context = context;
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags, swipeFlags;
                // Grid layouts allow dragging in all four directions; other layouts allow only up
                // and down. Swiping is off in both cases, so onSwiped is not called.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                    swipeFlags = 0;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipeFlags = 0;
                }

                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Moves the item by swapping it with each neighbour in turn, which keeps the other
                // items in order. For example, moving from 1 to 3 swaps (1,2) then (2,3), so the
                // old items 2 and 3 end up at 1 and 2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(data.category.get(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(data.category.get(), i, i - 1);
                    }
                }
                // Only tells the view about the move; the list itself was already changed above.
                notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press does not start a drag. Drags start only from the handle listener
                // set in onBindViewHolder.
                return false;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Called when a drag ends, including one dropped where it started, so even a row
                // dropped in place gets a new sortIndex and an update request.
                super.clearView(recyclerView, viewHolder);
                float sort = 0;
                int fromPosition = viewHolder.getAdapterPosition();
                // getAdapterPosition is negative (NO_POSITION) when the holder is no longer bound
                // to a position; in that case nothing is saved.
                if (fromPosition >=0) {
                    // A single category has no neighbours to sit between, so nothing is saved.
                    if (data.category.get().size() == 1) {
                        return;
                    }
                    // These rules assume sortIndex falls from top to bottom. The top row gets 2
                    // more than the row below it, and the bottom row gets 2 less than the row
                    // above it. A middle row gets the average of its neighbours, so neighbours of
                    // 5 and 3 give 4.
                    if (fromPosition == 0) {
                        float Previous = data.category.get().get(fromPosition + 1).sortIndex;
                        sort = Previous + 2;
                    }
                    if (fromPosition == data.category.get().size() - 1) {
                        float Previous = data.category.get().get(data.category.get().size() - 2).sortIndex;
                        sort = Previous - 2;
                    }

                    if (fromPosition != 0 && fromPosition != data.category.get().size() - 1) {
                        float Previous = data.category.get().get(fromPosition - 1).sortIndex;
                        float last = data.category.get().get(fromPosition + 1).sortIndex;
                        sort = (Previous + last) / 2;
                    }
                    // The local value is set before the request is sent, and a failed request only
                    // shows a toast.
                    data.category.get().get(fromPosition).sortIndex = sort;
                    requestPutCategory(data.category.get().get(fromPosition).id, data.category.get().get(fromPosition).name, sort);
                    notifyDataChange();
                    isChange = true;
                }
            }
        };
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvClassification);
    }

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.DeleteOlickListener = listener;
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_classification;
    }

    @Override
    protected void onBindData(final ViewDataBinding binding, final Category data, final int position) {
        ViewItemClassificationBinding b = (ViewItemClassificationBinding) binding;
        b.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the binding, the item and the position as of this bind.
                // setOnClickDeleteListener must have been called before any delete tap.
                DeleteOlickListener.onDelete(binding, data, position);
            }
        });
        super.onBindData(binding, data, position);
    }

    @Override
    public void onBindViewHolder(final RecycleAdapter.ViewHolder holder, int position) {
        // Any touch on the handle starts a drag of this holder. Returning false leaves the event
        // to the view's own handling as well.
        holder.itemView.findViewById(R.id.linMove).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                itemTouchHelper.startDrag(holder);
                return false;
            }
        });
        super.onBindViewHolder(holder, position);
    }

    public void requestPutCategory(int classification, String name, float sort) {

        // Sends the row's id, name and new sort value asynchronously. It shows the server's
        // message on success, or the error's message on failure.
        Api.build(context)
                .updateCategory(classification,name,sort)
                .enqueue(new Callback<Result<Category>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Category> result) {
                        ToastUtils.show(ContextUtil.getContext(), result.message);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        ToastUtils.show(ContextUtil.getContext(), error.getMessage());
                    }
                });
    }
    public boolean getIsChange() {
        return this.isChange;
    }
    public interface OnClickDeleteListener {
        void onDelete(ViewDataBinding binding, Category data, int position);
    }

}
