/*
 * Extends EntryBase without adding members, so implementing it adds only a type.
 */
package app.launcher;

public interface CacheableEntry extends EntryBase {
}
