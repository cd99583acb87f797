package app.launcher;

/**
 * A Koin service that list items and settings screens are handed (ThemeController, ComponentBundle,
 * SettingsController, ActionHandler, AppOptionsBuilder); its implementation is not in the sources, so
 * StartupDefinitions gives one whose refresh does nothing (its one caller, StyledItem, is not built).
 */
public interface ItemSizeState {
    /** Re-reads the state (StyledItem calls it when it is built). */
    void refresh();

    /**
     * Locks a feature the account may not use (FilterDispatchJob: a recent shortcut pinned while
     * the account state is off). GUESS: the lock screen is not in the sources; nothing is shown.
     */
    default void lock(Object feature) {
    }

    /** The feature FilterDispatchJob locks (GUESS: a name only, the lock's keys are not in the sources). */
    Object PIN_RECENT_SHORTCUT = "pin_recent_shortcut";

    /**
     * The app-wide dialog navigator the Pro sheets are posted to (ProPopupAction 1 opens the
     * explanation sheet with it): the root Navigator, as SearchViewModel takes it.
     */
    default TaskDispatcher getDispatcher() {
        return (TaskDispatcher) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
    }

    /**
     * Fills a Pro explanation sheet (the pop-ups explanation and "Pro feature discovered" sheets of
     * ProPopupAction, the Pro benefit pop-up of DialogActionContinuation2 case 18): the Pro
     * benefits, as the purchase screen lists them, and a button that opens the purchase screen.
     */
    static void apply(ItemSizeState owner, DialogBuilder builder) {
        android.content.Context context = builder.context;
        int[][] benefits = {
                {dralalio.launcher.R.string.purchase_pro_benefit_calendar_and_weather, dralalio.launcher.R.drawable.ic_ip_act_calendar},
                {dralalio.launcher.R.string.pop_up_pro_benefit_widgets_title, dralalio.launcher.R.drawable.ic_ip_act_widget},
                {dralalio.launcher.R.string.purchase_pro_benefit_support_development, dralalio.launcher.R.drawable.ic_ip_act_heart}};
        for (int[] benefit : benefits) {
            SheetRows.addItem(builder, benefit[0], context.getText(benefit[0]), null,
                    builder.getDrawable(benefit[1]), null, false, false, 432);
        }
        SheetRows.addButton(builder, context.getText(dralalio.launcher.R.string.upgrade_to_pro),
                (ActionFunction) (sheet, view, continuation) -> {
                    dralalio.launcher.purchase.ui.PurchaseProActivity.Companion.start(context, context);
                    return kotlin.Unit.INSTANCE;
                }, 2);
    }
}
