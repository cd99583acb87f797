package app.launcher;

/**
 * The settings item a page is shown for (BasePrefScreen.createPrefAdapter's second argument; the
 * settings activity's item, which HomeActionContinuation 4 hands back to its view model).
 */
public interface AdapterOptions {
}
