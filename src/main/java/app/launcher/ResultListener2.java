/*
 * Callback receiving a request key, a result key and the result Bundle.
 */
package app.launcher;

import android.os.Bundle;

public interface ResultListener2 {
    void onResult(
        String requestKey,
        String resultKey,
        Bundle result
    );
}
