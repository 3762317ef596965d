/*
 * Shows groups of four pictures, one group per row. The adapter registers an empty-state provider
 * and a provider of view type 1. That provider casts each item to ImageGroup and has Glide load
 * the read URL of its first, second, third and fourth entries into four rounded image views.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzsd.mtys.sdcv.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import bean.ImageGroup;


public class TypeImageAdapter extends StkProviderMultiAdapter<ImageGroup> {
    public TypeImageAdapter() {
        addItemProvider(new StkEmptyProvider<>(410));
        addItemProvider(new TypeImageProvider());
    }

    public class TypeImageProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_type_image;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            // Each group must hold all four entries, since a null slot throws at its getRead_url
            // call and the slots after it are never loaded.
            ImageGroup item = (ImageGroup) data;
            RoundImageView roundImageView1 = helper.getView(R.id.image11);
            // Glide binds each request to its view, so when a row is recycled the new group's load
            // replaces any pending one and pictures from an older group do not land in it.
            Glide.with(roundImageView1)
                    .load(item.first.getRead_url())
                    .into(roundImageView1);

            RoundImageView roundImageView2 = helper.getView(R.id.image22);
            Glide.with(roundImageView2)
                    .load(item.second.getRead_url())
                    .into(roundImageView2);

            RoundImageView roundImageView3 = helper.getView(R.id.image33);
            Glide.with(roundImageView3)
                    .load(item.third.getRead_url())
                    .into(roundImageView3);

            RoundImageView roundImageView4 = helper.getView(R.id.image44);
            Glide.with(roundImageView4)
                    .load(item.fourth.getRead_url())
                    .into(roundImageView4);
        }
    }
}
