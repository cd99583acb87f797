package app.launcher

/** The membership sheet's help row (SettingsPageLambda 2, kind 25; a (sheet, view) action): opens the help centre. */
class ActivityAction(@JvmField val kind: Int, private val activity: BaseActivity2) : (Any?, Any?) -> Unit {

    override fun invoke(sheet: Any?, view: Any?) {
        check(kind == 25) { "ActivityAction kind $kind" }
        BrowserLauncher.open(activity, ButtonAction.HELP_CENTRE)
    }
}
