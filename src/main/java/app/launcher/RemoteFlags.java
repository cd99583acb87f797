package app.launcher;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;

/**
 * Reads one value of the app's remote configuration (the Koin RemoteConfig) from places that hold
 * no reference to it, such as the settings screens' row conditions. A key the configuration does
 * not hold reads as null, so the code's own default applies.
 */
public final class RemoteFlags {
    private RemoteFlags() {
    }

    public static Object get(String key) {
        RemoteConfig config = (RemoteConfig) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(JvmClassMappingKt.getKotlinClass(RemoteConfig.class), null, null);
        return config.get(key);
    }
}
