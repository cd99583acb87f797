/*
 * Builds TypeRegistry once, in a static initializer, from a fixed table that maps three classes to
 * singleton handlers, an overrides map, and AppConfig.DEFAULT.
 */
package app.launcher;

import java.util.HashMap;

/**
 * Holds a registry built from a fixed table of class-to-handler entries.
 */
public abstract class ServiceRegistry2 {

   public static final TypeRegistry REGISTRY;

   static {

      HashMap factories = new HashMap<>();
      HashMap overrides = new HashMap<>();
      ResourcesHolder context = AppConfig.DEFAULT;

      factories.put(ServiceRegistry2.class, DialogFactory3.INSTANCE);
      overrides.remove(ServiceRegistry2.class);
      factories.put(ComponentHolder.class, MessagingEventEncoder.INSTANCE);
      overrides.remove(ComponentHolder.class);
      factories.put(EventData.class, ViewFactory.INSTANCE);
      overrides.remove(EventData.class);
      // The maps are copied, so the registry keeps its own instances.
      REGISTRY = new TypeRegistry(new HashMap(factories), new HashMap(overrides), context);
   }

}
