/*
 * Final class with no fields or methods; its instances carry only type and identity.
 */
package app.launcher;

public final class EmptyMarker {
}
