package app.launcher;

import kotlin.coroutines.Continuation;

public final class FetchDrawableContinuation extends BaseContinuation {
  public BaseActivity2 activity;

  public TitleSpanBuilder builder;

  public Payload payload;
  public Object result;
  public int flags;
  public final TitleSpanBuilder owner;

  public FetchDrawableContinuation(final TitleSpanBuilder owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
  }


  /**
   * Stores the resumed value, sets the top bit of flags, then re-enters resolveTitle with this
   * continuation.
   */
  @Override
  public final Object invokeSuspend(final Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return owner.resolveTitle(null, this);
  }
}
