package app.launcher;

/** PurchasePlanSheet's companion object; it holds no members of its own. */
public final class PurchasePlanSheetCompanion {
}
