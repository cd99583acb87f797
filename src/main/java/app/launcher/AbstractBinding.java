/*
 * Abstract subclass of CursorColumns that adds no members of its own.
 */
package app.launcher;

public abstract class AbstractBinding extends CursorColumns {
}
