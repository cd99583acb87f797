/*
 * Holds a module and a factory as one value: equality compares both parts with
 * ObjectUtils.areEqual, and toString prints both.
 */
package app.launcher;

public final class ModuleFactoryPair {
   public final Serializer module;
   public final Factory factory;

   public ModuleFactoryPair(Serializer module, FactoryImpl factory) {
      this.module = module;
      this.factory = factory;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModuleFactoryPair)) {
         return false;
      } else {
         ModuleFactoryPair that = (ModuleFactoryPair) other;
         if (!ObjectUtils.areEqual(this.module, that.module)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.factory, that.factory);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hash of the module's id and the hash of the factory's definition as 31 * a +
      // b, so hashes 2 and 5 give 67.
      return this.module.id.hashCode() * 31 + this.factory.definition.hashCode();
   }

   @Override
   public final String toString() {
      return "KoinDefinition(module=" + this.module + ", factory=" + this.factory + ")";
   }
}
