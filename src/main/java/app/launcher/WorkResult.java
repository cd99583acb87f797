/*
 * Successful work result that wraps its output data; equality, hashing and the "Success
 * {mOutputData=...}" text all depend on that data.
 */
package app.launcher;

public final class WorkResult extends WorkResultBase {
    public final OutputData outputData;

    public WorkResult(OutputData outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // This needs an exact class match rather than instanceof, so another WorkResultBase
            // type never equals this one.
            if (WorkResult.class == otherClass) {
                WorkResult that = (WorkResult) other;
                return this.outputData.equals(that.outputData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in the class name's hash; a null outputData would throw here and in equals.
        return WorkResult.class.getName().hashCode() * 31 + this.outputData.hashCode();
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
