/*
 * Holds one latitude and longitude pair, set directly or copied from an android.location.Location
 * fix. Equality, hashing and printing go by those two values only, so two queries with the same
 * coordinates count as the same query.
 */
package app.launcher;

import android.location.Location;

/**
 * The coordinates the weather is asked for: taken from a location fix, or entered by hand.
 */
public final class LocationQuery {
    public final double latitude;
    public final double longitude;

    public LocationQuery(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LocationQuery(Location location) {
        this(location.getLatitude(), location.getLongitude());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LocationQuery)) {
            return false;
        }
        LocationQuery other = (LocationQuery) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the bit-based Double.hashCode used in hashCode.
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "LocationQuery(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
