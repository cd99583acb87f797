package app.launcher;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/** The app-selection list screens (AbstractAppList) as the home menu opens them. */
public final class ListScreens {

    private ListScreens() {
    }

    /**
     * What a list is built from (AppSourceArgs), resolved from Koin when the list opens (ClickAction
     * 14: the notification summary's apps); StartupDefinitions binds it.
     */
    public static AppSourceArgs sourceArgs() {
        return (AppSourceArgs) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppSourceArgs.class), null, null);
    }
}
