package common;

/** HomeIconPackGridLayoutManager's Kotlin companion (no members). */
public final class GridLayoutManagerCompanion {
}
