/*
 * Binds ColorItem values to swatch rows through one item provider, added in the constructor, which
 * paints the item's colour and shows or hides the check mark.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzsd.mtys.sdcv.R;

import model.ColorItem;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Colour swatches; the selected one shows a check mark.
 */
public class ColorAdapter extends StkProviderMultiAdapter<ColorItem> {

    public class ColorItemProvider extends BaseItemProvider<ColorItem> {
        @Override
        public void convert(BaseViewHolder helper, ColorItem item) {
            helper.getView(R.id.viewColor).setBackgroundColor(item.color);
            // Visibility is set on every bind in both directions, because a recycled row keeps the
            // visibility of the item it showed before.
            helper.getView(R.id.ivSelected).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemViewType() {
            // This provider is the only one added, and 1 is the view type it answers to.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }
    }

    public ColorAdapter() {
        addItemProvider(new ColorItemProvider());
    }
}
