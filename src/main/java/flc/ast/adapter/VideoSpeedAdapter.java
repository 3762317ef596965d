/*
 * Lists playback speed choices. Each row shows the entry's name and one of two drawables, chosen
 * by whether the entry is checked.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemVideoSpeedBinding;

import gzsd.mtys.sdcv.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.SpeedItem;

public class VideoSpeedAdapter extends BaseDBRVAdapter<SpeedItem, ItemVideoSpeedBinding> {
    public VideoSpeedAdapter() {
        super(R.layout.item_video_speed, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoSpeedBinding> holder, SpeedItem item) {
        super.convert(holder, item);
        ItemVideoSpeedBinding dataBinding = holder.getDataBinding();
        dataBinding.speedText.setText(item.name);
        // The mark mirrors each item's check flag as it stands, so the code that edits the flags
        // decides how many rows look checked and must refresh them.
        dataBinding.selectImage.setImageResource(item.check ? R.drawable.aaxuanzh : R.drawable.aawxz);
    }
}
