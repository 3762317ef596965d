/*
 * Holds an item layout's ImageView for subclasses; the constructor hands the root and
 * observed-field count to ViewDataBinding and keeps the view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAngleBinding extends ViewDataBinding {
  public final ImageView imageView;

  public ItemAngleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
