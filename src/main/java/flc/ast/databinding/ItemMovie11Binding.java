/*
 * Holds the two RoundImageViews of an item layout, imageView and ivSelect, as public final fields;
 * the constructor forwards the root and observed-field count to ViewDataBinding first.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemMovie11Binding extends ViewDataBinding {
  public final RoundImageView imageView;
  public final RoundImageView ivSelect;

  public ItemMovie11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageView, RoundImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivSelect = ivSelect;
  }
}
