package app.launcher;

/**
 * Koin secondary type AccountScreenAction (option 9) adds to PromoRepository's definition
 * (IndexedInvoker 3, no body in the tree). Nothing looks it up; no member of it is known.
 */
public interface PromoSource {
}
