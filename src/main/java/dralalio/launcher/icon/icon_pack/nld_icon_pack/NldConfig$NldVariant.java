/*
 * Contract shared by the option enums: a display-name string resource and a serialized value.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.launcher.ClockStyleSerializer;

public interface NldConfig$NldVariant extends ClockStyleSerializer {

    int getNameRes();

    @Override
    Object getSerialized();
}
