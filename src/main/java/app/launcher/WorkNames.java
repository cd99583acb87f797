package app.launcher;

/**
 * The unique work names WorkScheduler enqueues, checks and cancels by type (1..5); any other type
 * is not a work type and throws (the project's mapping that R8 outlined into TextFormat, an
 * R8-merged class that stays out of the build).
 */
public final class WorkNames {
    private WorkNames() {
    }

    public static String of(int type) {
        switch (type) {
            case 1:
                return "CustomIconUploadWork.OneTime";
            case 2:
                return "UsageReportUploadWork.Weekly";
            case 3:
                return "UsageReportUploadWork.OneTime";
            case 4:
                return "NiagaraldUserDataRefreshWork.Periodically";
            case 5:
                return "FirebaseTokenRefreshWork.OneTime";
            default:
                throw new IllegalArgumentException("not a work type: " + type);
        }
    }
}
