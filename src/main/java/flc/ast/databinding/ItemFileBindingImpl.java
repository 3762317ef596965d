/*
 * Binds an item layout rooted in a StkLinearLayout with seven mapped views: three RoundImageViews
 * and four TextViews for the video duration, name, time and size. The views are handed to the
 * superclass in the alphabetical order of their ids, not in viewIndexMap order. No variables or
 * observed fields exist, so executeBindings only resets dirtyFlags.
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

public class ItemFileBindingImpl extends ItemFileBinding {

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Indices 1 to 7 each have exactly one id; the constructor's casts rely on this numbering.
    viewIndexMap.put(R.id.ivImage, 1);
    viewIndexMap.put(R.id.ivPlay, 2);
    //视频时长
    viewIndexMap.put(R.id.tvVideoTime, 3);
    //文件名称
    viewIndexMap.put(R.id.tvName, 4);
    viewIndexMap.put(R.id.tvTime, 5);
    //文件大小
    viewIndexMap.put(R.id.tvSize, 6);
    //item图标
    viewIndexMap.put(R.id.ivIcon, 7);
  }

  public long dirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 8 is the root slot plus indices 1 through 7.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }

  // Bound views: index 0 is the root layout, the rest follow viewIndexMap
  private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments run ivIcon, ivImage, ivPlay, tvName, tvSize, tvTime, tvVideoTime, so bindings[7]
    // comes first; reordering viewIndexMap requires matching changes here.
    super(bindingComponent, root, 0, (RoundImageView) bindings[7], (RoundImageView) bindings[1],
        (RoundImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[6],
        (TextView) bindings[5], (TextView) bindings[3]);
    ((StkLinearLayout) bindings[0]).setTag(null);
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
    // Always false: nothing is observed.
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
