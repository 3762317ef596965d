// Stand-in for the maker's SDK multi-type adapter (stark.common.basic.adaptermutil.StkProviderMultiAdapter).
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A provider adapter with one real item provider and an optional StkEmptyProvider. A null item
 * is a blank placeholder cell drawn by the StkEmptyProvider; every other item is drawn by the
 * real provider. getValidData() is the data without the placeholders.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemType;

    public StkProviderMultiAdapter() {
    }

    /**
     * @param spanCount columns of the grid the caller lays the items out in; the adapter itself
     *                  does not depend on it
     */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkEmptyProvider)) itemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.ITEM_TYPE : itemType;
    }

    public List<T> getValidData() {
        List<T> valid = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) valid.add(item);
        }
        return valid;
    }
}
