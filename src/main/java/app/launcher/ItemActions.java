package app.launcher;

/**
 * Koin type of the item actions (DialogAction2 registers it with ServiceFactory2 kind 10;
 * ServiceFactory4 hands it to DisabledState; ItemOptionsFragment keeps it; PopUpEmptyStateItem
 * takes it).
 * AppointmentItem implements it. Nothing is called through this name; ServiceFactory2 kind 10's
 * `new ItemActions(IconService, Database, Analytics, CoroutineScope, Ticker)` names the concrete
 * class, which is not in the tree.
 */
public interface ItemActions {
}
