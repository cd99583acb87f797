/*
 * Empty final class whose only role is carrying the Tagged interface.
 */
package app.launcher;

public final class TransliteratorMarker implements Tagged {}
