package app.launcher

/** Builds an [AccountRequest] from the current account when it has a token and resolves it
 * together with [pendingLaunch]; without one, schedules the owner's fallback action. */
private suspend fun launchResolver(container: LauncherOwner, pendingLaunch: LaunchTarget) {
    val signedInAccount = container.accountManager.currentAccount()

    // Null when there is no current account or the account has no token; both cases take the
    // fallback.
    val accountRequest = signedInAccount?.let { account ->
        account.token?.let { token -> AccountRequest(account = account, token = token) }
    }
    if (accountRequest != null) {
        LauncherOwner.resolveAccount(
            container = container,
            request = accountRequest,
            pendingWidgetLaunch = pendingLaunch,
        )
    } else {
        // The fallback runs through postAction on the action host, not in this call.
        postAction(container.actionHost) { container.onNoAccountRequest() }
    }
}
