package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.fragment.HomeFragment;

import gzsd.mtys.sdcv.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;


/**
 * Thumbnail row with a selection mark; the selected position is the static HomeFragment.selectedIndex.
 */
public class Movie11Adapter extends StkProviderMultiAdapter<StkResourceBean> {

    public class Movie11ItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, StkResourceBean resBean) {
            ImageView ivImage = baseViewHolder.getView(R.id.imageView);
            ImageView ivSelect = baseViewHolder.getView(R.id.ivSelect);
            Glide.with(ivImage).load(resBean.getThumbnail_url()).into(ivImage);
            // The mark is set only when a row binds, so rows already on screen change only after
            // the adapter is notified of a change to selectedIndex.
            ivSelect.setVisibility(baseViewHolder.getLayoutPosition() == HomeFragment.selectedIndex ? View.VISIBLE :
                    View.GONE);

        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie11;
        }
    }

    public Movie11Adapter() {
        addItemProvider(new StkEmptyProvider(60));
        addItemProvider(new Movie11ItemProvider());
    }
}
