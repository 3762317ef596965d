/*
 * Holds an item layout's RoundImageView imageView and TextView tvName as public final fields; the
 * constructor passes the root and observed-field count to ViewDataBinding before storing both.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemTypeBinding extends ViewDataBinding {
  public final RoundImageView imageView;
  public final TextView tvName;

  public ItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvName = tvName;
  }
}
