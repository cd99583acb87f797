/*
 * Pairs an annotation class with a target class as a value key, where of() fills the annotation
 * with Unqualified. equals, hashCode and toString all use both classes.
 */
package app.launcher;

public final class ClassPair {
    public final Class annotationType;
    public final Class targetType;

    public ClassPair(Class annotationType, Class targetType) {
        this.annotationType = annotationType;
        this.targetType = targetType;
    }

    public static ClassPair of(Class targetType) {
        return new ClassPair(Unqualified.class, targetType);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClassPair classPair = (ClassPair) obj;
        if (this.targetType.equals(classPair.targetType)) {
            return this.annotationType.equals(classPair.annotationType);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Target hash times 31 plus annotation hash, so two pairs with the classes swapped usually
        // hash differently.
        return this.annotationType.hashCode() + (this.targetType.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        Class annotation = this.annotationType;
        Class target = this.targetType;
        // Unqualified pairs print only the target's name; otherwise annotation Foo and target Bar
        // print as "@Foo Bar".
        if (annotation == Unqualified.class) {
            return target.getName();
        }
        return "@" + annotation.getName() + " " + target.getName();
    }
}
