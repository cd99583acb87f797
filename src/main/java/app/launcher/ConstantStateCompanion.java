package app.launcher;

/** MultiStateConstantState's companion; it has no members. */
public final class ConstantStateCompanion {
}
