/*
 * Holds the single TextView tvName of an item layout; the constructor passes the root and
 * observed-field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMovie22Binding extends ViewDataBinding {
  public final TextView tvName;

  public ItemMovie22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
