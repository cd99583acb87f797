/*
 * Serializes an application-info object into an ObjectWriter as seven named fields, using the
 * shared stateless INSTANCE and the FieldName keys declared as constants.
 */
package app.launcher;

import java.io.IOException;

public final class AppInfoEncoder implements Encoder2
{
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();
    public static final FieldName identifierKey = FieldName.of("identifier");
    public static final FieldName versionKey = FieldName.of("version");
    public static final FieldName displayVersionKey = FieldName.of("displayVersion");
    public static final FieldName organizationKey = FieldName.of("organization");
    public static final FieldName installationUuidKey = FieldName.of("installationUuid");
    public static final FieldName developmentPlatformKey = FieldName.of("developmentPlatform");
    public static final FieldName developmentPlatformVersionKey = FieldName.of("developmentPlatformVersion");

    @Override
    public final void encode(Object value, Object writer) throws IOException
    {
        // The value must be an ApplicationInfo2. Any other AppInfoBase passes the first cast but
        // fails the second with ClassCastException.
        AppInfoBase appInfoBase = (AppInfoBase)value;
        ObjectWriter objectWriter = (ObjectWriter)writer;
        ApplicationInfo2 applicationInfo = (ApplicationInfo2)appInfoBase;
        objectWriter.add(identifierKey, applicationInfo.identifier);
        objectWriter.add(versionKey, applicationInfo.version);
        objectWriter.add(displayVersionKey, applicationInfo.displayVersion);
        // The organization key is always written with null and never reads a field from the info
        // object.
        objectWriter.add(organizationKey, null);
        objectWriter.add(installationUuidKey, applicationInfo.installationUuid);
        objectWriter.add(developmentPlatformKey, applicationInfo.developmentPlatform);
        objectWriter.add(developmentPlatformVersionKey, applicationInfo.developmentPlatformVersion);
    }
}
