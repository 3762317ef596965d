/*
 * Binds a StkLinearLayout-rooted item with imageView, tvName and tvContent at indices 1, 2 and 3.
 * The superclass takes them as imageView, tvContent, tvName, so the constructor reads bindings[1],
 * [3], [2]. There are no variables or observed fields, and executeBindings only resets dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gzsd.mtys.sdcv.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemMovie55BindingImpl extends ItemMovie55Binding {

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.imageView, 1);
    viewIndexMap.put(R.id.tvName, 2);
    // tvContent takes the highest index, 3, which sets the array size of 4 used below.
    viewIndexMap.put(R.id.tvContent, 3);
  }

  public long dirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ItemMovie55BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  // Bound views: index 0 is the root layout, the rest follow viewIndexMap
  private ItemMovie55BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Swapping bindings[3] and bindings[2] would put the name view in tvContent and the content
    // view in tvName; both are TextViews, so no cast would catch it.
    super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2]);
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks one pending rebind and schedules it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

}
