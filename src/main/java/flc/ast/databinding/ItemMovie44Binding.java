/*
 * Holds an item layout's ImageView ivIcon, StkRecycleView recycleView and TextView tvName as
 * public final fields; the constructor passes the root and observed-field count to ViewDataBinding
 * first.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemMovie44Binding extends ViewDataBinding {
  public final ImageView ivIcon;
  public final StkRecycleView recycleView;
  public final TextView tvName;

  public ItemMovie44Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, StkRecycleView recycleView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.recycleView = recycleView;
    this.tvName = tvName;
  }
}
