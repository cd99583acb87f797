package app.launcher;

import android.content.Context;

/**
 * Holds the context, callbacks and resource loader that dialogs are built from.
 */
public final class DialogFactory2 {
   public static final DialogFactoryCompanion Companion = new DialogFactoryCompanion();
   public final Context context;
   public final DialogHost callbacks;
   public final ResourceLoader theme;

   public DialogFactory2(Context context, DialogHost callbacks, ResourceLoader theme) {
      this.context = context;
      this.callbacks = callbacks;
      this.theme = theme;
   }
}
