/*
 * A serializable wrapper around one mutable boolean whose text form is just "true" or "false".
 */
package app.launcher;

import java.io.Serializable;

public final class ChangeFlag implements Serializable {
    public boolean flag;

    @Override
    public final String toString() {
        return String.valueOf(flag);
    }
}
