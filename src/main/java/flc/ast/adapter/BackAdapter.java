/*
 * Four-column grid of ImageItem backgrounds. Each one is drawn with Glide from the item's url
 * field into a square RoundImageView. The side length is computed once from the screen width minus
 * 60 dp, split four ways. The empty-state provider and the item provider share it.
 */
package flc.ast.adapter;

import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzsd.mtys.sdcv.R;

import util.DensityUtil2;
import util.ScreenUtil;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import bean.ImageItem;

public class BackAdapter extends StkProviderMultiAdapter<ImageItem> {

    /**
     * Public so code outside the adapter can read the tile side. It is set only in the constructor
     * and never recomputed.
     */
    public int itemSize;

    public class BackItemProvider extends BaseItemProvider<ImageItem> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, ImageItem item) {
            RoundImageView ivImage = baseViewHolder.getView(R.id.imageView);
            // Forces each tile to itemSize by itemSize on every bind. For example, a 1080 px
            // screen where 60 dp is 180 px gives 225 px squares.
            ivImage.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
            Glide.with(ivImage).load(item.url).into(ivImage);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_back;
        }
    }

    public BackAdapter() {
        super(4);
        itemSize = (ScreenUtil.getScreenWidth() - DensityUtil2.dp2px(60)) / 4;
        addItemProvider(new StkEmptyProvider(itemSize));
        addItemProvider(new BackItemProvider());
    }
}
