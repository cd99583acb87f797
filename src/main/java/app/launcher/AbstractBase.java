/*
 * Abstract subclass of BaseNode that declares no members of its own.
 */
package app.launcher;

public abstract class AbstractBase extends BaseNode {
}
