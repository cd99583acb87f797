/*
 * Immutable value object holding three long time values. Equality, hashing and the text form are
 * all built from the same three fields.
 */
package app.launcher;

public final class StartupTime {
	public final long elapsedRealtime;
	public final long epochMillis;
	public final long uptimeMillis;

	public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
		this.epochMillis = epochMillis;
		this.elapsedRealtime = elapsedRealtime;
		this.uptimeMillis = uptimeMillis;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StartupTime)) {
			return false;
		}
		StartupTime other = (StartupTime) obj;
		if (this.epochMillis != other.epochMillis || this.elapsedRealtime != other.elapsedRealtime || this.uptimeMillis != other.uptimeMillis) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		long epoch = this.epochMillis;
		long elapsed = this.elapsedRealtime;
		long uptime = this.uptimeMillis;
		// Each long is folded to an int by XOR of its two halves, then the three are combined in
		// field order using the 1000003 multiplier, so equal objects give equal hashes.
		return (((((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32))));
	}

	@Override
	public String toString() {
		// Produces, for fields 5, 3 and 2, StartupTime{epochMillis=5, elapsedRealtime=3,
		// uptimeMillis=2}.
		StringBuilder sb = new StringBuilder();
		sb.append("StartupTime{epochMillis=");
		sb.append(this.epochMillis);
		sb.append(", elapsedRealtime=");
		sb.append(this.elapsedRealtime);
		sb.append(", uptimeMillis=");
		sb.append(this.uptimeMillis);
		sb.append("}");
		return sb.toString();
	}
}
