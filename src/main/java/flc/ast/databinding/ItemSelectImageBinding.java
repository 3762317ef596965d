/*
 * Holds an item layout's RoundImageView in the final field imageView; the constructor passes root
 * and observed-field count to ViewDataBinding, then assigns it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemSelectImageBinding extends ViewDataBinding {
  public ItemSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public final RoundImageView imageView;
}
