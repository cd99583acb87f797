/*
 * Holds one shared BackendRegistry built from the strings "nm", "mm" and "hd".
 */
package app.launcher;

public abstract class VariableNames {

    public static final BackendRegistry variableNames = BackendRegistry.fromStrings("nm", "mm", "hd");
}
