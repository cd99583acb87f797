/*
 * Set-valued config keyed by a UUID; it adds nothing beyond passing key, default and set to
 * SetConfigBase.
 */
package app.launcher;

import java.util.Set;
import java.util.UUID;

public final class UuidSetConfig extends SetConfigBase {
    public UuidSetConfig(UUID key, ConfigDescriptor defaultValue, Set configSet) {
        super(key, defaultValue, configSet);
    }
}
