package app.launcher

import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

/**
 * The shown message sheet (TitleSpanBuilder.resolveTitle): a Material BottomSheetDialog with the
 * title, message, content view and up to two buttons of a SurveySheet. Button actions are suspend
 * (sheet, view) functions run in uiScope; closing the dialog removes its navigator entry, and the
 * entry being replaced (scheduleDelayed) closes the dialog.
 */
class TitleBinding(
    host: NavigationHost,
    session: BaseTitleProcessor,
    payload: Payload,
    @JvmField val result: TitleResult,
) : LauncherCallback(host, session, payload) {

    @JvmField val dialog = BottomSheetDialog(context)
    private var closedByNavigator = false
    private var cancelled = false
    // The button the sheet was closed with, as onDialogClosed receives it.
    private var closedWith = DialogResult.NEUTRAL

    init {
        val sheet = result.sheet
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val pad = (24 * resources.displayMetrics.density).toInt()
        root.setPadding(pad, pad, pad, pad)
        root.addView(TextView(context).apply {
            text = result.title
            textSize = 20f
        })
        sheet.message?.let { message ->
            root.addView(TextView(context).apply {
                text = message
                setPadding(0, pad / 2, 0, 0)
                if (sheet.messageLinksClickable) movementMethod = LinkMovementMethod.getInstance()
                setTextIsSelectable(sheet.messageSelectable)
            })
        }
        if (sheet.contentLayoutId != 0) {
            val content = LayoutInflater.from(context).inflate(sheet.contentLayoutId, root, false)
            root.addView(content)
            sheet.contentFactory?.invoke(this, content)
        }
        addButton(root, sheet.buttonText, sheet.buttonAction, sheet.buttonDismisses, DialogResult.POSITIVE)
        addButton(root, sheet.secondButtonText, sheet.secondButtonAction, true, DialogResult.NEGATIVE)
        dialog.setContentView(NestedScrollView(context).apply { addView(root) })
        dialog.setCancelable(sheet.cancelable)
        dialog.setCanceledOnTouchOutside(sheet.cancelable && sheet.dismissOnTouchOutside)
        dialog.setOnCancelListener {
            cancelled = true
            sheet.onCancel?.let { launchAction(it, root) }
        }
        dialog.setOnDismissListener { onClosed(root) }
        sheet.onDialogShown?.let { shown ->
            @Suppress("UNCHECKED_CAST")
            val block = shown as suspend (Any?) -> Any?
            uiScope.launch { block(this@TitleBinding) }
        }
        dialog.show()
    }

    private fun addButton(root: LinearLayout, text: CharSequence?, action: Any?, dismisses: Boolean, choice: DialogResult) {
        if (text == null) return
        root.addView(Button(context).apply {
            this.text = text
            setOnClickListener { view ->
                closedWith = choice
                if (action != null) launchAction(action, view)
                if (dismisses) dialog.dismiss()
            }
        })
    }

    private fun launchAction(action: Any, view: Any?) {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?, Any?) -> Any?
        // scope outlives the dialog by 60 s, so an action that closes the sheet still completes.
        scope.launch { block(this@TitleBinding, view) }
    }

    private fun onClosed(root: View) {
        // onDialogClosed is a suspend (sheet, DialogResult) action: the last tapped button, NEUTRAL
        // when the sheet was closed without one.
        result.sheet.onDialogClosed?.let { launchAction(it, closedWith) }
        if (!closedByNavigator) {
            (registry as Navigator).dismiss(session, cancelled, null)
        }
    }

    override fun scheduleDelayed() {
        closedByNavigator = true
        if (dialog.isShowing) dialog.dismiss()
        super.scheduleDelayed()
    }
}
