/*
 * Binds an item whose root is a StkLinearLayout and maps tvName, ivIcon and recycleView to indices
 * 1, 2 and 3. The constructor reorders them to ivIcon, recycleView, tvName to match the superclass
 * parameters. Nothing is bound by expression, and executeBindings only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gzsd.mtys.sdcv.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ItemMovie44BindingImpl extends ItemMovie44Binding {

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.tvName, 1);
    viewIndexMap.put(R.id.ivIcon, 2);
    // Index 3 is read as bindings[3] and cast to StkRecycleView.
    viewIndexMap.put(R.id.recycleView, 3);
  }

  public long dirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ItemMovie44BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 is the root slot plus the three mapped indices.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  // Bound views: index 0 is the root layout, the rest follow viewIndexMap
  private ItemMovie44BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] is ivIcon and bindings[1] is tvName, so argument order differs from map order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (StkRecycleView) bindings[3],
        (TextView) bindings[1]);
    ((StkLinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be retrieved from the view.
    setRootTag(root);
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
