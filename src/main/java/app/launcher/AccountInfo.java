package app.launcher;

/**
 * The Pro upsell manager, bound in Koin under this type (a secondary type of its definition). Its
 * callers cast it to the names whose members they use: AccountSession (bind(View, int)),
 * AccountInfoHolder (resources) and CoroutineOwner (createScreenOption/getOption); that class is
 * ProUpsellManager.
 */
public interface AccountInfo {
}
