package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for resuming AbstractAppList.loadItems on owner.
 */
public final class DoLoadItemsContinuation
  extends BaseContinuation
{
  public Object result;
  public int label;
  public final AbstractAppList owner;
  public AbstractAppList list;
  
  public DoLoadItemsContinuation(AbstractAppList paramAbstractAppList, Continuation paramContinuation)
  {
    super(paramContinuation);
    owner = paramAbstractAppList;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    result = paramObject;
    // high bit tells the suspend function that it is being resumed
    label |= Integer.MIN_VALUE;
    // Passing itself back lets loadItems continue from the stored label instead of starting
    // over.
    return owner.loadItems(this);
  }
}
