package app.launcher;

/**
 * AccountScreenAction's name for ActionKind's last eight cases (22..29), Koin definition options
 * (`withOptions { bind<T>() }`) that R8 merged into ActionKind and that ActionKind's own module
 * does not use: eight unused bind options for AccountScreenAction's eight uses. Each constant is
 * taken in the order of its definition's IndexedInvoker index (4, 5, 6, 7, 9, 10, 11, 20), the
 * order R8 merged them in. Checked where an implementation is known: 24 Marker3 (Prefs, IndexedInvoker
 * 6), 27 FlagStore (FlagStoreImpl), 29 CardStyleSource (IconPackRepository).
 */
public interface SecondaryBindingOptions extends ValueTransform {
    SecondaryBindingOptions PERMISSION_MANAGER = ActionKind.ACTION_22;
    SecondaryBindingOptions ICON_PACK_MANAGER = ActionKind.ACTION_23;
    SecondaryBindingOptions ICON_SHAPE_MANAGER = ActionKind.ACTION_24;
    SecondaryBindingOptions APP_LAUNCHER = ActionKind.ACTION_25;
    SecondaryBindingOptions PROFILE_MANAGER = ActionKind.ACTION_26;
    SecondaryBindingOptions WORK_PROFILE_MANAGER = ActionKind.ACTION_27;
    SecondaryBindingOptions DEFAULT_LAUNCHER_CHECKER = ActionKind.ACTION_28;
    SecondaryBindingOptions CONFIG_STORE = ActionKind.ACTION_29;
}
