/*
 * A CodecProvider whose sequence matching is handed entirely to CharSequenceChecks.test; the int
 * goes only to the superclass.
 */
package app.launcher;

public final class TextMatcher extends CodecProvider
{
  public TextMatcher(int paramInt)
  {
    super(paramInt);
  }
  
  @Override
  public final boolean matchesSequence(CharSequence paramCharSequence)
  {
    return CharSequenceChecks.test(paramCharSequence);
  }
}
