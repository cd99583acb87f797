package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Koin definitions of DatabaseMigration's MIGRATION_6 module body (FACTORY_9..20, registered
 * under SharedDependency9..20). What each one builds is not in the code: no factory of this
 * shape, and no lookup of these types, survives. A constant therefore throws when it is resolved
 * (never at module load), like the unknown kinds of StepLambda.
 */
public final class SharedFactories extends Lambda implements Function2 {
    public static final SharedFactories FACTORY_9 = new SharedFactories(9);
    public static final SharedFactories FACTORY_10 = new SharedFactories(10);
    public static final SharedFactories FACTORY_11 = new SharedFactories(11);
    public static final SharedFactories FACTORY_12 = new SharedFactories(12);
    public static final SharedFactories FACTORY_13 = new SharedFactories(13);
    public static final SharedFactories FACTORY_14 = new SharedFactories(14);
    public static final SharedFactories FACTORY_15 = new SharedFactories(15);
    public static final SharedFactories FACTORY_16 = new SharedFactories(16);
    public static final SharedFactories FACTORY_17 = new SharedFactories(17);
    public static final SharedFactories FACTORY_18 = new SharedFactories(18);
    public static final SharedFactories FACTORY_19 = new SharedFactories(19);
    public static final SharedFactories FACTORY_20 = new SharedFactories(20);

    public final int kind;

    private SharedFactories(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        throw new IllegalStateException("No known definition for kind " + this.kind);
    }
}

/** Koin keys of MIGRATION_6's definitions: the registered classes are not in the code. */
interface SharedDependency9 {
}

interface SharedDependency10 {
}

interface SharedDependency11 {
}

interface SharedDependency12 {
}

interface SharedDependency13 {
}

interface SharedDependency14 {
}

interface SharedDependency15 {
}

interface SharedDependency16 {
}

interface SharedDependency17 {
}

interface SharedDependency18 {
}

interface SharedDependency19 {
}

interface SharedDependency20 {
}
