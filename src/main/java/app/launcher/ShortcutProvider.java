/*
 * Exposes a static singleton supplier. Its get always returns the same ShortcutProviderData,
 * created once in the constructor and held through Suppliers.ofInstance.
 */
package app.launcher;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ShortcutProvider implements Supplier {
   public static final ShortcutProvider INSTANCE;
   public final Supplier source;

   static {
      ShortcutProvider provider = new ShortcutProvider();
      INSTANCE = provider;
   }

   @Override
   public Object get() {
      return (ShortcutProviderData)source.get();
   }

   public ShortcutProvider() {
      ShortcutProviderData shortcutSource = new ShortcutProviderData();
      source = Suppliers.ofInstance(shortcutSource);
   }
}
