/*
 * Abstract source of a menu item's label and icon drawable.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public abstract class MenuItemSource {
  public abstract PipelineOptions getLabel();

  public abstract Drawable getIcon();
}
