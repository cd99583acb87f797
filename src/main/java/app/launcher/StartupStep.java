package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The Koin definitions of values that exist before the container asks for them: AppBootstrap
 * declares the startup request (index 0) and itself (index 1) into the root scope, and each lookup
 * returns that same instance.
 */
public final class StartupStep extends LambdaBase implements Function2 {
    public final int index;
    public final Object instance;

    public StartupStep(int i, Object obj) {
        super(2);
        this.index = i;
        this.instance = obj;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return this.instance;
    }
}
