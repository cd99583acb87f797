/*
 * Declares no members of its own; all behaviour comes from CollectionUtils2.
 */
package app.launcher;

public abstract class BaseLoader2 extends CollectionUtils2 
{
}
