/*
 * Builds a lookup table sized to MappedEnum's constant count, with index 1 mapped to 1, index 2 to
 * 2 and every other index left at 0.
 */
package app.launcher;

public abstract class SwitchMapHolder {
   // Maps enum ordinals to switch case labels.
   public static final int[] $SwitchMap$app$launcher$MappedEnum;

   static {
      int[] ordinals = new int[MappedEnum.values().length];
      try {
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[2] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$launcher$MappedEnum = ordinals;
   }
}
