/*
 * Wraps one untyped target object behind many unrelated interfaces, and each method casts target
 * to the type it needs. Only the methods that match the constructor used will work; a mismatched
 * call fails with ClassCastException. The largest group encodes protobuf fields by delegating to a
 * ProtoWriter, whose owner the writer constructor points back at this wrapper, so nested schemas
 * write through it. The other methods combine an array of message factories, slide a swiped view
 * off screen, clear a preferences store, hand a location result to a pending task, open a file
 * channel and launch coroutine work for a view holder. The kind field records which constructor
 * ran and steers run().
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class ProtoWrapper implements CodecInfoSource, TaskRunner, LocationRequester, Supplier, LocationCallback, ResponseHandler, ListProvider, MessageFactory, ViewDismisser {
    public static ProtoWrapper sInstance;
    /**
     * Set once per constructor: 1 for preferences, 8 for a writer, 11 for a reader, otherwise
     * whatever the caller passes; run() branches on 10.
     */
    public final int kind;
    /**
     * Runtime type depends on the constructor, and every method casts it unchecked, so calling a
     * method meant for another kind throws ClassCastException.
     */
    public Object target;

    /**
     * Joins the parts with fixed separators; for example ("a", "b") gives "a|T|b|*", and a null
     * part becomes the text "null".
     */
    public static String buildKey(String str, String str2) {
        return str + "|T|" + str2 + "|*";
    }

    @Override
    public boolean slideOutView(View view) {
        SwipeDismissBehavior sb = (SwipeDismissBehavior) target;
        if (sb.canSwipeDismissView(view)) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
            int dir = sb.swipeDirection;
            int offset = ((dir == 0 && isRtl) || (dir == 1 && !isRtl)) ? -view.getWidth() : view.getWidth();
            ViewCompat.setTranslationX(view, offset);
            view.setAlpha(0.0f);
            return true;
        }
        // The view is left untouched when the behavior refuses to dismiss it.
        return false;
    }

    /**
     * Reader-backed wrapper of kind 11; a null reader throws NullPointerException before anything
     * is stored.
     */
    public ProtoWrapper(ProtoReader protoReader) {
        kind = 11;
        Preconditions.checkNotNull(protoReader);
        target = protoReader;
    }

    /**
     * Sends the raw IEEE-754 bits as a fixed 64-bit field, so NaN payloads survive; for example,
     * 1.0 is sent as 0x3FF0000000000000.
     */
    public void writeDouble(int i, double d) {
        ((ProtoWriter) target).writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public void writeFixed64(int i, long j) {
        ((ProtoWriter) target).writeFixed64(i, j);
    }

    /**
     * Returns the factory from the first array entry that supports the class, so array order
     * breaks ties. No match, including an empty array, throws.
     */
    @Override
    public MessageInfo getFactory(Class<?> cls) {
        for (MessageFactory messageFactory : (MessageFactory[]) target) {
            if (messageFactory.isSupported(cls)) {
                return messageFactory.getFactory(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    /**
     * Acquires and at once releases target's monitor, so the call waits for any thread now holding
     * that lock; a null target throws NullPointerException.
     */
    public void lockTarget() {
        synchronized (target) {
        }
    }

    /**
     * Raw float bits as a fixed 32-bit field; for example, 1.0f is sent as 0x3F800000.
     */
    public void writeFloat(int i, float f) {
        ((ProtoWriter) target).writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public void writeFixed32(int i, int i2) {
        ((ProtoWriter) target).writeFixed32(i, i2);
    }

    /**
     * Signed and unsigned fixed-64 share one wire encoding, so this is the same call as
     * writeFixed64.
     */
    public void writeSFixed64(int i, long j) {
        ((ProtoWriter) target).writeFixed64(i, j);
    }

    /**
     * For a SectionList, each item is written by its runtime type, either as a String or as a
     * ByteString. Any other list must hold only Strings, or the cast fails. writeString takes the
     * value before the field number, unlike writeBytes.
     */
    public void writeObjectList(int i, List list) {
        ProtoWriter protoWriter = (ProtoWriter) target;
        if (list instanceof SectionList) {
            SectionList sectionList = (SectionList) list;
            for (int i2 = 0; i2 < list.size(); i2++) {
                Object obj = sectionList.getItemAt(i2);
                if (obj instanceof String) {
                    protoWriter.writeString((String) obj, i);
                } else {
                    protoWriter.writeBytes(i, (ByteString) obj);
                }
            }
            // Returning here keeps the plain-String loop below from writing the same items a
            // second time.
            return;
        }
        for (int i3 = 0; i3 < list.size(); i3++) {
            protoWriter.writeString((String) list.get(i3), i);
        }
    }

    /**
     * Each element must be a ByteString and is written as its own length-delimited entry under the
     * same field number; an empty list writes nothing.
     */
    public void writeMessages(int i, List list) {
        for (int i2 = 0; i2 < list.size(); i2++) {
            ByteString byteString = (ByteString) list.get(i2);
            ((ProtoWriter) target).writeBytes(i, byteString);
        }
    }

    /**
     * The body sits between a start-group tag (wire type 3) and an end-group tag (wire type 4) for
     * the same field, and the schema writes it through the writer's owner.
     */
    public void writeGroup(int i, Object obj, Schema schema) {
        Message message = (Message) obj;
        ProtoWriter protoWriter = (ProtoWriter) target;
        protoWriter.writeTag(i, 3);
        schema.writeTo(message, protoWriter.owner);
        protoWriter.writeTag(i, 4);
    }

    // ZigZag-encodes the value before writing it as a varint
    public void writeSInt32(int i, int i2) {
        ((ProtoWriter) target).writeVarint32(i, (i2 >> 31) ^ (i2 + i2));
    }

    /**
     * Plain varint with no ZigZag step, unlike writeSInt32, so small negative numbers do not get
     * short codes.
     */
    public void writeInt32(int i, int i2) {
        ((ProtoWriter) target).writeVarint32(i, i2);
    }

    public void writeMessage(int i, ByteString byteString) {
        ((ProtoWriter) target).writeBytes(i, byteString);
    }

    /**
     * Signed and unsigned 64-bit varints share writeVarint64; writeUInt64 below makes the
     * identical call.
     */
    public void writeInt64(int i, long j) {
        ((ProtoWriter) target).writeVarint64(i, j);
    }

    /**
     * Builds the tag by hand from the field number shifted left three bits plus wire type 2; for
     * example, field 5 gives 42. The size from the schema must match the bytes writeTo then
     * produces.
     */
    public void writeLengthDelimitedMessage(int i, Object obj, Schema schema) {
        Message message = (Message) obj;
        ProtoWriter protoWriter = (ProtoWriter) target;
        protoWriter.writeRawVarint32((i << 3) | 2);
        protoWriter.writeRawVarint32(message.getSerializedSize(schema));
        schema.writeTo(message, protoWriter.owner);
    }

    public void writeUInt64(int i, long j) {
        ((ProtoWriter) target).writeVarint64(i, j);
    }

    /**
     * The tag uses wire type 0; for example, field 3 gives 24. It is followed by one byte, 1 or 0,
     * which is a complete one-byte varint.
     */
    public void writeBool(int i, boolean z) {
        ProtoWriter protoWriter = (ProtoWriter) target;
        protoWriter.writeRawVarint32(i << 3);
        protoWriter.writeRawByte(z ? (byte) 1 : (byte) 0);
    }

    // ZigZag-encodes the value before writing it as a varint
    public void writeSInt64(int i, long j) {
        ((ProtoWriter) target).writeVarint64(i, (j >> 63) ^ (j + j));
    }

    public void writeEnum(int i, int i2) {
        ((ProtoWriter) target).writeEnum(i, i2);
    }

    /**
     * Same call as writeEnum.
     */
    public void writeEnumValue(int i, int i2) {
        ((ProtoWriter) target).writeEnum(i, i2);
    }

    public void writeSFixed32(int i, int i2) {
        ((ProtoWriter) target).writeFixed32(i, i2);
    }

    /**
     * Preferences-backed wrapper of kind 1. A marker file in the no-backup directory records that
     * the first-run check ran. If that file has to be created now, any preferences already present
     * are cleared.
     */
    public ProtoWrapper(Context context) {
        kind = 1;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        target = sharedPreferences;
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // The marker already exists, so the check ran before and nothing is cleared.
        if (file.exists()) {
            return;
        }
        try {
            // False means the file already exists, so clearing is skipped.
            if (!file.createNewFile()) {
                return;
            }
            boolean isEmpty;
            // Reads under this wrapper's lock, the same lock clearPreferences holds.
            synchronized (this) {
                isEmpty = sharedPreferences.getAll().isEmpty();
            }
            if (isEmpty) {
                return;
            }
            this.clearPreferences();
        } catch (IOException e) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                e.getMessage();
            }
        }
    }

    /**
     * Writer-backed wrapper of kind 8. It sets the writer's owner to this wrapper, which
     * writeGroup and writeLengthDelimitedMessage pass to schema.writeTo.
     */
    public ProtoWrapper(ProtoWriter protoWriter) {
        kind = 8;
        Charset charset = Charsets.UTF_8;
        target = protoWriter;
        protoWriter.owner = this;
    }

    /**
     * Nothing checks that kind and target fit the methods called later.
     */
    public ProtoWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13 leaves target null. Any other kind gets a fresh Object as target and builds a
     * main-looper Handler bound to this wrapper.
     */
    public ProtoWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                break;
            default:
                this.target = new Object();
                new Handler(Looper.getMainLooper(), new MessageCallback(0, this));
                return;
        }
    }

    @Override
    public void requestLocation(ImageResult result) {
        Drawable drawable = result.drawable;
        ExpandableCardViewHolder viewHolder = (ExpandableCardViewHolder) this.target;
        CoroutineLauncher.launch((CoroutineScope) viewHolder.container, null, new ImageLoadCallback((WallpaperCollectionAdapter) viewHolder.listener, drawable, viewHolder, null), 3);
    }

    @Override
    public void onLocationResult(Object obj) {
        LastLocationRequest lastLocationRequest = (LastLocationRequest) obj;
        // Throws NullPointerException at once for a null request.
        lastLocationRequest.getClass();
        List list = ((LocationResult) target).getLocations();
        int count = list.size();
        // Takes the last entry, so three fixes give index 2; an empty list yields null.
        Location location = count == 0 ? null : (Location) list.get(count - 1);
        TaskCompletionSource taskCompletionSource = lastLocationRequest.task;
        taskCompletionSource.setResult(location);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            LocationService locationService = lastLocationRequest.service;
            Preconditions.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            locationService.requestUpdates(new LocationCallbackAdapter(lastLocationRequest), false, new TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }

    public synchronized void clearPreferences() {
        ((SharedPreferences) target).edit().clear().commit();
    }

    @Override
    public Object getUnmodifiableList(TaskState taskState) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) target);
        return KoinHolder.wrap(arrayList);
    }

    @Override
    public FileChannel getChannel2() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) target;
        if (parcelFileDescriptor.getStatSize() != -1) {
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        parcelFileDescriptor.close();
        throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
    }

    @Override
    public void scheduleTask() {
        ExpandableCardViewHolder viewHolder = (ExpandableCardViewHolder) target;
        CoroutineLauncher.launch((CoroutineScope) viewHolder.container, null, new ContainerTask(viewHolder, null), 3);
    }

    @Override
    public void run() {
        Binder binder;
        switch (kind) {
            case 10:
                binder = (Binder) target;
                try {
                    BinderInterface binderInterface = (BinderProxy) binder;
                    Parcel parcel = binderInterface.obtainParcel();
                    try {
                        binderInterface.remote.transact(2, parcel, null, 1);
                    } finally {
                        // Recycling in finally returns the parcel even when transact throws.
                        parcel.recycle();
                    }
                } catch (RemoteException unused) {
                }
                return;
            default:
                ((TaskCompletionSource) target).task.notifyListeners();
                return;
        }
    }

    @Override
    public void onRequestComplete(String str, int i, IOException iOException, byte[] bArr, Map<String, String> map) {
        ((ResponseHandlerImpl) target).handleResponse(str, i, iOException, bArr, map);
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        MessageFactory[] messageFactoryArr = (MessageFactory[]) target;
        for (MessageFactory messageFactory : messageFactoryArr) {
            if (messageFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
