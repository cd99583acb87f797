package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Koin definitions (a Koin Definition: Function2 of Scope and ParametersHolder) registered by
 * AccountScreenAction.init at its nine `ProviderFactory(n)` sites (app.launcher.ProviderFactory is
 * another class, a datatransport factory copy). No kind's instance is known: AccountScreenAction's
 * class literals are not evidence, and no factory in the tree builds them. Each kind throws when
 * resolved, not at module load.
 */
public final class ProviderDefinition extends Lambda implements Function2 {
    public final int kind;

    public ProviderDefinition(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        throw new IllegalStateException("No known definition for kind " + this.kind);
    }
}
