/*
 * Routes a click to one of six handlers chosen by actionType, casting the untyped fields target,
 * payload and extra to whatever that branch needs. Branches 0 to 4 each handle one kind of item,
 * and any other value falls to the default branch, which maps the view holder's adapter position
 * to a list item. Nothing checks the field types when the listener is built, so a wrong pairing
 * fails with a ClassCastException only when the view is clicked.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.chip.Chip;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object payload;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                Object holder = this.payload;
                // The context comes from the payload holder's itemView, not from the clicked view,
                // and both are handed to the item.
                Context context = ((ItemViewHolder) holder).itemView.getContext();
                ((TitledItem) this.target).handleClick(context, view);
                // The extra source is notified only after the item has handled the click.
                CalendarTileSource.notifyClicked((CalendarTileSource) this.extra);
                return;
            case 1:
                CharSequence text = ((Chip) this.extra).getText();
                ResolverBase mediaAccess = (ResolverBase) this.target;
                // getClass() here only dereferences target, so a null target throws before any
                // dispatch work starts.
                mediaAccess.getClass();
                ChangeFlag changeFlag = new ChangeFlag();
                NotificationActionSpec actionSpec = (NotificationActionSpec) this.payload;
                // The chip text is read at click time and passed on with a fresh ChangeFlag and
                // the action spec.
                DialogActionContinuation continuation = new DialogActionContinuation(changeFlag, actionSpec, text, 13);
                mediaAccess.dispatcher.dispatch(continuation);
                return;
            case 2:
                PrefItem prefItem = (PrefItem) this.target;
                // Result entries navigate into a sub-screen; every other item is rebound and its
                // observer notified.
                if (prefItem instanceof PrefScreenResult) {
                    PrefScreenResult pref = (PrefScreenResult) prefItem;
                    NavigatorHost dest = (NavigatorHost) this.payload;
                    NavigatorState navState = dest.state;
                    // With a navigation state, the child screen is looked up under the current
                    // root and posted to the queue; without one, the host pushes onto its own
                    // stack.
                    if (navState != null) {
                        PrefTreeNode currentNode = navState.node;
                        Object prefScreen = currentNode.root;
                        Iterable childrenOfParent = (Iterable) ((BasePrefScreen) prefScreen).getChildren();
                        String query = pref.key;
                        Iterator it = childrenOfParent.iterator();
                        Object found;
                        // Linear search for the first child whose key equals the result's key;
                        // found stays null when none matches.
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            Object next = it.next();
                            if (EqualityUtils.equalsKey(((BasePrefScreen) next).key, query)) {
                                found = next;
                                break;
                            }
                        }
                        BasePrefScreen childNode = (BasePrefScreen) found;
                        // A missing child is reported, not thrown, so the click ends there; the
                        // message casts currentNode.parent to PrefScreenResult to read its key.
                        if (childNode == null) {
                            ErrorReporter.report(
                                new IllegalStateException("Children " + pref.key + " not found in parent " + ((PrefScreenResult) currentNode.parent).key)
                            );
                            return;
                        }
                        PrefTreeNode parent2 = new PrefTreeNode(childNode, pref, currentNode, 23);
                        navState.queue.post(parent2);
                        return;
                    }
                    // The state holds no list model while the stack and adapter change, and gets
                    // the host back afterwards.
                    dest.getState().listModel = null;
                    dest.stack.push(pref);
                    dest.notifyDataSetChanged();
                    dest.getState().listModel = dest;
                    return;
                }
                PrefViewHolder bindable = (PrefViewHolder) this.extra;
                // Binding runs before the observer call, so the observer sees the holder already
                // bound to this item.
                prefItem.bind(bindable);
                ClickObserver clickObserver = prefItem.observer;
                // A null observer is allowed; the click then only rebinds.
                if (clickObserver != null) {
                    clickObserver.notifyClick(bindable);
                    return;
                }
                return;
            case 3:
                Object state = this.payload;
                CategoryItem prefSwitchState = (CategoryItem) state;
                // z is the state before the click: the posted copy carries !z, while the rotation
                // below is picked from the old value.
                boolean z = prefSwitchState.expanded;
                String str = prefSwitchState.title;
                String str2 = prefSwitchState.summary;
                int i = prefSwitchState.id;
                String str3 = prefSwitchState.key;
                String str4 = prefSwitchState.extraText;
                // Constructor order is id, key, extraText, title, summary, expanded, unlike the
                // order of the reads above.
                CategoryItem newState = new CategoryItem(i, str3, str4, str, str2, !z);
                ((CategoryAdapter) this.target).eventBus.postEvent(newState);
                View imageView = ((ExpandableCardViewHolder) this.extra).imageView;
                ViewPropertyAnimator animator = imageView.animate();
                // Example: collapsed (z false) turns the arrow to 180 degrees; expanded (z true)
                // turns it back to 0, over 300 ms.
                animator.rotation(z ? 0.0f : 180.0f);
                animator.setInterpolator(Interpolators.DEFAULT);
                animator.setDuration(300L);
                return;
            case 4:
                Object function = this.target;
                LauncherCallback scope = (LauncherCallback) this.payload;
                ((Function2) function).invoke(scope, (View) this.extra);
                scope.refresh();
                return;
            default:
                int index = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) this.target).getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder has no adapter
                // position, so such clicks are ignored.
                if (index != -1) {
                    // The position indexes the extra list directly, so that list must follow the
                    // adapter's order.
                    Object item = ((ItemList) this.extra).items.get(index);
                    ((Function2) this.payload).invoke(view, item);
                    return;
                }
                return;
        }
    }

    /**
     * The branch number comes last and becomes actionType.
     */
    public MultiActionClickListener(Object target, Object payload, Object extra, int i) {
        this.actionType = i;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}
