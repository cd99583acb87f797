package b;

import java.util.ArrayList;

/** The HandlerRegistry that b.ComponentFactory case 18 builds; case 27 adds handlers to its list. */
public class HandlerRegistryImpl implements HandlerRegistry {
    public final ArrayList handlers = new ArrayList();
}
