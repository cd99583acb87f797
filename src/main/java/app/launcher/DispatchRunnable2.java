/*
 * Runnable that carries out one deferred action chosen by kind, reading owner, data and
 * requestCode, whose runtime types depend on that kind. Cases cover permission results, a TextView
 * typeface, a bottom-sheet view call, activity-result delivery, a list swipe completion, intent
 * handling and a foreground-service notification. The swipe case reposts the same instance to its
 * RecyclerView until animations settle, which works because every field is final.
 */
package app.launcher;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Cast per kind in run; a type that does not match the kind throws ClassCastException.
     */
    public final Object data;
    public final Object owner;
    public final int requestCode;
    /**
     * Selects the branch in run; values 0 to 6 have their own case and any other value posts a
     * notification.
     */
    public final int kind;

    /**
     * The three constructors differ only in argument order and all assign the same four fields, so
     * callers must follow the order of the overload they use.
     */
    public DispatchRunnable2(Object owner, int requestCode, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.requestCode = requestCode;
        this.data = data;
    }

    public DispatchRunnable2(Object data, Object owner, int requestCode, int kind) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
        this.requestCode = requestCode;
    }

    public DispatchRunnable2(Object owner, Object data, int requestCode, int kind, boolean z) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Checks each permission's current state through PackageManager without prompting;
                // an empty array still reaches the callback with empty results.
                String[] permissions = (String[]) this.data;
                int[] grantResults = new int[permissions.length];
                Activity activity = (Activity) this.owner;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;
                for (int i = 0; i < length; i++) {
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                ((PermissionResultCallback) activity).onRequestPermissionsResult(this.requestCode, permissions, grantResults);
                return;
            case 1:
                TextView textView = (TextView) this.data;
                // requestCode serves as the style, such as Typeface.BOLD.
                textView.setTypeface((Typeface) this.owner, this.requestCode);
                return;
            // Passes the view and requestCode to the behaviour's CkTJ5rqqQcvJXv with false as the
            // last argument.
            case 2:
                ((BottomSheetBehavior) this.owner).CkTJ5rqqQcvJXv((View) this.data, this.requestCode, false);
                return;
            case 3:
                Object result = ((RequestHolder) this.data).result;
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.owner;
                // A request code with no registered key is dropped: the result is neither
                // delivered nor kept.
                String key = (String) activityResultRegistry.keyToRc.get(this.requestCode);
                if (key != null) {
                    CallbackEntry callbackEntry = (CallbackEntry) activityResultRegistry.keyToCallback.get(key);
                    if (callbackEntry != null) {
                        ResultCallback callback = callbackEntry.callback;
                        if (callback != null) {
                            // Deliver only if this key was actually launched
                            if (activityResultRegistry.launchedKeys.remove(key)) {
                                callback.onResult(result);
                            }
                            // A registered callback whose key is not in launchedKeys discards the
                            // result here instead of storing it.
                            return;
                        }
                    }
                    // No callback registered yet: keep the result for later delivery
                    activityResultRegistry.pendingResults.remove(key);
                    activityResultRegistry.parsedPendingResults.put(key, result);
                }
                return;
            case 4:
                // Result code 0 is RESULT_CANCELED, so the contract receives a cancellation
                // carrying the SendIntentException as an extra.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.data);
                ((ActivityResultRegistry) this.owner).dispatchResult(this.requestCode, 0, intent);
                return;
            case 5:
                ListSwipeHelper listSwipeHelper = (ListSwipeHelper) this.owner;
                RecyclerView recyclerView = listSwipeHelper.recyclerView;
                // Does nothing when the helper has no RecyclerView, its j2VtIoTaNFCQqRaM3Me9hc6h7k
                // flag is false, or the item is marked removed.
                if (recyclerView != null && recyclerView.j2VtIoTaNFCQqRaM3Me9hc6h7k) {
                    ItemAnimationInfo itemAnimationInfo = (ItemAnimationInfo) this.data;
                    if (!itemAnimationInfo.removed) {
                        ViewHolderRef viewHolderRef = itemAnimationInfo.holder;
                        RecyclerView ownerRecyclerView = viewHolderRef.recyclerView;
                        // A holder without a RecyclerView, or one the lookup reports at -1, is
                        // skipped.
                        int adapterPosition = ownerRecyclerView == null ? -1 : ownerRecyclerView.YrSpvPEr6lyFD3sbvDhC2v(viewHolderRef);
                        if (adapterPosition != -1) {
                            HiddenViewRemover hiddenViewRemover = listSwipeHelper.recyclerView.getItemAnimator();
                            // Pending animator work, or any pending item not yet hidden, makes the
                            // runnable repost itself and retry later, so the callback fires only
                            // after animations settle.
                            if (hiddenViewRemover != null && hiddenViewRemover.isPending()) {
                                listSwipeHelper.recyclerView.post(this);
                                return;
                            }
                            ArrayList pendingItems = listSwipeHelper.pendingItems;
                            int size = pendingItems.size();
                            for (int i = 0; i < size; i++) {
                                if (!((ItemAnimationInfo) pendingItems.get(i)).hidden) {
                                    listSwipeHelper.recyclerView.post(this);
                                    return;
                                }
                            }
                            ActionSwipeCallback actionSwipeCallback = (ActionSwipeCallback) listSwipeHelper.swipeCallback;
                            boolean z = actionSwipeCallback.swiping;
                            ChangeListener changeListener = actionSwipeCallback.listener;
                            // Not swiping: onSwiped gets the holder and requestCode. Swiping:
                            // onSwipeFinished is called and the flag cleared, even when the holder
                            // is not a ViewHolder.
                            if (!z) {
                                if (viewHolderRef instanceof ViewHolder) {
                                    changeListener.onSwiped((ViewHolder) viewHolderRef, this.requestCode);
                                    return;
                                }
                                return;
                            } else {
                                if (viewHolderRef instanceof ViewHolder) {
                                    changeListener.onSwipeFinished((ViewHolder) viewHolderRef);
                                }
                                actionSwipeCallback.swiping = false;
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Hands the Intent held in owner and the code to the handler held in data.
                int code = this.requestCode;
                ((IntentHandler) this.data).handleIntent((Intent) this.owner, code);
                return;
            // Posts the Notification with requestCode as its id, replacing any shown notification
            // with the same id.
            default:
                ((SystemForegroundService) this.owner).mNotificationManager.notify(this.requestCode, (Notification) this.data);
                return;
        }
    }
}
