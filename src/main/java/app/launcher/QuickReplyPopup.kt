/*
 * Shows a panel anchored to a screen point that lists one app's actions in a RecyclerView, with an
 * optional inline reply field and an optional resize slider. The constructor registers listeners
 * and observers and lays the panel out while invisible. It then fills the adapter from a coroutine
 * that filters action sources on the IO dispatcher. Each panel layout change calls
 * updatePanelPosition, which places the panel and starts the reveal on the first attached pass.
 * setActiveReply opens or closes the reply field, keeping a draft in presenter.dialogHost.
 * scheduleDelayed plays the exit animation and unregisters what init registered.
 */
package app.launcher

import android.app.RemoteInput
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogDismissView
import com.google.android.material.slider.Slider
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuickReplyPopup(
    activity: BaseActivity,
    session: ReplySession,
    val presenter: PopupPresenter,
    override val state: Marker3,
    val views: PopupViewHolder,
    payload: Payload,
    val dragHelper: ActivityLiveData,
    val analytics: Analytics,
    val settings: Marker2,
    val resolver: AboutStore,
) : LinkHandler(activity, session, payload), View.OnLayoutChangeListener, TextWatcher, ReplyListener, PrefsOwner {

    val rootView = views.rootView
    val panel = views.popupContainer
    val dragLayout = views.dragDismissLayout
    val actionList = views.recyclerView
    val titleView = rootView.findViewById<TextView>(R.id.quick_reply_title)
    val backButton = rootView.findViewById<View>(R.id.button_back)
    val dismissView = rootView.findViewById<DialogDismissView>(R.id.fullScreenDismissView)
    val replyContainer = rootView.findViewById<View>(R.id.quick_reply_container)
    val sendButton = rootView.findViewById<View>(R.id.send_button)
    val sendIcon = rootView.findViewById<AppCompatImageView>(R.id.send_icon)
    val searchField = views.searchField

    /**
     * Assigned once in init, after the adapter is attached to actionList.
     */
    val swipeHelper: androidx.recyclerview.widget.ItemTouchHelper

    companion object {
        @JvmField
        val noOpLongClickListener = NoOpLongClickListener()
    }

    /**
     * Becomes true when the reveal starts, so later calls to updatePanelPosition only move the
     * panel and never replay the reveal or haptic.
     */
    var isEntering = false
    /**
     * When true, updatePanelPosition animates the panel to its new y instead of jumping there.
     */
    var animating = false

    /**
     * Set only when the resize container is visible and the feed has items; otherwise it stays
     * null and the safe call in scheduleDelayed skips it.
     */
    var resizeSlider: Slider? = null
    /**
     * Both toggles are observed through ObserverWrapper in init and passed to removeObserver in
     * scheduleDelayed.
     */
    val sendEnabledObserver = VisibilityToggle(this, 0)
    val sliderValueObserver = VisibilityToggle(this, 1)


    init {

        // Half the root width splits the screen: with a width of 1080, an anchor x of 300 gives
        // START and 700 gives END.
        val screenWidth = rootView.width / 2
        val gravity = if (session.anchor.x <= screenWidth)
            Gravity.START else Gravity.END

        val layoutParams = panel.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP or gravity
        panel.layoutParams = layoutParams

        views.expanded = true
        // Sets the panel's maximum height before the first layout, so the first position
        // calculation uses the clamped height.
        bindNotifier(controller)
        dragLayout.notifier.register(this)
        panel.addOnLayoutChangeListener(this)
        (settings as SettingsStore).popupListener.register(this)

        backButton.setOnClickListener(BackClickListener(7, session))
        sendButton.setOnClickListener(ClickListener(this, 1))
        dismissView.setOnClickListener(ClickListener(this, 2))

        session.selectedReply.observeForever(ObserverWrapper(6, sliderValueObserver))
        session.sendEnabled.observeForever(ObserverWrapper(6, sendEnabledObserver))

        // An already inflated container is only shown or hidden; the stub is inflated only when
        // resizing is requested, so resizeView stays null when neither case applies.
        val shouldResize = session.showResize
        var resizeView = rootView.findViewById<ViewGroup>(R.id.widgetResizeContainer)
        if (resizeView != null) {
            resizeView.visibility = if (shouldResize) View.VISIBLE else View.GONE
        } else if (shouldResize) {
            val stub = rootView.findViewById<ViewStub>(R.id.widgetResizeStub)
            resizeView = stub.inflate() as ViewGroup
        }

        var resizerVisible = resizeView != null && resizeView.visibility == View.VISIBLE
        val feedItems = session.feedList.items
        // One entry per feed item in the same order, null for every item when no host is
        // available.
        val widgetActions = feedItems.map { item ->
            val host = ((resolver as WidgetBinder).currentHost())
            host?.resolveAction(item.widgetKey)
        }

        if (resizerVisible && feedItems.isNotEmpty()) {
            val slider = resizeView!!.findViewById<Slider>(R.id.widgetResizeSlider)
            resizeSlider = slider
            val commitButton = resizeView.findViewById<View>(R.id.widgetResizeConfirm)

            // A null result aborts construction of the popup with an exception.
            val dimensions = ActionGallerySpan.calculate(resolver, feedItems, widgetActions)
                ?: throw IllegalStateException("Failed to load widget resize dimensions")

            // The range is assigned before the value so that the value is checked against the new
            // bounds.
            slider.apply {
                valueFrom = dimensions.sizing.range.first
                valueTo = dimensions.sizing.range.last
                value = dimensions.value
                addOnChangeListener(SliderChangeListener(this@QuickReplyPopup, feedItems))
            }
            commitButton.setOnClickListener(ClickListener(this, 0))
        }

        // Lay the list out once while visible so its size is known before the reveal
        actionList.apply {
            layoutManager = LinearLayoutManager(context)
            this@QuickReplyPopup.rootView.visibility = View.VISIBLE
            requestLayout()
        }
        // INVISIBLE, unlike GONE, keeps the view measured and laid out, so the panel already has a
        // size when the reveal makes it visible.
        rootView.visibility = View.INVISIBLE

        val adapter = session.adapter
        actionList.adapter = adapter

        // The title is the rounded icon appended as a span, followed by the app title.
        SpannableStringBuilder()
            .also { builder ->
                SpanUtils.appendIcon(builder, views.roundedIcon)
                builder.append(session.appInfo.title)
            }.also {
                titleView.text = it
            }
        // Only removable apps get a long-click handler; scheduleDelayed swaps it for the no-op
        // listener.
        if (session.appInfo.isRemovable()) {
            titleView.setOnLongClickListener(HolderLongClickListener(this, 1, session.appInfo))
        }

        val helper = androidx.recyclerview.widget.ItemTouchHelper(ActionSwipeCallback(adapter, config))
        helper.attachToRecyclerView(actionList)
        swipeHelper = helper

        searchField.setOnEditorActionListener(EditorActionListener(this))
        // The scroll helper is attached only under this flag, and scheduleDelayed detaches it
        // under the same flag.
        if (FeatureFlags2.enabled) {
            val changeFlag = ChangeFlag()
            RecyclerAnimationHelper.attach(actionList, ScrollListener(this, changeFlag))
        }

        // supports runs on the scope's dispatcher. The supportsFinding filter and the ItemAdapter
        // wrapping run on IO. The adapter is then updated back on the scope's dispatcher, and the
        // second argument marks that no item source matched.
        scope.launch {
            val appInfo = session.appInfo
            val adapterItems = ActionLoader.supports(appInfo.itemContext)
            adapterItems.let {
                withContext(Dispatchers.IO) {
                    val context = activity
                    it.filter {
                        it.supportsFinding(context)
                    }.map {
                        ItemAdapter(it, appInfo)
                    }
                }
            }.let {
                session.adapterItems = it
                session.adapter.setActions(
                    session.buildActions(),
                    session.adapterItems.isEmpty()
                )
            }
        }
        panel.requestFocus()
    }

    /**
     * Collapses any open reply first, so the draft is saved and the keyboard hidden before the
     * panel shrinks.
     */
    override fun scheduleDelayed()
    {
        val replySession = session as ReplySession
        if (replySession.selectedReply.value != null) {
            setActiveReply(null)
        }

        val anchorPoint = replySession.anchor
        val loc = IntArray(2)
        panel.getLocationOnScreen(loc)
        // The pivot is the anchor relative to the panel's top-left on screen: an anchor x of 500
        // with a panel left of 300 gives pivotX 200, so the panel shrinks toward the anchor.
        panel.pivotX = (anchorPoint.x - loc[0]).toFloat()
        panel.pivotY = (anchorPoint.y - loc[1]).toFloat()

        panel.animate().scaleX(0.2f).scaleY(0.2f).alpha(0f).setDuration(250)
            .setInterpolator(ExitInterpolator.instance)
            .withEndAction(EndActionRunnable(this, 1))
            .start()

        // Clearing the click handlers stops taps during the 250 ms exit animation from sending or
        // navigating again.
        backButton.setOnClickListener(null)
        sendButton.setOnClickListener(null)
        dismissView.setOnClickListener(null)
        if (titleView.isLongClickable) {
            titleView.setOnLongClickListener(noOpLongClickListener)
            titleView.isLongClickable = false
        }
        panel.removeOnLayoutChangeListener(this)
        dragLayout.notifier.unregister(this)

        searchField.setOnEditorActionListener(null)
        replySession.sendEnabled.removeObserver(ObserverWrapper(6, sendEnabledObserver))
        replySession.selectedReply.removeObserver(ObserverWrapper(6, sliderValueObserver))

        (settings as SettingsStore).popupListener.unregister(this)

        if (FeatureFlags2.enabled) {
            RecyclerAnimationHelper.detach(actionList)
        }
        resizeSlider?.clearOnChangeListeners()
        // The superclass teardown runs only after every listener registered in init has been
        // removed.
        super.scheduleDelayed()
    }

    /**
     * Maximum height is the screen height minus 64dp, the top inset and the larger of the bottom
     * inset and sizeCache, then clamped to 80dp..500dp. Example at density 2.75: 2400 - (176 + 100
     * + 200) = 1924, which the clamp reduces to 1375.
     */
    override fun bindNotifier(notifier: AppGridController) {
        val insets = notifier as HomeTopPaddingController
        val screenHeight = insets.screenHeight
        val dockOffset = insets.primaryLayout.minTop
        val dockedHeight = (64 * insets.density).toInt()
        val remainingSpace = max(insets.primaryLayout.minBottom, insets.sizeCache)

        val requiredSpace = dockedHeight + dockOffset + remainingSpace
        val maxHeight = screenHeight - requiredSpace

        val minHeight = (80 * insets.density).toInt()
        val maxHeightDp = (500 * insets.density).toInt()
        val newMaxHeight = maxHeight.coerceIn(minHeight, maxHeightDp)

        panel.maxHeight = newMaxHeight
    }

    /**
     * Drag position changes are ignored by this popup.
     */
    override fun onPositionChanged(position: Int, item: DragItem) {}

    // Centers the panel on the anchor, clamped between the top inset and the space above the dock
    fun updatePanelPosition()
    {
        val replySession = session as ReplySession
        val anchorY = replySession.anchor.y
        val height = panel.height
        val insets = controller as HomeTopPaddingController
        
        val minY = insets.primaryLayout.minTop
        val topMargin = insets.topMargin
        val screenH = insets.screenHeight
        val density = insets.density
        
        val bottomMargin = (64 * density).toInt()
        // This is the lowest y the panel's bottom edge may reach, above the 64dp band and the
        // larger bottom inset.
        val availableSpace = screenH - (bottomMargin + maxOf(insets.primaryLayout.minBottom, insets.sizeCache))
        val maxY = insets.primaryLayout.minTop + topMargin

        val centeredY = anchorY - (height / 2)
        // The panel starts centered on the anchor. It is never placed above minY, nor above
        // min(maxY, anchorY). Example: anchorY 400, height 600, minY 100, topMargin 50 gives
        // max(100, 100, 150) = 150.
        var finalY = maxOf(centeredY, minY, minOf(maxY, anchorY))

        val bottomLimit = availableSpace - height
        // The bottom limit wins over centering, but the result never goes above minY, even when
        // the panel is taller than the space.
        val safeBottomY = maxOf(bottomLimit, minY)
        
        if (finalY > safeBottomY) {
            finalY = safeBottomY
        }

        // The first pass after attachment places the panel without animation, then starts a 300 ms
        // circular reveal centered on the anchor. The start is posted so it runs after the current
        // layout pass.
        if (!isEntering && rootView.isAttachedToWindow) {
            isEntering = true
            panel.y = finalY.toFloat()

            val anchor = replySession.anchor
            val cx = anchor.x
            val cy = anchor.y

            val revealAnim = ImageLoaderProvider.createRevealAnimator(rootView, cx, cy)
            revealAnim.duration = 300
            revealAnim.addListener(AnimatorEndListener(0, this))
            rootView.post(AnimatorStartRunnable(22, revealAnim))
            (config as HapticConfig).createVibrationTask(1, VibrationPattern.OPEN).perform(rootView)
        } else if (finalY.toFloat() != panel.y) {
            if (!animating) {
                panel.y = finalY.toFloat()
            } else {
                panel.animate()
                    .setInterpolator(Interpolators.standard)
                    .y(finalY.toFloat())
                    .withEndAction(EndActionRunnable(this, 0))
            }
        }
    }

    /**
     * Send availability is shown both by the icon tint and by whether the button accepts clicks.
     */
    fun updateSendState(enabled: Boolean) {
        val colorAttr = if (enabled) R.attr.primaryColorThin else R.attr.onBackgroundSecondaryColor
        val color = TextFormatter.resolveAttr(searchField.context, colorAttr)
        val list = ColorStateList.valueOf(color)
        ImageViewCompat.setImageTintList(sendIcon, list)
        sendButton.isEnabled = enabled
    }

    /**
     * Empty or null text returns without clearing anything. With text, the field and the saved
     * draft are cleared even when no reply is selected.
     */
    fun sendQuickReply(editable: Editable?) {
        if (editable == null || editable.isEmpty()) return
        val quickReply = (session as ReplySession).selectedReply.value

        if (quickReply != null) {
            val intent = Intent().apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            val bundle = Bundle()
            // The text is stored under the remote input's result key. addResultsToIntent copies it
            // into the fill-in intent that is sent along with the reply's PendingIntent.
            bundle.putString(quickReply.remoteInput.resultKey, editable.toString())
            RemoteInput.addResultsToIntent(quickReply.action.remoteInputs, intent, bundle)
            NotificationSender.send(context, null, quickReply.pendingIntent, intent)
            AnalyticsLogger.logEvent(analytics, "quick_reply_sent")
        }
        searchField.setText("")
        presenter.dialogHost = null
    }

    /**
     * Returns early when the container already matches the request, so repeated calls with the
     * same kind of argument do nothing.
     */
    fun setActiveReply(replyInfo: NotificationActionSpec?)
    {
        val isVisible = replyContainer.visibility == View.VISIBLE
        val targetIsVisible = replyInfo != null
        if (isVisible == targetIsVisible) return

        replyContainer.visibility = if (targetIsVisible) View.VISIBLE else View.GONE
        val field = searchField

        if (replyInfo == null) {
            val imm = (host as HelpScreen).inputMethodManager
            imm.hideSoftInputFromWindow(field.windowToken, 0)
            val replySession = session as ReplySession
            val draftText = InputTextReader.read(field)
            if (!draftText.isNullOrEmpty()) {
                // The non-empty draft is stored with the app context and a timestamp, so reopening
                // the field can restore it.
                presenter.dialogHost = ReplyDraft(replySession.appInfo.itemContext, System.currentTimeMillis(), draftText)
            }
            field.setText("")
            // The watcher is removed after the text is cleared, so the clear still reaches
            // onTextChanged and disables the send button.
            field.removeTextChangedListener(this)
        } else {
            val draft = presenter.dialogHost
            // A stored draft is restored; otherwise the field starts empty.
            val suggestedText = if (!draft?.text.isNullOrEmpty()) draft!!.text!! else ""
            field.setText(suggestedText)
            field.hint = replyInfo.action.title

            val isEnabled = suggestedText.isNotEmpty()
            // The watcher is added only at the end, so the send state for the restored text is set
            // here by hand.
            updateSendState(isEnabled)

            val replySession = session as ReplySession
            // The keyboard opens only when a reply is selected and the session allows editing; the
            // caret is moved to the end of any restored draft.
            if (replySession.selectedReply.value != null && replySession.editable) {
                field.visibility = View.VISIBLE
                field.requestFocus()
                val imm = (host as HelpScreen).inputMethodManager
                imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
                field.setSelection(field.text.length)
            }
            field.addTextChangedListener(this)
        }
    }

    /**
     * Any change to the panel's bounds, such as the list filling in or the reply field appearing,
     * reruns the placement.
     */
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, l2: Int, t2: Int, r2: Int, b2: Int) {
        updatePanelPosition()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Sending is enabled exactly when the field holds at least one character.
        updateSendState(!sequence.isNullOrEmpty())
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onStop() { updatePanelPosition() }

    /**
     * Returns true at once; the action is built and executed on IO after this method has returned.
     */
    override fun sendReply(replyAction: NotificationActionSpec, sequence: CharSequence): Boolean {
        scope.launch {
            val replySession = session as ReplySession
            val event = LogEvent(
                token = replySession.feedList,
                itemContext = replySession.appInfo,
                actionSpec = replyAction,
                selectedAction = 1,
                message = sequence.toString(),
                selectedMessage = 0
            )
            withContext(Dispatchers.IO) {
                routerProvider.executeAction(event, host)
            }
        }
        return true
    }

    override fun onStateChanged(replyState: ReplyState) {}

    override fun onRepliesChanged(target: AppDetailsTarget, selection: ActionSelection, changed: Boolean) {
        val replySession = session as ReplySession

        // A change for this session's own app refetches its actions in the background.
        if (target == replySession.appItemType.itemContext) {
            scope.launch {
                replySession.fetchActions()
            }
        }

        val matchingTarget = replySession.popupItems.find {
            it.itemContext == target
        }
        // Changes to targets that are not among the popup's items are ignored.
        if (matchingTarget == null) return

        val adapter = replySession.adapter
        val hadActions = adapter.hasActions
        val newActions = replySession.buildActions()
        val hasNewActions = newActions.any { it is ActionHeader }

        // The popup closes only when the adapter had actions, the rebuilt list has no ActionHeader
        // and the adapter holds no items; otherwise the list is repopulated with the rebuilt
        // actions.
        if (hadActions && !hasNewActions && adapter.items.isEmpty()) {
            replySession.closeCallback.closePopupIfShown()
        } else {
            adapter.populate(actionList, actions = newActions)
        }
    }
}
