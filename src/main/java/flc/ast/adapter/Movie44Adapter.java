/*
 * Two-level list: each StkChildResourceBean row shows its name above a nested three-column grid of
 * its resources, built with Movie55Adapter. Taps in an inner grid go to the listener set on this
 * outer adapter. That listener therefore receives the Movie55Adapter and its positions, not the
 * outer row.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzsd.mtys.sdcv.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.bean.StkChildResourceBean;


public class Movie44Adapter extends StkProviderMultiAdapter<StkChildResourceBean> {

    public class Movie44ItemProvider extends BaseItemProvider<StkChildResourceBean> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, StkChildResourceBean childResBean) {
            TextView tvName = baseViewHolder.getView(R.id.tvName);
            StkRecycleView rvRecycler = baseViewHolder.getView(R.id.recycleView);
            tvName.setText(childResBean.getName());
            // A new inner adapter and layout manager are created on every bind, including when a
            // recycled row is bound again, and they replace the previous ones.
            Movie55Adapter movie55Adapter = new Movie55Adapter();
            rvRecycler.setLayoutManager(new GridLayoutManager(rvRecycler.getContext(), 3));
            rvRecycler.setAdapter(movie55Adapter);
            movie55Adapter.setList(childResBean.getResource());
            // Nested items reuse this adapter's click listener
            movie55Adapter.setOnItemClickListener(Movie44Adapter.this.getOnItemClickListener());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie44;
        }
    }

    public Movie44Adapter() {
        addItemProvider(new StkEmptyProvider(420));
        addItemProvider(new Movie44ItemProvider());
    }
}
