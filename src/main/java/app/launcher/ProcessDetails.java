/*
 * Value record describing a process by name, pid, importance and whether it is the default
 * process, with equality, hashing and text form covering all four fields.
 */
package app.launcher;

public final class ProcessDetails {

    public final int importance;
    public final boolean isDefaultProcess;
    public final String processName;

    public final int pid;

    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.pid = pid;
        this.importance = importance;
        this.processName = processName;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) other;
        String str = processDetails.processName;
        if (!ObjectUtils.equal(this.processName, str) || this.pid != processDetails.pid || this.importance != processDetails.importance || this.isDefaultProcess != processDetails.isDefaultProcess) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order name, pid, importance, default flag with multiplier 31,
        // wrapping on overflow. For a name hash of 0, pid 1, importance 2 and default true:
        // ((0*31+1)*31+2)*31+1 = 1024. processName must be non-null.
        return (this.isDefaultProcess ? 1 : 0) + (((((this.processName.hashCode() * 31) + this.pid) * 31) + this.importance) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProcessDetails(processName=");
        builder.append(this.processName);
        builder.append(", pid=");
        builder.append(this.pid);
        builder.append(", importance=");
        builder.append(this.importance);
        builder.append(", isDefaultProcess=");
        builder.append(this.isDefaultProcess);
        builder.append(')');
        return builder.toString();
    }
}
