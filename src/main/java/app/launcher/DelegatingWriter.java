/*
 * One object plays one of several unrelated roles, chosen at construction: kind records the role
 * and delegate holds the object the working methods forward to. In the code-map role an EnumMap
 * from SourceKind to SourceCode is filled by setCodeFor and putEntry, and toString and parse turn
 * it into and out of a compact string. In the binary role a BinaryOutput receives tagged fields,
 * and nested messages are written back through this same writer. Only toString checks kind; the
 * other working methods cast delegate straight to the type they need, so a call meant for another
 * role throws ClassCastException.
 */
package app.launcher;

import android.content.Intent;
import android.icu.text.Transliterator;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.nio.charset.Charset;
import java.util.EnumMap;

public final class DelegatingWriter implements DataWriter, FieldWriter, StreamWriter, ClientConfig, ListWriter, CloseableWriter {
    /**
     * Set once by a constructor and read by cast in every forwarding method; null only after the
     * kind 8 constructor.
     */
    public Object delegate;
    public final int kind;

    /**
     * Kind 8 leaves delegate null; any other value starts an empty SourceKind map, so new
     * DelegatingWriter(6) is an empty code map.
     */
    public DelegatingWriter(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                return;
            default:
                this.delegate = new EnumMap(SourceKind.class);
                return;
        }
    }

    /**
     * Stores any caller-supplied object; it must match the methods that will be called, such as a
     * MediaCodec for the queue methods or a WindowManager for applyDefaultDisplay.
     */
    public DelegatingWriter(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * The back-link binaryOutput.writer = this lets writeMessageField and writeGroupField hand
     * nested messages to fieldSchema.writeTo with this writer; a null output throws
     * NullPointerException before anything is stored.
     */
    public DelegatingWriter(BinaryOutput binaryOutput) {
        this.kind = 10;
        Charset charset = LongHash.UTF_8;
        if (binaryOutput != null) {
            this.delegate = binaryOutput;
            binaryOutput.writer = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * Every node passes through ProtoNodes.memoize and all share one ProtoCursor; the outer
     * ProtoIndex over the group node is the only one kept.
     */
    public DelegatingWriter(ProtoWrapper protoWrapper) {
        this.kind = 12;
        ProtoCursor protoCursor = new ProtoCursor(protoWrapper);
        ProtoNode leafNode = ProtoNodes.memoize(new ProtoLeaf(protoCursor));
        ProtoNode keyNode = ProtoNodes.memoize(new VariableKey(17, protoCursor, leafNode, false));
        ProtoNode indexNode = ProtoNodes.memoize(new ProtoIndex(protoCursor, 0));
        ProtoNode groupNode = ProtoNodes.memoize(new ProtoGroup(keyNode, indexNode, protoCursor));
        this.delegate = ProtoNodes.memoize(new ProtoIndex(groupNode, 1));
    }

    /**
     * The entries are copied into a new map, so later putEntry or setCodeFor calls leave the
     * caller's map untouched.
     */
    public DelegatingWriter(EnumMap enumMap) {
        this.kind = 6;
        EnumMap enumMap2 = new EnumMap(SourceKind.class);
        this.delegate = enumMap2;
        enumMap2.putAll(enumMap);
    }

    // Reads the form written by toString(): a leading '1', then one code character per SourceKind.
    public static DelegatingWriter parse(String str) {
        EnumMap enumMap = new EnumMap(SourceKind.class);
        // The length check counts the leading '1' in addition to one character per value.
        if (str.length() > SourceKind.values().length && str.charAt(0) == '1') {
            int i = 1;
            for (SourceKind sourceKind : SourceKind.values()) {
                // i2 is the next read position; position i stays one ahead of the SourceKind's
                // ordinal because of the leading '1'.
                int i2 = i + 1;
                char charAt = str.charAt(i);
                SourceCode sourceCode = SourceCode.UNSET;
                SourceCode[] values = SourceCode.values();
                int length = values.length;
                int i3 = 0;
                // Linear search for the SourceCode whose code character equals the read character;
                // an unknown character leaves that kind UNSET instead of failing.
                while (true) {
                    if (i3 >= length) {
                        break;
                    }
                    SourceCode sourceCode2 = values[i3];
                    if (sourceCode2.kind == charAt) {
                        sourceCode = sourceCode2;
                        break;
                    }
                    i3++;
                }
                enumMap.put(sourceKind, sourceCode);
                i = i2;
            }
            return new DelegatingWriter((EnumMap) enumMap);
        }
        // A too-short string or one without the leading '1' gives an empty map; with three
        // SourceKind values, any string of four or more characters starting with '1' parses, while
        // "1ab" does not.
        return new DelegatingWriter(6);
    }

    public static DelegatingWriter ofCharacter(String str) {
        CharLookup charLookup;
        // Only a string of exactly one character is looked up; null, empty or longer input gives
        // UNINITIALIZED.
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            charLookup = CharLookups.fromChar(str.charAt(0));
        } else {
            charLookup = CharLookup.UNINITIALIZED;
        }
        return new DelegatingWriter(9, charLookup);
    }

    public void putEntry(SourceKind sourceKind, SourceCode sourceCode) {
        ((EnumMap) this.delegate).put(sourceKind, sourceCode);
    }

    @Override
    public void sendEvent(ItemHost itemHost) {
        ((ItemCallback) this.delegate).accept(itemHost);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                // One character per SourceKind in declaration order, with absent entries written
                // as UNSET's character, so parse rebuilds the same map.
                StringBuilder sb = new StringBuilder("1");
                for (SourceKind sourceKind : SourceKind.values()) {
                    SourceCode sourceCode = SourceCode.UNSET;
                    SourceCode sourceCode2 = (SourceCode) ((EnumMap) this.delegate).get(sourceKind);
                    if (sourceCode2 != null) {
                        sourceCode = sourceCode2;
                    }
                    sb.append(sourceCode.kind);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void writeBool(int i, boolean z) {
        BinaryOutput binaryOutput = (BinaryOutput) this.delegate;
        // Wire type 0 with a single byte, which is the one-byte varint form of 0 or 1.
        binaryOutput.writeTag(i, 0);
        binaryOutput.writeRawByte((byte) (z ? 1 : 0));
    }

    public void writeDouble(int i, double d) {
        BinaryOutput binaryOutput = (BinaryOutput) this.delegate;
        // Forces a NullPointerException on a null delegate before converting; the raw bit pattern
        // keeps NaN payloads as they are.
        binaryOutput.getClass();
        binaryOutput.writeLittleEndian64(i, Double.doubleToRawLongBits(d));
    }

    public void writeFixed32(int i, int i2) {
        ((BinaryOutput) this.delegate).writeLittleEndian32(i, i2);
    }

    public void writeFixed64(int i, long j) {
        ((BinaryOutput) this.delegate).writeLittleEndian64(i, j);
    }

    public void writeFloat(int i, float f) {
        BinaryOutput binaryOutput = (BinaryOutput) this.delegate;
        binaryOutput.getClass();
        binaryOutput.writeLittleEndian32(i, Float.floatToRawIntBits(f));
    }

    public void writeGroupField(int i, Object obj, FieldSchema fieldSchema) {
        MessageField messageField = (MessageField) obj;
        BinaryOutput binaryOutput = (BinaryOutput) this.delegate;
        // A group has no length prefix: its fields sit between a start tag (3) and an end tag (4)
        // carrying the same field number.
        binaryOutput.writeTag(i, 3);
        fieldSchema.writeTo(messageField, binaryOutput.writer);
        binaryOutput.writeTag(i, 4);
    }

    public void writeInt32(int i, int i2) {
        ((BinaryOutput) this.delegate).writeSignedVarint32(i, i2);
    }

    /**
     * Goes through the unsigned 64-bit varint, so a negative value is written as its full
     * two's-complement bit pattern.
     */
    public void writeInt64(int i, long j) {
        ((BinaryOutput) this.delegate).writeUnsignedVarint64(i, j);
    }

    public void writeMessage(int i, ByteChunk bytes) {
        BinaryOutput binaryOutput = (BinaryOutput) this.delegate;
        // Wire type 2: writeBytesNoTag supplies the length-delimited payload after the tag.
        binaryOutput.writeTag(i, 2);
        binaryOutput.writeBytesNoTag(bytes);
    }

    public void writeMessageField(int i, Object obj, FieldSchema fieldSchema) {
        MessageField messageField = (MessageField) obj;
        BinaryOutput binaryOutput = (BinaryOutput) this.delegate;
        binaryOutput.writeTag(i, 2);
        // The size must be known before the content because the length precedes it, and it must
        // equal the bytes writeTo then produces.
        binaryOutput.writeRawVarint32(messageField.getSerializedSize(fieldSchema));
        fieldSchema.writeTo(messageField, binaryOutput.writer);
    }

    public void writeSFixed32(int i, int i2) {
        ((BinaryOutput) this.delegate).writeLittleEndian32(i, i2);
    }

    // Zigzag encoding keeps small negative values short.
    public void writeSInt32(int i, int i2) {
        ((BinaryOutput) this.delegate).writeUnsignedVarint32(i, (i2 >> 31) ^ (i2 << 1));
    }

    // Zigzag encoding keeps small negative values short.
    public void writeSInt64(int i, long j) {
        ((BinaryOutput) this.delegate).writeUnsignedVarint64(i, (j >> 63) ^ (j << 1));
    }

    public void setCodeFor(SourceKind sourceKind, int i) {
        SourceCode sourceCode = SourceCode.UNSET;
        // -30 gives TCF, -20 and 0 both give API, -10 MANIFEST and 30 INITIALIZATION; any other
        // value, such as 10, stores UNSET.
        if (i == -30) {
            sourceCode = SourceCode.TCF;
        } else if (i == -20) {
            sourceCode = SourceCode.API;
        } else if (i == -10) {
            sourceCode = SourceCode.MANIFEST;
        } else if (i == 0) {
            sourceCode = SourceCode.API;
        } else if (i == 30) {
            sourceCode = SourceCode.INITIALIZATION;
        }
        ((EnumMap) this.delegate).put(sourceKind, sourceCode);
    }

    @Override
    public String transliterate(String str) {
        return TransliteratorCompat.transliterate((Transliterator) this.delegate, str);
    }

    public void writeUInt32(int i, int i2) {
        ((BinaryOutput) this.delegate).writeUnsignedVarint32(i, i2);
    }

    public void writeUInt64(int i, long j) {
        ((BinaryOutput) this.delegate).writeUnsignedVarint64(i, j);
    }

    /**
     * The lifecycle methods here are empty, so the delegate is never started, stopped, flushed or
     * released through them.
     */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void close() {
    }

    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        // A null or empty app id is only reported as a warning, when a runtime exists, and no task
        // is posted; otherwise the event is queued on the worker and logged later.
        if (TextUtils.isEmpty(str)) {
            AnalyticsRuntime runtime = ((LogTarget) this.delegate).runtime;
            if (runtime != null) {
                EventLogger logger = runtime.logger;
                // The logger is checked as initialized before its warning channel is used.
                AnalyticsRuntime.checkInitialized(logger);
                logger.warning.log("AppId not known when logging event", str2);
                return;
            }
            return;
        }
        ((LogTarget) this.delegate).getWorker().post(new LogEventTask(this, str, str2, bundle, 8));
    }

    @Override
    public void finishWithResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.data;
        // The response code comes from the result intent, while activityResult.kind is the
        // activity's result code.
        int i = IntentParser.parseResult(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.resultReceiver;
        // Code and extras go to the receiver only when one is set; a null intent sends null
        // extras.
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        if (!(activityResult.kind == -1 && i == 0)) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        // The activity finishes on every path, whether or not the result was delivered.
        proxyBillingActivityV2.finish();
    }

    @Override
    public void flush() {
    }

    @Override
    public void applyDefaultDisplay(DisplayConsumer displayConsumer) {
        // Hands the window manager's default display to the consumer synchronously.
        displayConsumer.onDisplay(((WindowManager) this.delegate).getDefaultDisplay());
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void applyParameters(Bundle bundle) {
        ((MediaCodec) this.delegate).setParameters(bundle);
    }

    /**
     * Closes a group opened by writeStartGroup; the field numbers must match.
     */
    public void writeEndGroup(int i) {
        ((BinaryOutput) this.delegate).writeTag(i, 4);
    }

    public void writeRawLong(int i, long j) {
        ((BinaryOutput) this.delegate).writeLittleEndian64(i, j);
    }

    public void writeStartGroup(int i) {
        ((BinaryOutput) this.delegate).writeTag(i, 3);
    }

    /**
     * Offset is always 0, so i2 counts bytes from the buffer start; j is the presentation time and
     * i3 the flags passed to MediaCodec.
     */
    @Override
    public void queueInput(int i, int i2, long j, int i3) {
        ((MediaCodec) this.delegate).queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public void queueSecureInput(int i, CryptoInfoHolder cryptoInfoHolder, long j, int i2) {
        // The holder's CryptoInfo is passed through as is, again with offset 0.
        MediaCodec.CryptoInfo cryptoInfo = cryptoInfoHolder.cryptoInfo;
        ((MediaCodec) this.delegate).queueSecureInputBuffer(i, 0, cryptoInfo, j, i2);
    }

    public void writeVarint32(int i, int i2) {
        ((BinaryOutput) this.delegate).writeSignedVarint32(i, i2);
    }
}
