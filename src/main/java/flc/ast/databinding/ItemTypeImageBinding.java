/*
 * Holds direct references to the four RoundImageViews of an item layout and hands the root and
 * counts to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemTypeImageBinding extends ViewDataBinding {
  public final RoundImageView image11;
  public final RoundImageView image22;
  public final RoundImageView image33;
  public final RoundImageView image44;

  public ItemTypeImageBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RoundImageView image11,
      RoundImageView image22,
      RoundImageView image33,
      RoundImageView image44
  ) {
    // The views are stored in the order the caller passes them, so a subclass must keep that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.image11 = image11;
    this.image22 = image22;
    this.image33 = image33;
    this.image44 = image44;
  }
}
