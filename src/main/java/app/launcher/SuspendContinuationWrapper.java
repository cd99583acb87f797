package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for resuming PinnedShortcutManager.getChildItems; the fields hold what must
 * survive a suspension.
 */
public final class SuspendContinuationWrapper extends BaseContinuation
{
  public Object result;
  public int label;
  public Object spilledValue;
  public final PinnedShortcutManager pinnedShortcutManager;
  public AppShortcutItem shortcutItem;
  
  public SuspendContinuationWrapper(PinnedShortcutManager pinnedShortcutManager, Continuation paramContinuation)
  {
    super(paramContinuation);
    this.pinnedShortcutManager = pinnedShortcutManager;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    this.result = paramObject;
    // high bit tells the suspend function that it is being resumed
    this.label |= Integer.MIN_VALUE;
    // Passing itself back lets getChildItems continue from the stored label instead of starting
    // over.
    return pinnedShortcutManager.getChildItems(null, this);
  }
}
