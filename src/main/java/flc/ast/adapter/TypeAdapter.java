/*
 * Shows a row of category names in which the selected entry stands out. The adapter registers an
 * empty-state provider and a provider of view type 1 that binds each NameItem. That provider puts
 * the name in the title, picks the text color from the selected flag and shows the rounded image
 * only for selected entries.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzsd.mtys.sdcv.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import bean.NameItem;


public class TypeAdapter extends StkProviderMultiAdapter<NameItem> {
    public TypeAdapter() {
        addItemProvider(new StkEmptyProvider<>(40));
        addItemProvider(new TypeItemProvider());
    }

    public class TypeItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_type;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            NameItem item = (NameItem) data;
            RoundImageView roundImageView = helper.getView(R.id.image);
            TextView textView = helper.getView(R.id.tvTitle);
            textView.setText(item.name);
            // Both colors are opaque ARGB literals, and the selected flag is read only here, so a
            // change of selection shows only after the row is rebound.
            textView.setTextColor(item.selected ? 0xFF81CDF5 : 0xFFD9D9D9);
            roundImageView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }
}
