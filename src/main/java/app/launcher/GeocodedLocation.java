package app.launcher;

import android.location.Address;
import java.text.DecimalFormat;

/**
 * A weather location: the coordinates asked for and, when the geocoder found one, their address.
 */
public final class GeocodedLocation {
    public final LocationQuery query;
    public final Address address;

    public GeocodedLocation(LocationQuery query, Address address) {
        this.query = query;
        this.address = address;
    }

    /**
     * The text shown when there is no address: the coordinates with at most two decimals, as the
     * coordinate dialog formats them ("12.35, 5").
     */
    public String getFallbackText() {
        DecimalFormat format = new DecimalFormat("#.##");
        return format.format(query.latitude) + ", " + format.format(query.longitude);
    }

    public String name() {
        return getFallbackText();
    }
}
