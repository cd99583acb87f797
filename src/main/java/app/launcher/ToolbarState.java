/*
 * Immutable toolbar state: text, editability, an optional header position, a cursor-to-end flag
 * and an optional lazy button. equals, hashCode and toString are value-based over all five fields.
 */
package app.launcher;

public final class ToolbarState
{
  public final CharSequence text;
  public final boolean isEditable;
  public final Integer headerPosition;
  public final boolean moveCursorToEnd;
  public final kotlin.Lazy button;
  
  public ToolbarState(CharSequence paramCharSequence, boolean paramBoolean1, Integer paramInteger, boolean paramBoolean2, kotlin.Lazy paramButton, int paramInt)
  {
    // bits of paramInt mark the arguments that fall back to their defaults
    boolean bool1;
    // Bit 0x2 resets isEditable to false, 0x4 clears headerPosition, 0x8 resets moveCursorToEnd
    // and 0x10 clears button. Text has no default bit. For example, mask 0x14 keeps both booleans
    // as passed but leaves header and button null.
    if ((paramInt & 0x2) != 0) {
      bool1 = false;
    } else {
      bool1 = paramBoolean1;
    }
    Integer localInteger;
    if ((paramInt & 0x4) != 0) {
      localInteger = null;
    } else {
      localInteger = paramInteger;
    }
    boolean bool2;
    if ((paramInt & 0x8) != 0) {
      bool2 = false;
    } else {
      bool2 = paramBoolean2;
    }
    kotlin.Lazy localButton;
    if ((paramInt & 0x10) != 0) {
      localButton = null;
    } else {
      localButton = paramButton;
    }
    text = paramCharSequence;
    isEditable = bool1;
    headerPosition = localInteger;
    moveCursorToEnd = bool2;
    button = localButton;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof ToolbarState)) {
      return false;
    }
    ToolbarState other = (ToolbarState)paramObject;
    if (!EqualityUtils.areEqual(text, other.text)) {
      return false;
    }
    if (isEditable != other.isEditable) {
      return false;
    }
    if (!EqualityUtils.areEqual(headerPosition, other.headerPosition)) {
      return false;
    }
    if (moveCursorToEnd != other.moveCursorToEnd) {
      return false;
    }
    return EqualityUtils.areEqual(button, other.button);
  }
  
  @Override
  public final int hashCode()
  {
    // text is dereferenced directly, so hashCode needs non-null text, even though equals compares
    // it null-aware.
    int i = text.hashCode();
    int j;
    int k = 1237;
    if (isEditable) {
      // 1231 and 1237 are Boolean.hashCode for true and false, so each flag hashes the same as its
      // boxed value.
      j = 1231;
    } else {
      j = 1237;
    }
    // Fields are folded in order with multiplier 31, as (((text*31 + editable)*31 + header)*31 +
    // cursor)*31 + button, and a null field adds 0. Equal states therefore hash alike.
    i = (i * 31 + j) * 31;
    Integer localInteger = headerPosition;
    if (localInteger == null) {
      j = 0;
    } else {
      j = localInteger.hashCode();
    }
    j = (i + j) * 31;
    i = k;
    if (moveCursorToEnd) {
      i = 1231;
    }
    j = (j + i) * 31;
    kotlin.Lazy localButton = button;
    if (localButton != null) {
      i = localButton.hashCode();
    } else {
      i = 0;
    }
    return j + i;
  }
  
  @Override
  public final String toString()
  {
    return "ToolbarState(text=" + text + ", isEditable=" + isEditable + ", headerPosition=" + headerPosition + ", moveCursorToEnd=" + moveCursorToEnd + ", button=" + button + ')';
  }
}
