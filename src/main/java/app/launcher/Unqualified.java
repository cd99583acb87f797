package app.launcher;

/** Marker qualifier for ClassPair keys that carry no qualifier annotation. */
public @interface Unqualified {
}
