// Hands on to kotlinx.coroutines.BuildersKt.launch, through CoroutineLauncher.
package app.launcher;

public final class CoroutineBuilders extends CoroutineLauncher {
    private CoroutineBuilders() {
    }
}
