package app.launcher;

/**
 * The "GmsDynamite" thread that ErrorReporter.getDynamiteClassLoader starts in the
 * "dynamiteLoader" group: it only parks, so that its context class loader can be set and read
 * from other threads. It ends when interrupted.
 */
public final class DynamiteLoaderThread extends Thread {
    public DynamiteLoaderThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
