/*
 * Single-method callback that receives the exception from a failed operation.
 */
package app.launcher;

public interface ErrorCallback2 {

    void onError(Exception e);
}
