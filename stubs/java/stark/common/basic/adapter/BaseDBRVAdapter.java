// Stand-in for the maker's SDK data-binding adapter (stark.common.basic.adapter.BaseDBRVAdapter).
package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * A single-layout adapter whose rows are data bindings. When variableId is not 0 the item is set
 * as that binding variable.
 */
public class BaseDBRVAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {
    private final int variableId;

    public BaseDBRVAdapter(int layoutRes, int variableId) {
        super(layoutRes);
        this.variableId = variableId;
    }

    @Override
    protected void convert(BaseDataBindingHolder<B> holder, T item) {
        B binding = holder.getDataBinding();
        if (binding == null) return;
        if (variableId != 0) binding.setVariable(variableId, item);
        binding.executePendingBindings();
    }
}
