/*
 * Bundles several single-method roles in one class whose behavior depends on an int kind fixed at
 * construction: getValue switches on kind to read one configuration value from a holder singleton,
 * while the other methods do not read kind. getLocationAvailability asks a bound location service
 * for availability, either by a oneway call that answers through a callback or by a blocking call
 * whose reply completes the task directly. readResponseBody turns an OkHttp body into text and
 * rejects empty input, and readResponse delegates to it. isNotClassFile tests whether a resolved
 * path lacks a ".class" suffix, and handleCorruption rethrows the given exception.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PowerManager;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import dralalio.launcher.util.exception.ParseServerResponseException;

import com.google.android.gms.location.LocationAvailability;

import java.io.IOException;
import java.nio.charset.Charset;
import kotlinx.serialization.json.Json;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class LocationServiceClient implements CorruptionFallback, InstanceSupplier, BundleLogger, ResponseParser, ClientCall, ValueProvider, Marker {
    /**
     * Built with kind 12, which no case in getValue lists, so getValue on this instance takes the
     * default branch.
     */
    public static final LocationServiceClient INSTANCE = new LocationServiceClient(12);
    /**
     * Set once by a constructor and only read by getValue to choose the branch.
     */
    public final int kind;

    @Override
    public final Object get() {
        // Each call builds a new EmptyProvider with argument 0; nothing is cached.
        return new EmptyProvider(0);
    }

    @Override
    public final void logDebug(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public final Object readResponse(okhttp3.Response response, Json configService) throws ParseServerResponseException {
        // The result is the decoded body string, or a ParseServerResponseException from
        // readResponseBody.
        return readResponseBody(response);
    }

    @Override
    public final void getLocationAvailability(Object obj, Object obj2) {
        // The casts require obj2 to be a CompletionSource and obj a LocationApiClient, otherwise a
        // ClassCastException is thrown before any service call.
        CompletionSource taskCompletionSource = (CompletionSource) obj2;
        ServiceClient client = (LocationApiClient) obj;
        // Built on every call but written only on the callback path.
        AvailabilityRequest availabilityRequest = new AvailabilityRequest(false, null);
        VersionInfo[] versionInfoArr = client.getConnectedFeatures();
        VersionInfo versionInfo = null;
        // A null feature array leaves versionInfo null, which sends control to the blocking path.
        if (versionInfoArr != null) {
            int i = 0;
            while (true) {
                if (i >= versionInfoArr.length) {
                    break;
                }
                VersionInfo versionInfo2 = versionInfoArr[i];
                // Stops at the first feature with this name; later duplicates are ignored.
                if ("location_updates_with_callback".equals(versionInfo2.name)) {
                    versionInfo = versionInfo2;
                    break;
                }
                i++;
            }
        }
        // Version 1 or higher is required, so a feature reported with version 0 also takes the
        // blocking path.
        if (versionInfo != null && versionInfo.getVersion() >= 1) {
            ServiceBinder binder = (ServiceBinderImpl) client.getService();
            // The task is not completed in this branch; it is handed to the forwarder that the
            // callback holder carries to the service.
            ResultForwarder forwarder = new ResultForwarder(taskCompletionSource, 2);
            CallbackHolder callbackHolder = new CallbackHolder(5, null, forwarder, null, null);
            Parcel parcel = binder.obtainParcel();
            ParcelHelper.writeParcelable(parcel, availabilityRequest);
            ParcelHelper.writeParcelable(parcel, callbackHolder);
            // Transaction 91 is sent oneway, so the method returns at once without a result.
            binder.callOneway(parcel, 91);
            return;
        }
        ServiceBinder binder = (ServiceBinderImpl) client.getService();
        String packageName = client.context.getPackageName();
        Parcel parcel = binder.obtainParcel();
        // The caller's package name is the only argument written for transaction 34.
        parcel.writeString(packageName);
        // Blocks until the service replies with a parcel holding the availability.
        Parcel reply = binder.call(parcel, 34);
        LocationAvailability availability = (LocationAvailability) ParcelHelper.readParcelable(reply,
                LocationAvailability.CREATOR);
        // The reply is recycled only after the availability has been read out of it.
        reply.recycle();
        taskCompletionSource.trySetResult(availability);
    }

    @Override
    public final Object handleCorruption(CorruptionException it) {
        try {
            // Throwing and catching routes the exception through sneakyThrow, so it escapes
            // without a throws clause and this method never returns normally.
            throw it;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Kinds 10, 11 and 13 to 28 pick a named branch in getValue; any other value picks the
     * default.
     */
    public LocationServiceClient(int i) {
        this.kind = i;
    }

    public LocationServiceClient(Context context) {
        // Kind 8 has no case in getValue, so instances built this way use the default branch.
        this.kind = 8;
        PowerManager systemService = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    // Returns the configured value that belongs to this instance's kind.
    @Override
    public final Object getValue() {
        // Each branch calls getClass() on a holder's INSTANCE, so a null holder throws
        // NullPointerException before any value is read.
        switch (this.kind) {
            case 10:
                ((ParamClient) ((ParamClientHolder) ClientHolder.INSTANCE.get())).getClass();
                Long l = (Long) ParamClient.lightEnabled.getValue();
                // Calling getClass() on the value makes a null Long throw instead of being
                // returned.
                l.getClass();
                return l;
            case 11:
                ((ParamClient) ((ParamClientHolder) ClientHolder.INSTANCE.get())).getClass();
                // The Long is narrowed by an int cast that keeps the low 32 bits, so 4294967297
                // comes back as 1.
                return Integer.valueOf((int) ((Long) ParamClient.defaultValue.getValue()).longValue());
            case 13:
                ((ParamClient) ((ParamClientHolder) ClientHolder.INSTANCE.get())).getClass();
                Long l2 = (Long) ParamClient.clientPackage.getValue();
                l2.getClass();
                return l2;
            case 14:
                ((ParamClient) ((ParamClientHolder) ClientHolder.INSTANCE.get())).getClass();
                Long l3 = (Long) ParamClient.INSTANCE.getValue();
                l3.getClass();
                return l3;
            case 15:
                ((ParamClient) ((ParamClientHolder) ClientHolder.INSTANCE.get())).getClass();
                Long l4 = (Long) ParamClient.versionCode.getValue();
                l4.getClass();
                return l4;
            case 16:
                ((ParamClient) ((ParamClientHolder) ClientHolder.INSTANCE.get())).getClass();
                return Integer.valueOf((int) ((Long) ParamClient.accountValue.getValue()).longValue());
            case 17:
                StringKeysClient stringKeysClient = (StringKeysClient) StringHolder.INSTANCE.get();
                stringKeysClient.getClass();
                // Returned without a null check, so a null value passes through to the caller.
                return StringKeysClient.packageValue.getValue();
            case 18:
                LazyInit lazyInit = (LazyInit) BooleanHolder.INSTANCE.get();
                lazyInit.getClass();
                Boolean bool2 = (Boolean) LazyInit.enabled.getValue();
                bool2.getClass();
                return bool2;
            case 19:
                ((ParamClient) ((ParamClientHolder) ClientHolder.INSTANCE.get())).getClass();
                return Integer.valueOf((int) ((Long) ParamClient.countValue.getValue()).longValue());
            case 20:
                ((ParamClient) ((ParamClientHolder) ClientHolder.INSTANCE.get())).getClass();
                // Unlike the Long branches, this value is not null-checked before it is returned.
                return ParamClient.nameValue.getValue();
            case 21:
                ((ParamClient) ((ParamClientHolder) ClientHolder.INSTANCE.get())).getClass();
                Long l5 = (Long) ParamClient.extraValue.getValue();
                l5.getClass();
                return l5;
            case 22:
                BooleanKeysClient booleanKeysClient = (BooleanKeysClient) BooleanKeysHolder.INSTANCE.get();
                booleanKeysClient.getClass();
                Boolean bool3 = (Boolean) BooleanKeysClient.flag.getValue();
                bool3.getClass();
                return bool3;
            case 23:
                ((ParamClient) ((ParamClientHolder) ClientHolder.INSTANCE.get())).getClass();
                return ParamClient.stringValue.getValue();
            case 24:
                AnalyticsClient analyticsClient = (AnalyticsClient) AnalyticsHolder.INSTANCE.get();
                analyticsClient.getClass();
                Boolean bool4 = (Boolean) AnalyticsClient.value.getValue();
                bool4.getClass();
                return bool4;
            case 25:
                SingletonClient singletonClient = (SingletonClient) SingletonProvider.INSTANCE.get();
                singletonClient.getClass();
                Boolean bool5 = (Boolean) SingletonClient.value.getValue();
                bool5.getClass();
                return bool5;
            case 26:
                TaggedClient taggedClient = (TaggedClient) TaggedHolder.INSTANCE.get();
                taggedClient.getClass();
                Boolean bool6 = (Boolean) TaggedClient.value.getValue();
                bool6.getClass();
                return bool6;
            case 27:
                FlagClient flagClient = (FlagClient) FlagHolder.INSTANCE.get();
                flagClient.getClass();
                Boolean bool7 = (Boolean) FlagClient.value.getValue();
                bool7.getClass();
                return bool7;
            case 28:
                ConfigHolder configHolder = (ConfigHolder) ConfigHolderOwner.INSTANCE.get();
                configHolder.getClass();
                Boolean bool8 = (Boolean) ConfigHolder.enabled.getValue();
                bool8.getClass();
                return bool8;
            // Covers every kind without its own case, including 12 for INSTANCE and 8 from the
            // Context constructor.
            default:
                ConfigHolder configHolder2 = (ConfigHolder) ConfigHolderOwner.INSTANCE.get();
                configHolder2.getClass();
                Boolean bool9 = (Boolean) ConfigHolder.defaultValue.getValue();
                bool9.getClass();
                return bool9;
        }
    }

    // Rethrows the original throwable unchanged, without declaring its checked type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(th); the
        // method never actually returns.
        throw (T) thrown;
    }

    /**
     * Returns true when the resolved path does not end in ".class", compared without regard to
     * case.
     */
    public static final boolean isNotClassFile(FilePath filePath) {
        FilePath classFile = FilePathHolder.classFile;
        filePath.getClass();
        PathResolver classSegment = PathFactory.classSegment;
        PathResolver resolver = filePath.resolver;
        resolver.getClass();
        // -1234567890 marks the default start index
        int indexOf = resolver.indexOf(-1234567890, classSegment.start);
        // A result of -1 is treated as not found, and the classEntry marker is tried next.
        if (indexOf == -1) {
            PathResolver classEntry = PathFactory.classEntry;
            resolver.getClass();
            indexOf = resolver.indexOf(-1234567890, classEntry.start);
        }
        if (indexOf != -1) {
            // Keeps the part after the match, starting at indexOf + 1; a match at index 7 starts
            // the slice at 8.
            resolver = PathResolver.slice(resolver, indexOf + 1, 0, 2);
        } else if (filePath.getRoot() != null && resolver.getKind() == 2) {
            // With no marker found, a rooted path whose resolver kind is 2 is replaced by ROOT.
            resolver = PathResolver.ROOT;
        }
        String path = resolver.getPath();
        // Compares the last six characters case-insensitively, so "A.CLASS" yields false; a path
        // shorter than six gives a negative offset, regionMatches returns false and the method
        // returns true.
        return !path.regionMatches(true, path.length() - 6, ".class", 0, 6);
    }

    public static String readResponseBody(okhttp3.Response response) throws ParseServerResponseException {
        try {
            okhttp3.ResponseBody contentBody = response.body();
            String str = null;
            if (contentBody != null) {
                okio.BufferedSource source = contentBody.source();
                try {
                    okhttp3.MediaType contentType = contentBody.contentType();
                    Charset charset;
                    // Uses the charset parameter of the Content-Type header, and UTF-8 when there
                    // is no header or no charset parameter; "text/plain; charset=ISO-8859-1"
                    // yields ISO-8859-1.
                    if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                        charset = Charsets.UTF_8;
                    }
                    // A byte order mark at the start of the body overrides the chosen charset and
                    // is consumed before the text is read.
                    str = source.readString(okhttp3.internal.Util.readBomAsCharset(source, charset));
                } catch (Throwable th) {
                    // On failure the source is closed with the pending throwable passed in, then
                    // that throwable is rethrown.
                    CloseableKt.closeFinally(source, th);
                    throw th;
                }
                // The success path closes the source here, so the source is closed whether or not
                // reading fails.
                CloseableKt.closeFinally(source, null);
            }
            // A missing body and a body of only whitespace both end in the same "empty response
            // body" exception.
            if (str != null && !StringsKt.isBlank(str)) {
                return str;
            }
            throw new ParseServerResponseException("empty response body", null);
        } catch (IOException e) {
            // I/O failures while reading are wrapped with code 2, so callers only need to handle
            // ParseServerResponseException.
            throw new ParseServerResponseException(2, e);
        }
    }
}
