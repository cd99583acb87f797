package app.launcher;

public abstract class DefaultSettings {
    public static final Serializer sharedInstance = SerializerFactory.createSerializer(DialogAction2.BACKUP_RESTORE_FAILED_DIALOG);
}
