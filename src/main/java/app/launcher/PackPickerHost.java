package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Owner of the invite gift's confirm dialog (UiCallback 10): redeems the gift for the account once
 * the user confirms. No class in the tree implements it yet.
 */
public interface PackPickerHost {
    Object confirmGift(AccountInfo account, Continuation continuation);
}
