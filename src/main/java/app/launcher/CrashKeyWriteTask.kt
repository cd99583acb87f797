/*
 * For each loaded key entry, passes on a new value under that entry's lock. An entry whose value
 * changes gets an empty "aqs."-prefixed marker file in its group folder when it has a group key,
 * and then stores the value.
 */
package app.launcher

import android.util.Log
import java.io.IOException
import java.util.Objects

internal suspend fun CrashKeyWriteTask(newValue: String) {
    CrashlyticsLogger.loadKeys().values.forEach { metadata ->
        CrashKey(newValue).also {
            Objects.toString(it)
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val state = metadata.lock
            synchronized(state) {
                // An equal value skips both steps, so repeating the same value creates no second
                // file.
                if (!Objects.equals(state.value, newValue)) {
                    val fileStore = state.fileStore
                    val groupKey = state.groupKey
                    if (groupKey != null) {
                        // A failed file creation is ignored, and the value is still stored below.
                        try {
                            fileStore.groupFile(groupKey, "aqs." + newValue).createNewFile()
                        } catch (exception: IOException) {
                        }
                    }
                    state.value = newValue
                }
            }
            SubscriberName.CRASHLYTICS.toString()
        }
    }
}
