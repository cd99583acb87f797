/*
 * Provider whose get returns the value held by a LazyImpl built around a SingletonFactory, cast to
 * SharedComponent. The static instance lets callers share one holder.
 */
package app.launcher;

import androidx.annotation.NonNull;

public final class SingletonSupplier implements Provider {

  public static final SingletonSupplier instance = new SingletonSupplier();
  @NonNull public final LazyImpl holder;

  public SingletonSupplier() {
    SingletonFactory factory = new SingletonFactory();
      this.holder = new LazyImpl(factory);
  }

    @Override
  public Object get() {
    return (SharedComponent) this.holder.getValue();
  }
}
