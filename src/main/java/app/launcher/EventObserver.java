/*
 * Routes lifecycle events to a target in one of three modes, selected by the state field. In mode
 * 0 the target is cast to Lifecycle and the hook matching the event is called. The event is then
 * forwarded to the handler, if there is one. In mode 1 the observer waits for ON_START,
 * unregisters itself from the registry target and starts the handler. Any other mode, including
 * the 2 set by the one-argument constructor, runs the callback lists held in a CallbackInfo for
 * the event and for ON_ANY.
 */
package app.launcher;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.HashMap;
import java.util.List;

public final class EventObserver implements LifecycleEventObserver {

    /**
     * Fixed at construction. It decides both which branch of onStateChanged runs and what types
     * target and handler must have.
     */
    public final int state;
    public final Object target;
    public final Object handler;

    public EventObserver(Object target) {
        this.state = 2;
        this.target = target;
        ObserverRegistry instance = ObserverRegistry.instance;
        Class<?> cls = target.getClass();
        // Looks in ObserverRegistry's per-class map first. On a miss, getInfo(cls, null) supplies
        // the CallbackInfo instead.
        CallbackInfo info = (CallbackInfo) instance.callbacks.get(cls);
        this.handler = info == null ? instance.getInfo(cls, null) : info;
    }

    /**
     * The handler must match the mode: a LifecycleEventObserver or null for 0, a Startable for 1,
     * or a CallbackInfo for anything else.
     */
    public EventObserver(Object target, int state, Object handler) {
        this.state = state;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        switch (this.state) {
            case 0:
                // Ordinals follow the Event enum order: ON_CREATE, ON_START, ON_RESUME, ON_PAUSE,
                // ON_STOP, ON_DESTROY, ON_ANY. For create and pause only the cast runs, which
                // still throws if the target is not a Lifecycle.
                switch (event.ordinal()) {
                    case 0:
                        ((Lifecycle) this.target).getClass();
                        break;
                    case 1:
                        ((Lifecycle) this.target).onStart();
                        break;
                    case 2:
                        ((Lifecycle) this.target).onResume();
                        break;
                    case 3:
                        ((Lifecycle) this.target).getClass();
                        break;
                    case 4:
                        ((Lifecycle) this.target).onStop();
                        break;
                    case 5:
                        ((Lifecycle) this.target).onDestroy();
                        break;
                    case 6:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                }
                // A null handler is allowed in this mode. When present it sees the event after the
                // target's own hook.
                LifecycleEventObserver observer = (LifecycleEventObserver) this.handler;
                if (observer != null) {
                    observer.onStateChanged(lifecycleOwner, event);
                }
                return;
            case 1:
                // Here the target must be a LifecycleRegistry. This observer is removed from it before
                // the handler is started.
                if (event == Event.ON_START) {
                    ((LifecycleRegistry) this.target).removeObserver(this);
                    ((Startable) this.handler).start();
                }
                // Every other event is ignored. After the first ON_START the observer is no longer
                // registered, so the registry delivers it nothing more.
                return;
            default:
                // Maps each Event to the list of callbacks registered for it.
                HashMap callbacks = ((CallbackInfo) this.handler).handlers;
                List list = (List) callbacks.get(event);
                Object obj = this.target;
                CallbackInfo.invokeCallbacks(list, lifecycleOwner, event, obj);
                // ON_ANY callbacks run after the event-specific ones and receive the actual event,
                // not ON_ANY.
                CallbackInfo.invokeCallbacks((List) callbacks.get(Event.ON_ANY), lifecycleOwner, event, obj);
                return;
        }
    }
}
