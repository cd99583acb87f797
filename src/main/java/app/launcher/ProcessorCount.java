/*
 * Reads the processor count once at class load; later changes aren't reflected.
 */
package app.launcher;

public abstract class ProcessorCount {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
