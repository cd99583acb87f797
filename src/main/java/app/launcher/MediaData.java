/*
 * Bundles a media controller, an int version and a NotificationData into an immutable value whose
 * equality, hash and text form all cover the same three fields, in the same order.
 */
package app.launcher;

import android.media.session.MediaController;

public final class MediaData {
    public final MediaController controller;
    public final int version;
    public final NotificationData name;

    public MediaData(MediaController mediaController, int version, NotificationData name) {
        this.controller = mediaController;
        this.version = version;
        this.name = name;
        // Calling getPackageName here means a null controller fails construction with a
        // NullPointerException.
        if (!Equality.areEqual(mediaController.getPackageName(), mediaController.getPackageName())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaData)) {
            return false;
        } else {
            MediaData other = (MediaData) obj;
            MediaController otherController = other.controller;
            // Fields are compared in the order hashCode mixes them, so equal objects always hash
            // alike.
            if (!Equality.areEqual(this.controller, otherController)) {
                return false;
            } else {
                if (this.version != other.version) {
                    return false;
                } else {
                    if (!Equality.areEqual(this.name, other.name)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix, wrapping on int overflow; for example, controller hash 1,
        // version 2 and name hash 3 give (1*31+2)*31+3 = 1026.
        int result = this.controller.hashCode() * 31 + this.version;
        result *= 31;
        // A null name throws a NullPointerException here, while equals and toString accept it.
        return result + this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as "MediaData(c=<controller>, v=2, n=<name>)".
        StringBuilder sb = new StringBuilder("MediaData(c=");
        final MediaController controller = this.controller;
        sb.append(String.valueOf(controller));
        sb.append(", v=");
        sb.append(this.version);
        sb.append(", n=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }
}
