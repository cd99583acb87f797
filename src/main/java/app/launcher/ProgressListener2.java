/*
 * Callback that receives progress as a long value.
 */
package app.launcher;

public interface ProgressListener2 {
    void onProgress(long progress);
}
