package app.launcher;

/**
 * The Koin singleton ActionKind registers under this name (ServiceFactory4 case 21: built with no
 * arguments, after resolving HomeStore and the app CoroutineScope without keeping them; bound as
 * ActionKind case 17's type; ComponentFactory case 6 hands it to ContinuationHandler). No member
 * of it is read anywhere in the tree, so it holds nothing. Two other roles share the name and are
 * not this class: the supertype Adapter implements, and Play Billing's `new Tracker(0)` with its
 * `sink` / `failed` fields (BillingClientImpl2).
 */
public final class Tracker {
    public Tracker() {
    }
}
