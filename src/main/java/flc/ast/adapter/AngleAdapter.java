/*
 * Grid adapter that loads each item into a square ImageView with Glide, passing the item as is.
 * The tile side is computed once in the constructor: the screen width minus 60 dp, split across
 * four columns. Both the empty-state provider and the item provider use that size.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzsd.mtys.sdcv.R;

import util.DensityUtil2;
import util.ScreenUtil;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;


public class AngleAdapter extends StkProviderMultiAdapter<Object> {

    /**
     * Example: a 1080 px screen where 60 dp is 180 px gives (1080 - 180) / 4 = 225 px. Integer
     * division drops any remainder.
     */
    public int itemSize;

    public class AngleItemProvider extends BaseItemProvider<Object> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            ImageView ivImage = baseViewHolder.getView(R.id.imageView);
            // Replaces the layout params on every bind, so each image is itemSize square whatever
            // the item layout declares.
            ivImage.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
            Glide.with(ivImage).load(item).into(ivImage);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_angle;
        }
    }

    public AngleAdapter() {
        super(4);
        itemSize = (ScreenUtil.getScreenWidth() - DensityUtil2.dp2px(60)) / 4;
        addItemProvider(new StkEmptyProvider(itemSize));
        addItemProvider(new AngleItemProvider());
    }
}
