/*
 * Binds a StkRelativeLayout-rooted item with imageView, tvTime and ivSelect at indices 1, 2 and 3.
 * The constructor passes them as imageView, ivSelect, tvTime, casting ivSelect to a plain
 * ImageView and imageView to RoundImageView. The layout has no variables or observed fields, so
 * executeBindings only clears dirtyFlags.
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

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.imageView, 1);
    viewIndexMap.put(R.id.tvTime, 2);
    // ivSelect is index 3 although it is the second superclass argument.
    viewIndexMap.put(R.id.ivSelect, 3);
  }

  public long dirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ItemSelectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 is the root slot plus indices 1 to 3.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  // Bound views: index 0 is the root layout, the rest follow viewIndexMap
  private ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RoundImageView) bindings[1], (ImageView) bindings[3],
        (TextView) bindings[2]);
    ((StkRelativeLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view after its plain tag is cleared.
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
    // Returns true for any id; nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The flag is reset under the lock that hasPendingBindings reads it with.
      this.dirtyFlags = 0;
    }
  }

}
