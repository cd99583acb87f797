/*
 * Member-less annotation; without @Retention it keeps the default class-file retention.
 */
package app.launcher;

public @interface InternalMarker {
}
