package app.launcher;

import java.util.Objects;

/**
 * A contact row read from the contacts provider (DialogAction 0: _id, display_name, lookup):
 * workProfile is set for the rows of the work profile's contacts (the enterprise directory).
 */
public final class ContactItem {
    public final long id;
    public final String name;
    public final String lookupKey;
    public final boolean workProfile;

    public ContactItem(long id, String name, String lookupKey, boolean workProfile) {
        this.id = id;
        this.name = name;
        this.lookupKey = lookupKey;
        this.workProfile = workProfile;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContactItem)) {
            return false;
        }
        ContactItem item = (ContactItem) other;
        return id == item.id && workProfile == item.workProfile && Objects.equals(name, item.name)
                && Objects.equals(lookupKey, item.lookupKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, lookupKey, workProfile);
    }
}
