package app.launcher

/**
 * The membership sheet's "manage purchase" row for a purchase made outside Play (SettingsPageLambda 2,
 * kind 7; a (sheet, view) action). GUESS: no file names where such a purchase is managed; the row opens
 * the purchase screen, whose backend plans go to the checkout.
 */
class AccountAction(
    private val activity: BaseActivity2,
    @Suppress("unused") private val helper: PurchaseHelper,
    @Suppress("unused") private val account: FileEvent,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(sheet: Any?, view: Any?) {
        check(kind == 7) { "AccountAction kind $kind" }
        UpgradePrompt(activity).show()
    }
}
