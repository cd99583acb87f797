package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Koin definitions of DatabaseMigration's MIGRATION_4 module body (kinds 10..17, registered under
 * ScopedDependency10..17). What each kind builds is not in the code: no factory of this shape,
 * and no lookup of these types, survives. A kind therefore throws when it is resolved (never at
 * module load), like the unknown kinds of StepLambda.
 */
public final class ScopedFactories extends Lambda implements Function2 {
    public final int kind;

    public ScopedFactories(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        throw new IllegalStateException("No known definition for kind " + this.kind);
    }
}

/** Koin keys of MIGRATION_4's definitions: the registered classes are not in the code. */
interface ScopedDependency10 {
}

interface ScopedDependency11 {
}

interface ScopedDependency12 {
}

interface ScopedDependency13 {
}

interface ScopedDependency14 {
}

interface ScopedDependency15 {
}

interface ScopedDependency16 {
}

interface ScopedDependency17 {
}
