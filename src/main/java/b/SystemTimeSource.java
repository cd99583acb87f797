package b;

/** A component that b.ComponentFactory builds; no file reads a member of it. */
public class SystemTimeSource {
}
