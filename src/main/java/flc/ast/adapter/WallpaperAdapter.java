/*
 * Shows wallpapers given as plain strings. Each string is passed to Glide as the source it loads
 * into a rounded image view, with an empty-state provider and a provider of view type 1 registered
 * on the adapter.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzsd.mtys.sdcv.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;


public class WallpaperAdapter extends StkProviderMultiAdapter<String> {
    public WallpaperAdapter() {
        addItemProvider(new StkEmptyProvider<>(160));
        addItemProvider(new WallpaperProvider());
    }

    public class WallpaperProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wallpaper;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            // Every item must be a String that Glide can load, such as a URL or file path; any
            // other item type fails this cast.
            String item = (String) data;
            RoundImageView roundImageView = helper.getView(R.id.image);
            Glide.with(roundImageView)
                    .load(item)
                    .into(roundImageView);
        }
    }
}
