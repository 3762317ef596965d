// Stand-in for the maker's video-editor merge list adapter (com.stark.ve.merge.MergeItemAdapter).
package com.stark.ve.merge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import gzsd.mtys.sdcv.R;

import mergeitem.MergeItem;
import mergeitem.MergeVideoItem;

/**
 * Cells of itemList by type: 2 the add button, 1 a gap, 3 a video with its first frame and a
 * delete button. A tap selects a video (curTouchItemPos, framed); a long press drags it, and
 * dropping it over another video asks to swap the two. The listeners change the list.
 */
public class MergeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MergeItem> itemList = new ArrayList<>();
    public ItemListener addListener;
    public VideoListener delListener;
    public int curTouchItemPos = -1;
    private int dragTo = -1;

    /** Hears the add button. */
    public interface ItemListener {
        void onAddVideo(int position);
    }

    /** Hears the video cells. */
    public interface VideoListener {
        void onDelVideo(int position);

        void onSelVideo(MergeVideoItem item);

        void onSwap(int fromPosition, int toPosition);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams((int) (8 * parent.getResources().getDisplayMetrics().density), 1));
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == 2 ? R.layout.ve_merge_add : R.layout.ve_merge_video, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MergeItem item = itemList.get(position);
        View view = holder.itemView;
        if (item.type == 2) {
            view.setOnClickListener(v -> addListener.onAddVideo(holder.getBindingAdapterPosition()));
        } else if (item instanceof MergeVideoItem) {
            MergeVideoItem video = (MergeVideoItem) item;
            Glide.with(view).load(video.path).into((ImageView) view.findViewById(R.id.ve_merge_thumb));
            view.setBackgroundColor(position == curTouchItemPos ? 0xFFFFC107 : 0);
            view.setOnClickListener(v -> {
                curTouchItemPos = holder.getBindingAdapterPosition();
                notifyDataSetChanged();
                delListener.onSelVideo(video);
            });
            view.findViewById(R.id.ve_merge_del).setOnClickListener(v -> delListener.onDelVideo(holder.getBindingAdapterPosition()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                return holder.getItemViewType() == 3 ? makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) : 0;
            }

            /** Only notes the video under the dragged one; the swap waits for the drop. */
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder, @NonNull RecyclerView.ViewHolder target) {
                if (target.getItemViewType() == 3) {
                    dragTo = target.getBindingAdapterPosition();
                }
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                super.clearView(rv, holder);
                int from = holder.getBindingAdapterPosition();
                if (dragTo >= 0 && dragTo != from) {
                    delListener.onSwap(from, dragTo);
                }
                dragTo = -1;
            }
        }).attachToRecyclerView(recyclerView);
    }
}
