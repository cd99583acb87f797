package b;

/** Built by b.ComponentFactory case 27 with an int kind; no file reads a member of it. */
public class RegistryCallbacks {
    public RegistryCallbacks(int kind) {
    }
}
