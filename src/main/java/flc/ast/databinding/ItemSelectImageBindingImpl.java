/*
 * Binds a StkRelativeLayout-rooted item whose one mapped view, imageView, is cast to
 * RoundImageView for the superclass. With no variables or observed fields, a rebind pass clears
 * dirtyFlags and sets nothing on the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gzsd.mtys.sdcv.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ItemSelectImageBindingImpl extends ItemSelectImageBinding {

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Index 1 matches the bindings[1] cast in the private constructor.
    viewIndexMap.put(R.id.imageView, 1);
  }

  /**
   * All bits set at construction, before invalidateAll runs.
   */
  public long dirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ItemSelectImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root at 0 and imageView at 1.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
  }

  // Bound views: index 0 is the root layout, the rest follow viewIndexMap
  private ItemSelectImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RoundImageView) bindings[1]);
    ((StkRelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 0x1 and schedules the first executeBindings.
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
    // No observed fields, so every call returns false and no rebind follows.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

}
