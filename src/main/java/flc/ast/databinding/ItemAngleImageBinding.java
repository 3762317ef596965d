/*
 * Holds the RoundImageView of an item layout for subclasses; the constructor passes the root and
 * observed-field count to ViewDataBinding and keeps the view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemAngleImageBinding extends ViewDataBinding {
  public final RoundImageView ivImage;

  public ItemAngleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
