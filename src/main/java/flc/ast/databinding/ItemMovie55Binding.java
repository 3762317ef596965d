/*
 * Holds an item layout's RoundImageView imageView and two TextViews, tvContent and tvName, as
 * public final fields; the constructor passes the root and observed-field count to ViewDataBinding
 * before storing them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemMovie55Binding extends ViewDataBinding {
  public final RoundImageView imageView;
  public final TextView tvContent;
  public final TextView tvName;

  public ItemMovie55Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageView, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }
}
