package app.launcher;

/**
 * Shared provider whose get hands back the value held by its single source.
 */
public final class ShortcutProvider implements SJGahXLcD3stM4kp6DGkvEm {
   public static final ShortcutProvider INSTANCE;
   public final Og75PuVo0Px source;

   static {
      ShortcutProvider provider = new ShortcutProvider();
      INSTANCE = provider;
   }

   @Override
   public Object get() {
      // The cast fails at runtime if the source holds anything but ShortcutProviderData.
      return (ShortcutProviderData)source.ldCB1esOry9qn;
   }

   public ShortcutProvider() {
      ShortcutSource shortcutSource = new ShortcutSource();
      source = new Og75PuVo0Px(shortcutSource);
   }
}
