package app.launcher;

/**
 * Koin type that AccountScreenAction registers with IndexedInvoker 23 (no body in the tree: it
 * throws). IconStyleLoader.kt reads activity and loadIconPack(packageName, pm) on one; those
 * members come with its class.
 */
public interface HomeActivityHost {
}
