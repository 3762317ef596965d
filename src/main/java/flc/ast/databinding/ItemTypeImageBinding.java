package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base for a layout with four round image views. Only the component, root and field count reach
 * the superclass.
 */
public abstract class ItemTypeImageBinding extends ViewDataBinding {
  public ItemTypeImageBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RoundImageView image11,
      RoundImageView image22,
      RoundImageView image33,
      RoundImageView image44
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
