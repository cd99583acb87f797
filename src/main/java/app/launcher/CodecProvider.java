/*
 * Bundles several unrelated interface implementations in one class, with the int kind choosing
 * what getValue returns. The codec path runs openCodec, then createCodec, then configure and
 * start, and wraps the started MediaCodec in AdapterOptions; if any step throws, it releases
 * whatever codec was created. parseSettings turns a settings JSON object into SettingsData,
 * filling in defaults for absent keys and working out an expiry time when none is given. getValue
 * uses kind to pick one config holder and read one flag or number from it. The scroll and sequence
 * callbacks do nothing.
 */
package app.launcher;

import android.media.MediaCodec;

import androidx.core.widget.NestedScrollView;

import androidx.media3.common.util.TraceUtil;
import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class CodecProvider implements SettingsParser, ValueSupplier, ScrollListener, CodecOpener, CodecHelper, CodecFallback, CodecMarker {
    /**
     * Set once in the constructor and never changed; in this class only getValue reads it, as the
     * selector of its switch.
     */
    public final int kind;

    public CodecProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Creates a codec by its exact name from args.codecInfo, inside a trace section tagged with
     * that name so creation shows up separately in system traces. The returned codec is not yet
     * configured; openCodec configures and starts it.
     */
    public static MediaCodec createCodec(CodecRequest args) throws IOException {
        String name = args.codecInfo.name;
        TraceUtil.beginSection("createCodec:" + name);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(name);
        TraceUtil.endSection();
        return mediaCodec;
    }

    @Override
    public SettingsData parseSettings(Item js, JSONObject o) throws JSONException {
        int settingsVersion = o.optInt("settings_version", 0);
        // Absent keys fall back to defaults: a 3600-second cache lifetime, 10 on-demand uploads
        // per minute, a backoff base of 1.2 and a 60-second backoff step.
        int sessionDuration = o.optInt("cache_duration", 3600);
        double onDemandRate = o.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double onDemandBackoffBase = o.optDouble("on_demand_backoff_base", 1.2d);
        int onDemandBackoffStep = o.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionConfig sessionConfig;
        // The custom-exception cap comes out as 8 whether or not a session object is present; the
        // empty object in the else branch just makes the same optInt default apply. The second
        // SessionConfig value is fixed at 6.
        if (o.has("session")) {
            JSONObject session = o.getJSONObject("session");
            sessionConfig = new SessionConfig(
                    session.optInt("max_custom_exception_events", 8), 6);
        } else {
            JSONObject session = new JSONObject();
            sessionConfig = new SessionConfig(
                    session.optInt("max_custom_exception_events", 8), 6);
        }
        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is missing, which aborts the whole parse.
        JSONObject featuresJSON = o.getJSONObject("features");
        FeatureFlags features = new FeatureFlags(
                featuresJSON.optBoolean("collect_reports", true),
                featuresJSON.optBoolean("collect_anrs", false),
                featuresJSON.optBoolean("collect_build_ids", false));
        long cacheExpiresTs;
        // An explicit expires_at is used as given. Otherwise expiry is now plus cache_duration in
        // milliseconds; with the default 3600 that is 3,600,000 ms, one hour ahead. The cast to
        // long comes before the multiply, so large durations cannot overflow int.
        if (o.has("expires_at")) {
            cacheExpiresTs = o.optLong("expires_at");
        } else {
            // js is checked only on this branch, so a null js fails with NullPointerException only
            // when expires_at is absent.
            Objects.requireNonNull(js);
            cacheExpiresTs = (((long) sessionDuration) * 1000) + System.currentTimeMillis();
        }
        return new SettingsData(cacheExpiresTs, sessionConfig, features, onDemandRate, onDemandBackoffBase, onDemandBackoffStep);
    }

    @Override
    public Object getValue() {
        // Every branch has the same shape: fetch a holder's INSTANCE, fail with
        // NullPointerException if it is null, then read one static value. Kinds 10 through 28 each
        // have a case, and any other kind falls to default.
        switch (this.kind) {
            default: {
                ConfigDefault config = (ConfigDefault) ConfigHolderDefault.INSTANCE.get();
                Objects.requireNonNull(config);
                Boolean bool = ConfigDefault.flagDefault.getValue();
                Objects.requireNonNull(bool);
                return bool;
            }
            case 10: {
                Config10 config = (Config10) ConfigHolder10.INSTANCE.get();
                Objects.requireNonNull(config);
                Boolean bool = Config10.flag10.getValue();
                Objects.requireNonNull(bool);
                return bool;
            }
            case 11: {
                ServiceRoute serviceRoute = (ServiceRoute) ServiceHolder.INSTANCE.get();
                Objects.requireNonNull(serviceRoute);
                Boolean bool = LazyInit.flag11.getValue();
                Objects.requireNonNull(bool);
                return bool;
            }
            case 12: {
                RemoteFlags remoteFlags = (RemoteFlags) RemoteHolder.INSTANCE.get();
                Objects.requireNonNull(remoteFlags);
                // Cases 12, 20 and 21 return the stored value without a null check, unlike the
                // Boolean and Long branches.
                return RemoteConfig.key12.getValue();
            }
            case 13: {
                ServiceRoute serviceRoute = (ServiceRoute) ServiceHolder.INSTANCE.get();
                Objects.requireNonNull(serviceRoute);
                Boolean bool = LazyInit.flag13.getValue();
                Objects.requireNonNull(bool);
                return bool;
            }
            case 14: {
                RemoteFlags remoteFlags = (RemoteFlags) RemoteHolder.INSTANCE.get();
                Objects.requireNonNull(remoteFlags);
                Long valueOf = RemoteConfig.key14.getValue();
                Objects.requireNonNull(valueOf);
                return valueOf;
            }
            case 15: {
                RemoteFlags remoteFlags = (RemoteFlags) RemoteHolder.INSTANCE.get();
                Objects.requireNonNull(remoteFlags);
                // The Long is unboxed and then narrowed with (int), so a value outside int range
                // keeps only its low 32 bits; for example 4294967297 becomes 1. Cases 17, 18, 19,
                // 27 and 28 do the same.
                return (int) (long) RemoteConfig.key15.getValue();
            }
            case 16: {
                ServiceRoute serviceRoute = (ServiceRoute) ServiceHolder.INSTANCE.get();
                Objects.requireNonNull(serviceRoute);
                Boolean bool = LazyInit.flag16.getValue();
                Objects.requireNonNull(bool);
                return bool;
            }
            case 17: {
                TokenHandler tokenHandler = (TokenHandler) ConfigHolder17.INSTANCE.get();
                Objects.requireNonNull(tokenHandler);
                return (int) (long) Config17.key17.getValue();
            }
            case 18: {
                RemoteFlags remoteFlags = (RemoteFlags) RemoteHolder.INSTANCE.get();
                Objects.requireNonNull(remoteFlags);
                return (int) (long) RemoteConfig.key18.getValue();
            }
            case 19: {
                RemoteFlags remoteFlags = (RemoteFlags) RemoteHolder.INSTANCE.get();
                Objects.requireNonNull(remoteFlags);
                return (int) (long) RemoteConfig.key19.getValue();
            }
            case 20: {
                RemoteFlags remoteFlags = (RemoteFlags) RemoteHolder.INSTANCE.get();
                Objects.requireNonNull(remoteFlags);
                return RemoteConfig.key20.getValue();
            }
            case 21: {
                RemoteFlags remoteFlags = (RemoteFlags) RemoteHolder.INSTANCE.get();
                Objects.requireNonNull(remoteFlags);
                return RemoteConfig.key21.getValue();
            }
            case 22: {
                IconBindingState iconBindingState = (IconBindingState) ConfigHolder22.INSTANCE.get();
                Objects.requireNonNull(iconBindingState);
                Boolean bool = Config22.flag22.getValue();
                Objects.requireNonNull(bool);
                return bool;
            }
            case 23: {
                Config23 config = (Config23) ConfigHolder23.INSTANCE.get();
                Objects.requireNonNull(config);
                Boolean bool = Config23.flag23.getValue();
                Objects.requireNonNull(bool);
                return bool;
            }
            case 24: {
                Config24 config = (Config24) ConfigHolder24.INSTANCE.get();
                Objects.requireNonNull(config);
                Boolean bool = Config24.flagDefault.getValue();
                Objects.requireNonNull(bool);
                return bool;
            }
            case 25: {
                Config25 config = (Config25) ConfigHolder25.INSTANCE.get();
                Objects.requireNonNull(config);
                Boolean bool = Config25.flag25.getValue();
                Objects.requireNonNull(bool);
                return bool;
            }
            case 26: {
                Config25 config = (Config25) ConfigHolder25.INSTANCE.get();
                Objects.requireNonNull(config);
                Boolean bool = Config25.flag26.getValue();
                Objects.requireNonNull(bool);
                return bool;
            }
            case 27: {
                RemoteFlags remoteFlags = (RemoteFlags) RemoteHolder.INSTANCE.get();
                Objects.requireNonNull(remoteFlags);
                return (int) (long) RemoteConfig.key27.getValue();
            }
            case 28: {
                RemoteFlags remoteFlags = (RemoteFlags) RemoteHolder.INSTANCE.get();
                Objects.requireNonNull(remoteFlags);
                return (int) (long) RemoteConfig.key28.getValue();
            }
        }
    }

    /**
     * Scroll changes are ignored.
     */
    @Override
    public void onScrollChanged(NestedScrollView v) {
    }

    /**
     * Reports no match for any input.
     */
    public boolean matchesSequence(CharSequence cs) {
        return false;
    }

    @Override
    public CodecHandle openCodec(CodecRequest args) throws IOException {
        // Declared outside the try so the catch can tell whether a codec exists to release; if
        // createCodec itself throws, it stays null.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(args);
            TraceUtil.beginSection("configureCodec");
            mediaCodec.configure(args.format, args.surface, args.crypto, 0);
            TraceUtil.endSection();
            TraceUtil.beginSection("startCodec");
            mediaCodec.start();
            TraceUtil.endSection();
            return new AdapterOptions(mediaCodec);
        } catch (IOException | RuntimeException e) {
            // release a codec that was created but failed to configure or start
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            // The original exception is rethrown unchanged after the release, so callers still see
            // the real cause.
            throw e;
        }
    }
}
