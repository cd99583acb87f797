/*
 * Reads the string stored under "key_event_values" from remote configuration and decodes it with
 * the config's format and the KeyEventValues serializer. invoke returns the decoded object, or
 * null when the key is absent or decoding fails.
 */
package dralalio.launcher.analytics;

import app.launcher.CursorColumns;
import kotlin.Result.Failure;
import kotlin.Result;
import app.launcher.LambdaBase;
import app.launcher.Notes;
import app.launcher.RemoteConfig;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public final class LoadKeyEventValues extends LambdaBase implements Function0 {
    public final Notes storage;

    public LoadKeyEventValues(Notes notes) {
        super(0);
        this.storage = notes;
    }

    @Override
    public final Object invoke() {
        // The provider held by the Notes object must be a RemoteConfig; any other type fails here
        // with a ClassCastException.
        RemoteConfig remoteConfig = (RemoteConfig) this.storage.provider;
        KSerializer serializer = KeyEventValues.Companion.serializer();
        Object objFold;
        String json = remoteConfig.getString("key_event_values");
        if (json == null) {
            Result.Companion.getClass();
            objFold = null;
        } else {
            try {
                Result.Companion activityHolder = Result.Companion;
                objFold = remoteConfig.format.decodeFromString(serializer, json);
                activityHolder.getClass();
            } catch (SerializationException e) {
                Result.Companion.getClass();
                // Only SerializationException is caught and turned into a Failure, which the
                // return maps to null. Other exceptions propagate to the caller.
                objFold = new Failure(e);
            }
        }
        return (KeyEventValues) (objFold instanceof Failure ? null : objFold);
    }
}
