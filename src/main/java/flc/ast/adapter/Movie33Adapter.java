/*
 * Adapter for StkResourceBean entries. Each one is drawn in item_movie33 as a Glide thumbnail from
 * getThumbnail_url, with its name from getName. There is one item type, 1, and an empty-state
 * provider built with 200 is registered before it.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzsd.mtys.sdcv.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;


public class Movie33Adapter extends StkProviderMultiAdapter<StkResourceBean> {

    public class Movie33ItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, StkResourceBean resBean) {
            ImageView ivImage = baseViewHolder.getView(R.id.imageView);
            TextView tvName = baseViewHolder.getView(R.id.tvName);
            // into(ivImage) replaces any earlier Glide request on the same view, so a recycled row
            // does not show the previous row's image once its own loads.
            Glide.with(ivImage).load(resBean.getThumbnail_url()).into(ivImage);
            tvName.setText(resBean.getName());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie33;
        }
    }

    public Movie33Adapter() {
        addItemProvider(new StkEmptyProvider(200));
        addItemProvider(new Movie33ItemProvider());
    }
}
