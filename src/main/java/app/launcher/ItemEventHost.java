package app.launcher;

/**
 * Hands the home item event listener to an event bus later (DispatchLambda 10: a posted
 * eventBus.handle(listener)).
 */
public class ItemEventHost {
    public final EventBus eventBus;

    public ItemEventHost(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /** Takes the listener the bus's events go to. */
    public interface EventBus {
        void handle(ItemEventListener listener);
    }
}
