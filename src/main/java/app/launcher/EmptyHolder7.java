/*
 * Has no fields or methods; it is a final class with only a default constructor.
 */
package app.launcher;

public final class EmptyHolder7 
{
}
