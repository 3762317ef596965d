// Stand-in for the maker's SDK placeholder provider (stark.common.basic.adaptermutil.StkEmptyProvider).
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws the placeholder (null) items of a StkProviderMultiAdapter as blank cells of a fixed
 * height in px.
 */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    static final int ITEM_TYPE = 0;
    private final int height;

    public StkEmptyProvider(int height) {
        this.height = height;
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
