package app.launcher;

import android.location.Address;

import kotlin.coroutines.Continuation;

/**
 * The name shown for a weather location (the weather settings' location summary): its address's
 * locality, else its sub-admin area, admin area or country; null when it has no address, so the
 * caller shows its own fallback.
 */
public final class LocationNameResolver {
    private final GeocodedLocation location;

    public LocationNameResolver(GeocodedLocation location, Continuation continuation) {
        this.location = location;
    }

    public String resolve() {
        Address address = location.address;
        if (address == null) {
            return null;
        }
        String[] names = {address.getLocality(), address.getSubAdminArea(), address.getAdminArea(), address.getCountryName()};
        for (String name : names) {
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        return null;
    }
}
