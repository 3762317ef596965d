/*
 * Shows picked videos as rows. Glide loads each row's cover from the file path, and the duration
 * is formatted as minutes and seconds. A check mark is hidden or shown by the public hideCheck
 * flag, and its selected state follows the entry's checked flag.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemSelectVideoBinding;

import gzsd.mtys.sdcv.R;

import util.DateFormatUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectVideoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemSelectVideoBinding> {
    /**
     * Read only while a row is bound, so after changing it the caller must refresh the list for
     * existing rows to show the change.
     */
    public boolean hideCheck;

    public SelectVideoAdapter() {
        super(R.layout.item_select_video, 0);
        // Starts true, so check marks stay hidden until a caller sets the flag to false.
        hideCheck = true;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemSelectVideoBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemSelectVideoBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.coverImage)
                .load(item.getPath())
                .into(dataBinding.coverImage);
        dataBinding.durationText.setText(DateFormatUtil.format(item.getDuration(), "mm:ss"));
        dataBinding.checkImage.setVisibility(hideCheck ? View.GONE : View.VISIBLE);
        // Selection is read from the entry at bind time; toggling isChecked needs a row refresh to
        // be seen.
        dataBinding.checkImage.setSelected(item.isChecked());
    }
}
