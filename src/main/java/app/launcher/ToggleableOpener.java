/*
 * Opens URLs either through the base loader or externally, depending on a flag fixed at
 * construction.
 */
package app.launcher;

public final class ToggleableOpener extends BaseUrlOpener {
   public final boolean delegateToSuper;

   public ToggleableOpener(DataHolder holder, boolean delegateToSuper) {
      super(holder);
      this.delegateToSuper = delegateToSuper;
   }

   @Override
   public final void loadUrl(String url) {
      if (this.delegateToSuper) {
         super.loadUrl(url);
      } else {
         this.openExternal(url);
      }

   }
}
