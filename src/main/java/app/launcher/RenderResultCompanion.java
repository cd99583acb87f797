package app.launcher;

/** RenderResult's companion (MultiStateConstantState reaches it before reading densities). */
public final class RenderResultCompanion {
}
