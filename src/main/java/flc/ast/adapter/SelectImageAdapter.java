/*
 * Shows picked media entries as image thumbnails. The base adapter inflates the item layout for
 * each row, and convert then has Glide load the entry's path into that row's image view.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemSelectImageBinding;
import flc.ast.databinding.ItemSelectImageBindingImpl;

import gzsd.mtys.sdcv.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectImageAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemSelectImageBindingImpl> {
    public SelectImageAdapter() {
        super(R.layout.item_select_image, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemSelectImageBindingImpl> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemSelectImageBinding dataBinding = holder.getDataBinding();
        // Glide ties the request to this view, so a recycled row cancels its earlier load and
        // never shows an older entry's picture.
        Glide.with(dataBinding.imageView)
                .load(item.getPath())
                .into(dataBinding.imageView);
    }
}
