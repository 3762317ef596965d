/*
 * Card adapter for StkResourceBean entries, showing a Glide thumbnail, the name and the
 * description from getDesc. Movie44Adapter creates one per outer row for its nested three-column
 * grid. Clicks on these cards are handled by the listener that outer adapter supplies, not by a
 * listener set here.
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


public class Movie55Adapter extends StkProviderMultiAdapter<StkResourceBean> {

    public class Movie55ItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, StkResourceBean resBean) {
            ImageView ivImage = baseViewHolder.getView(R.id.imageView);
            TextView tvName = baseViewHolder.getView(R.id.tvName);
            TextView tvContent = baseViewHolder.getView(R.id.tvContent);
            Glide.with(ivImage).load(resBean.getThumbnail_url()).into(ivImage);
            tvName.setText(resBean.getName());
            // Name and description go straight to setText, and TextView shows a null value as
            // empty text.
            tvContent.setText(resBean.getDesc());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie55;
        }
    }

    public Movie55Adapter() {
        addItemProvider(new StkEmptyProvider(170));
        addItemProvider(new Movie55ItemProvider());
    }
}
