/*
 * Hashable key that pairs an index with a reflected method and makes that method accessible when
 * the key is built.
 */
package app.launcher;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
        // Runs in the constructor, so the method of every key is already accessible. A null method
        // throws here.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Only the index and the method name count, so overloads with the same name and index are
        // equal.
        return this.index == methodKey.index && this.method.getName().equals(methodKey.method.getName());
    }

    @Override
    public final int hashCode() {
        // Matches equals: index 2 gives 62 plus the name's hash.
        int hashCode = this.index * 31;
        Method method = this.method;
        return hashCode + method.getName().hashCode();
    }
}
