/*
 * Adapter that loads each item into a RoundImageView with Glide, with one item type using layout
 * item_angle_image. The image size comes from the layout, not from code. An empty-state provider
 * built with 70 is registered before the item provider.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzsd.mtys.sdcv.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;


public class AngleImageAdapter extends StkProviderMultiAdapter<Object> {

    public class AngleImageItemProvider extends BaseItemProvider<Object> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            RoundImageView ivImage = baseViewHolder.getView(R.id.ivImage);
            // Glide is bound to the adapter's context here, not to the view, and the item is
            // passed as is. Any source Glide can load is therefore accepted.
            Glide.with(getContext()).load(item).into(ivImage);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_angle_image;
        }
    }

    public AngleImageAdapter() {
        addItemProvider(new StkEmptyProvider(70));
        addItemProvider(new AngleImageItemProvider());
    }
}
