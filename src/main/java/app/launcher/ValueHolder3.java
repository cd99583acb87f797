/*
 * Wraps one value, which may be null, and bases equality and hashing on that value. toString
 * prints a SpecialValue through its own toString and any other value inside Value(...).
 */
package app.launcher;

public final class ValueHolder3 {
	public final Object value;

	public static final ValueCompanion NULL_VALUE = new ValueCompanion();

	public ValueHolder3(Object object) {
		this.value = object;
	}

	@Override
	public final boolean equals(Object object) {
		return (object instanceof ValueHolder3) && Equality.areEqual(this.value, ((ValueHolder3)object).value);
	}

	@Override
	public final int hashCode() {
		Object object = this.value;
		return object == null ? 0 : object.hashCode();
	}

	@Override
	public final String toString() {
		Object object = this.value;
		// For example, a holder of 5 prints as Value(5) and a holder of null prints as
		// Value(null).
		return (object instanceof SpecialValue) ? ((SpecialValue)object).toString() : "Value(" + object + ")";
	}
}
