/*
 * Abstract binding that exposes a layout's single RoundImageView as the final field image and
 * leaves everything else to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
  public final RoundImageView image;

  public ItemWallpaperBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RoundImageView image
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
