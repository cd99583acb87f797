/*
 * Holds an org id and a list of files, and compares, hashes and prints them by their values.
 */
package app.launcher;

import java.util.List;

public final class FilesPayload extends OnboardingBase {
    public final List files;
    public final String orgId;

    /**
     * The files list is stored as given, and it must be non-null because equals and hashCode call
     * methods on it.
     */
    public FilesPayload(String orgId, List files) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FilesPayload)) return false;
        FilesPayload that = (FilesPayload) other;
        if (!this.files.equals(that.files))
            return false;

        String o = this.orgId;
        String thatId = that.orgId;
        // Two null org ids count as equal.
        if (o == null)
            return thatId == null;
        return o.equals(thatId);
    }

    @Override
    public final int hashCode() {
        int h = (this.files.hashCode() ^ 1000003) * 1000003;
        String s = this.orgId;
        // A null orgId adds 0, so the hash then depends only on files.
        h ^= (s == null ? 0 : s.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FilesPayload{files=").append(this.files)
                .append(", orgId=").append(this.orgId).append("}").toString();
    }
}
