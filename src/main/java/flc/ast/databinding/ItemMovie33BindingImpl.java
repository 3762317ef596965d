/*
 * Binds a StkRelativeLayout-rooted item with imageView at index 1 and tvName at index 2, cast to
 * RoundImageView and TextView and passed to the superclass in that order. The layout defines no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only
 * manage dirtyFlags.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class ItemMovie33BindingImpl extends ItemMovie33Binding {

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.imageView, 1);
    // If this id and imageView swapped indices, the casts in the private constructor would throw
    // ClassCastException.
    viewIndexMap.put(R.id.tvName, 2);
  }

  /**
   * -1 until the constructor's invalidateAll sets it to 0x1.
   */
  public long dirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ItemMovie33BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, imageView and tvName.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  // Bound views: index 0 is the root layout, the rest follow viewIndexMap
  private ItemMovie33BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[2]);
    ((StkRelativeLayout) bindings[0]).setTag(null);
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
    // Returns true for any id, storing nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only the flag is reset; no view receives a value.
      this.dirtyFlags = 0;
    }
  }

}
