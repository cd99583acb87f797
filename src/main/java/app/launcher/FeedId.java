/*
 * Value key made of a type and a group; the only constructor fixes group at 3, and equals,
 * hashCode and toString all use both fields.
 */
package app.launcher;

public final class FeedId {
    public final int type;
    public final int group;

    public FeedId(int position) {
        this.type = position;
        this.group = 3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedId)) {
            return false;
        }
        FeedId that = (FeedId) other;
        int group = that.type;
        if (this.type != group) {
            return false;
        }
        return this.group == that.group;
    }

    @Override
    public final int hashCode() {
        // Example: type 2 gives 2 * 31 + 3 = 65; equal ids always hash alike because both methods
        // use the same two fields.
        return type * 31 + group;
    }

    @Override
    public final String toString() {
        return "FeedId(type=" + this.type + ", group=" + this.group + ")";
    }
}
