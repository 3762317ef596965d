/*
 * Text list of NameItem entries, each styled by its own selected flag. A selected item is white at
 * 20 sp, and any other is grey 0xff9f9f9f at 16 sp. The selection lives in the data, so a change
 * shows only once the row is bound again.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzsd.mtys.sdcv.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import bean.NameItem;

public class Movie22Adapter extends StkProviderMultiAdapter<NameItem> {

    public class Movie22ItemProvider extends BaseItemProvider<NameItem> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, NameItem nameItem) {
            TextView tvName = baseViewHolder.getView(R.id.tvName);
            tvName.setText(nameItem.name);
            // Both branches set color and size, because a recycled view would otherwise keep the
            // previous row's styling.
            if (nameItem.selected) {
                tvName.setTextColor(Color.WHITE);
                tvName.setTextSize(20.0f);
            } else {
                tvName.setTextColor(0xff9f9f9f);
                tvName.setTextSize(16.0f);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie22;
        }
    }

    public Movie22Adapter() {
        addItemProvider(new StkEmptyProvider(40));
        addItemProvider(new Movie22ItemProvider());
    }
}
