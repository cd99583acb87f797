package app.launcher;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An androidx.lifecycle.Observer that calls a function with each value (Kotlin's SAM adapter for a
 * lambda; id is the adapter's number in the compiled code). Two wrappers of the same function are
 * equal, so removeObserver(new ObserverWrapper(id, f)) removes the one that was added.
 */
public final class ObserverWrapper implements Observer {
    public final int id;
    public final Function1 function;

    public ObserverWrapper(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObserverWrapper && function.equals(((ObserverWrapper) other).function);
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
