/*
 * Binds a StkRelativeLayout-rooted item whose only mapped view, tvName, is cast to TextView for
 * the superclass. Without variables or observed fields, the binding only tracks whether a rebind
 * is pending through dirtyFlags.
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

import stark.common.basic.view.container.StkRelativeLayout;

public class ItemMovie22BindingImpl extends ItemMovie22Binding {

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Index 1 is read back as bindings[1] in the private constructor.
    viewIndexMap.put(R.id.tvName, 1);
  }

  public long dirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ItemMovie22BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root at 0 and tvName at 1.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
  }

  // Bound views: index 0 is the root layout, the rest follow viewIndexMap
  private ItemMovie22BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((StkRelativeLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so it can be found from that view.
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
    // Returns false for any field, so no observed change schedules a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Cleared without touching any view, since no expressions are bound.
      this.dirtyFlags = 0;
    }
  }

}
