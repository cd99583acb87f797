package app.launcher;

/**
 * Koin secondary type AccountScreenAction (option 10) adds to PlayStoreClient's definition
 * (IndexedInvoker 19). Nothing looks it up; no member of it is known.
 */
public interface PurchaseProvider {
}
