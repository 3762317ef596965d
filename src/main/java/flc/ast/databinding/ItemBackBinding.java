/*
 * Keeps the item layout's RoundImageView, named imageView, as a public final field; the
 * constructor passes the rest to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemBackBinding extends ViewDataBinding {
  public final RoundImageView imageView;

  public ItemBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
