package app.launcher;

/**
 * What the item repository builds its placed widgets with (ComponentFactory 19's SlotItemFactory
 * lookup; ItemManager.loadFrom makes each AppUsageEntry from a Widget row and provider): provider
 * = the items' shared components.
 */
public final class SlotItemFactory {
    public final ItemComponents provider;

    public SlotItemFactory(ItemComponents provider) {
        this.provider = provider;
    }
}
