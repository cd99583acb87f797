/*
 * Bundles many small, unrelated behaviours into one class that implements a dozen callback
 * interfaces. Each constructor sets an int kind and an untyped payload. Each method then casts
 * payload to the type it needs, so calling a method on an instance built for another purpose fails
 * with a ClassCastException or a NullPointerException. handleEvent, dispatchSelect and setSelected
 * switch on kind to pick a branch. Several interface methods ignore their arguments and return
 * fixed values.
 */
package app.launcher;

import android.content.ClipDescription;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.core.util.Preconditions;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.time.TimeSource;

public final class Adapter
        implements SelectListener,
				TimeSource,
				Player,
				Clock,
				Tracker,
				ItemSource,
				Sink,
				BooleanFilter,
				Reader,
				Writer,
				BrushSampler,
				Resolver {
    public static final SelectionSnapshot EMPTY_STATE =
            new SelectionSnapshot(0, 0, 0, false, false);
    /**
     * Built with the placeholder constructor, so kind is 1 and payload stays null.
     */
    public static final Adapter DEFAULT_INSTANCE = new Adapter(1, false);
    public static Adapter sInstance;
	/**
	 * Only handleEvent, dispatchSelect and setSelected read kind; every other method goes by the
	 * type of payload alone.
	 */
	public final int kind;
	public Object payload;

	/**
	 * Synchronized so that concurrent first calls create only one instance; that instance has kind
	 * 0 and a null payload.
	 */
	public static synchronized Adapter getInstance() {
		if (sInstance == null) {
			sInstance = new Adapter(0, false);
		}
		return sInstance;
	}

	/**
	 * Kind 22 gets the SelectionHolder that setSelectedIndex uses, and kind 28 gets an
	 * EnumConverter for SurveyQuestionType. Any other kind gets an empty HashMap for copyArrays to
	 * fill.
	 */
	public Adapter(int kind) {
		super();
		this.kind = kind;
		switch (kind) {
			case 22:
				this.payload = new SelectionHolder();
				break;
			case 28:
				this.payload = new EnumConverter(SurveyQuestionType.class);
				break;
			default:
				this.payload = new HashMap();
		}
	}

	public Adapter(int kind, Object payload) {
		super();
		this.kind = kind;
		this.payload = payload;
	}

	public Adapter(Uri contentUri, ClipDescription description, Uri linkUri) {
		super();
		this.kind = 17;
		// On API 25 and above the payload is a ContentSession; below that it is an AdapterOptions
		// built with the same three values plus 11.
		if (Build.VERSION.SDK_INT >= 25) {
			this.payload = new ContentSession(contentUri, description, linkUri);
		} else {
			this.payload = new AdapterOptions(contentUri, description, linkUri, 11);
		}
	}

	public Adapter(EditText editText) {
		super();
		this.kind = 12;
		// Fails with a NullPointerException carrying this message before any holder is built.
		Preconditions.checkNotNull(editText, "editText cannot be null");
		this.payload = new CanvasHolder(editText);
	}

	public Adapter(CategoryMap holder) {
		super();
		this.kind = 23;
		// The cast means holder.detector must already be an ItemList, which getFirstId later
		// reads.
		this.payload = (ItemList) holder.detector;
	}

	public Adapter(Config settings) {
		super();
		this.kind = 4;
		AudioAttributes.Builder builder = new AudioAttributes.Builder();
		// getClass() acts only as a null check, throwing if settings is null; no other field of
		// settings is read.
		settings.getClass();
		AudioAttributes.Builder flags = builder.setContentType(0).setFlags(0).setUsage(1);
		int sdkInt = AndroidVersion.sdkInt;
		// The two version checks are independent, so API 32 and above gets both helper calls
		// applied before build().
		if (sdkInt >= 29) {
			AudioUsageHelper.setAudioUsage(flags, 1);
		}
		if (sdkInt >= 32) {
			AudioFlagHelper.setAudioUsage(flags, 0);
		}
		this.payload = flags.build();
	}

	/**
	 * The boolean is ignored and payload stays null.
	 */
	public Adapter(int kind, boolean placeholder) {
		super();
		this.kind = kind;
	}

	public Adapter(Context context, GestureDetector.OnGestureListener listener) {
		super();
		this.kind = 15;
		CategoryMap holder = new CategoryMap();
		// A null Handler makes the GestureDetector use the Looper of the calling thread.
		holder.detector = new GestureDetector(context, listener, null);
		this.payload = holder;
	}

	/**
	 * Copies every Bundle entry into a nested object, for example name "open" with parameters
	 * {"count":2}. JSONObject.put throws JSONException for a non-finite number.
	 */
	public static String bundleToJson(Bundle paramsBundle, String event)
			throws JSONException {
		JSONObject json = new JSONObject();
		JSONObject parameters = new JSONObject();
		for (String key : paramsBundle.keySet()) {
			parameters.put(key, paramsBundle.get(key));
		}
		json.put("name", event);
		json.put("parameters", parameters);
		return json.toString();
	}

	public void dispatchList(ResponseStatus status, ArrayList list) {
		// Wraps the status and list in one event and posts it to the payload bus.
		ResponseEvent event = new ResponseEvent(status, list);
		((EventSink) (EventBus) this.payload).post(event);
	}

	@Override
	public long computeDelay(long delay, long limit) { return 0; }

	@Override
	public boolean setExpanded(boolean expanded) {
		// Writes the flag before update() so the update sees the new value; the method returns
		// true whatever the flag.
		FragmentManagerRef managerRef = ((LookPrefScreen) this.payload).layoutSource;
		managerRef.enabled = expanded;
		managerRef.update();
		return true;
	}

	@Override
	public void handleEvent(Event event) {
		// Kind 16 dispatches a new HelpDialogBuilder on the helper's dispatcher. Every other kind
		// only null-checks the payload's versionSection through getClass().
		switch (this.kind) {
			case 16:
				{
					SocialLinksHelper helper =
							(SocialLinksHelper) ((HelpScreen) this.payload).host;
					helper.getClass();
					HelpDialogBuilder builder = new HelpDialogBuilder(helper, 0);
					((CoroutineDispatcher) helper.preferenceHost).dispatch(builder);
					break;
				}
			default:
				{
					UpsellScreen upsellScreen = (UpsellScreen) this.payload;
					upsellScreen.versionSection.getClass();
					break;
				}
		}
	}

	@Override
	public Row getItem(long rowId) {
		// rowId is ignored; the same payload row comes back for every id.
		return (Row) this.payload;
	}

	public PendingTask getPendingTask() { return null; }

	public void updateTimestamp() {
		TimeController controller = (TimeController) this.payload;
		long value;
        // media3's SntpClient offset, or C.TIME_UNSET (-9223372036854775807, the same sentinel
        // getDefaultTime returns) until it is initialized.
        value = androidx.media3.exoplayer.util.SntpClient.getElapsedRealtimeOffsetMs();
        // The position is stored before setRunning(true), so the controller never runs with the
        // old value.
        controller.position = value;
        controller.setRunning(true);
    }

	/**
	 * Copies each entry into the payload map. Null values, boxed scalars, Strings and boxed or
	 * String arrays are stored as they are. boolean, byte, int, long, float and double arrays are
	 * boxed element by element, so int[]{1,2} becomes Integer[]{1,2}. Any other type, such as
	 * short[] or char[], throws IllegalArgumentException. Entries copied before the throw stay in
	 * the map.
	 */
	public void copyArrays(HashMap input) {
		for (Map.Entry entry : (Set<Map.Entry>) input.entrySet()) {
			String string = (String) entry.getKey();
			Object value = entry.getValue();
			HashMap hashMap = (HashMap) this.payload;
			if (value == null) {
				hashMap.put(string, null);
				continue;
			}
			Class cls = value.getClass();
			if (cls != Boolean.class
					&& cls != Byte.class
					&& cls != Integer.class
					&& cls != Long.class
					&& cls != Float.class
					&& cls != Double.class
					&& cls != String.class
					&& cls != Boolean[].class
					&& cls != Byte[].class
					&& cls != Integer[].class
					&& cls != Long[].class
					&& cls != Float[].class
					&& cls != Double[].class
					&& cls != java.lang.String[].class) {
				Class booleanArrayClass = boolean[].class;
				// One counter serves every loop below; only one branch runs per entry, so it
				// always starts at 0.
				int i = 0;
				if (cls == booleanArrayClass) {
					boolean[] booleans = (boolean[]) value;
					ArrayTypes types = ArrayTypes.INSTANCE;
					Boolean[] boxedBooleans = new Boolean[booleans.length];
					for (int index = 0; index < booleans.length; index++) {
						boxedBooleans[index] = booleans[index];
					}
					hashMap.put(string, boxedBooleans);
				} else if (cls == byte[].class) {
					byte[] bytes = (byte[]) value;
					ArrayTypes types = ArrayTypes.INSTANCE;
					Byte[] boxedBytes = new Byte[bytes.length];
					while (i < bytes.length) {
						boxedBytes[i] = (Byte) bytes[i];
						i++;
					}
					hashMap.put(string, boxedBytes);
				} else if (cls == int[].class) {
					int[] ints = (int[]) value;
					ArrayTypes types = ArrayTypes.INSTANCE;
					Integer[] integers = new Integer[ints.length];
					while (i < ints.length) {
						integers[i] = (Integer) ints[i];
						i++;
					}
					hashMap.put(string, integers);
				} else if (cls == long[].class) {
					long[] longs = (long[]) value;
					ArrayTypes types = ArrayTypes.INSTANCE;
					Long[] boxedLongs = new Long[longs.length];
					while (i < longs.length) {
						boxedLongs[i] = (Long) longs[i];
						i++;
					}
					hashMap.put(string, boxedLongs);
				} else if (cls == float[].class) {
					float[] fs = (float[]) value;
					ArrayTypes types = ArrayTypes.INSTANCE;
					Float[] floats = new Float[fs.length];
					while (i < fs.length) {
						floats[i] = Float.valueOf(fs[i]);
						i++;
					}
					hashMap.put(string, floats);
				} else if (cls == double[].class) {
					double[] ds = (double[]) value;
					ArrayTypes types = ArrayTypes.INSTANCE;
					Double[] doubles = new Double[ds.length];
					while (i < ds.length) {
						doubles[i] = Double.valueOf(ds[i]);
						i++;
					}
					hashMap.put(string, doubles);
				} else {
					throw new IllegalArgumentException(
							"Key " + string + " has invalid type " + cls);
				}
			} else {
				hashMap.put(string, value);
			}
		}
	}

	/**
	 * Serializes src with the payload's JSON settings into a StringWriter. endDocument and flush
	 * run before the text is read. An IOException is caught, so the result holds whatever text was
	 * written before it.
	 */
	public String toJson(Object src) {
		StringWriter stringWriter = new StringWriter();
		try {
			JsonConfig config = (JsonConfig) this.payload;
			JsonWriter jsonWriter =
					new JsonWriter(stringWriter,
							config.htmlSafe,
							config.fieldNamingPolicy,
							config.excluder,
							config.type);
			jsonWriter.write(src);
			jsonWriter.endDocument();
			jsonWriter.out.flush();
		} catch (IOException e) {
		}
		return stringWriter.toString();
	}

	@Override
	public void setLogger(LayoutHolder holder) {
		// The stored holder is what logEvent reads; replacing it changes where later events go.
		this.payload = holder;
		Log.isLoggable("FirebaseCrashlytics", 3);
	}

	public void onAttach(androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher dispatcher) {}

	public DrmSession.DrmSessionException getError() {
		return (DrmSession.DrmSessionException) this.payload;
	}

	@Override
	public long getDefaultTime(long position, long totalTime) {
		return -9223372036854775807L;
	}

	@Override
	public long getTimeOffset(long position) { return 0; }

	/**
	 * Does nothing when no holder has been set. Otherwise it prefixes the event JSON with "$A$:"
	 * and stamps it with the time since core.startMillis, so a start of 1000 and a current time of
	 * 4500 give 3500. It then schedules a LogTask on the sink's executor. If the Bundle cannot be
	 * encoded, the JSONException is caught and the event is dropped.
	 */
	@Override
	public void logEvent(Bundle params, String event) {
		LayoutHolder holder = (LayoutHolder) this.payload;
		if (holder != null) {
			try {
				String json = bundleToJson(params, event);
				StringBuilder sb = new StringBuilder("$A$:");
				sb.append(json);
				String string = sb.toString();
				CrashlyticsCore core = holder.view;
				core.getClass();
				long currentMillis = System.currentTimeMillis();
				long startMillis = core.startMillis;
				LogSink logSink = core.logSink;
				logSink.getClass();
				LogTask task = new LogTask(logSink, currentMillis - startMillis, string);
				((Executor) logSink.executor).schedule(task);
			} catch (JSONException unused) {
			}
		}
	}

	/**
	 * The payload Type must be parameterized with a Class as its first argument, so EnumSet<Color>
	 * yields an empty EnumSet.noneOf(Color.class). A raw type or a wildcard or type-variable
	 * argument throws JsonIOException.
	 */
	@Override
	public Object newEnumSet() {
		Type type = (Type) this.payload;
		if (!(type instanceof ParameterizedType)) {
			throw new JsonIOException("Invalid EnumSet type: " + type.toString());
		}
		Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
		if (type2 instanceof Class) {
			return EnumSet.noneOf((Class) type2);
		}
		throw new JsonIOException("Invalid EnumSet type: " + type.toString());
	}

	public void onRelease(androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher dispatcher) {}

	@Override
	public long getDelta(long position, long totalTime) { return 0; }

	@Override
	public Object resolve(ValueTransform transform, Continuation continuation) {
		// Both arguments are ignored and the payload is returned as is.
		return (Snapshot) this.payload;
	}

	@Override
	public boolean dispatchSelect(Node node) {
		// In kind 2, reselecting the group's current node returns false; any other node is handed
		// to the group's listener, or gets false when there is none. In other kinds a child node
		// returns true at once. A root node first notifies the window callback when the menu is
		// enabled, a callback exists and the panel is not destroyed.
		switch (this.kind) {
			case 2:
				{
					SelectGroup group = (SelectGroup) this.payload;
					Node selectedNode = group.selected;
					if (node != selectedNode) {
						((ItemNode) node).owner.getClass();
						group.getClass();
						SelectListener listener = group.listener;
						boolean result =
								(listener != null) && listener.dispatchSelect(node);
						return result;
					}
					return false;
				}
			default:
				if (node != node.getParent()) return true;
				else {
					PanelState state = (PanelState) this.payload;
					if (state.isMenuEnabled) {
						Window.Callback callback =
								state.window.getCallback();
						if (callback != null && !state.isDestroyed) {
							callback.onMenuOpened(108, node);
						}
					}
				}
				return true;
		}
	}

	@Override
	public long getStep(long position, long duration) {
		return 1L;
	}

	public UUID getUuid() {
		return Ids.DEFAULT;
	}

	public int getVersion() {
		return 1;
	}

	public String getFirstId() {
		return ((Item) ((ItemList) this.payload).get(0)).getId();
	}

	@Override
	public long getPosition() {
		return 0;
	}

	@Override
	public kotlin.time.TimeMark markNow() {
		// Delegates to the monotonic time source, so marks are unaffected by wall-clock changes.
		return ((TimeSource) TimeSource.Monotonic.INSTANCE).markNow();
	}

	@Override
	public boolean isReady() { return true; }

	@Override
	public void setSelected(Node node, boolean selected) {
		// In kind 2, an ItemNode first clears its parent group's value, then the listener gets the
		// call if one exists. In other kinds a child node is mapped to its parent, and the first
		// tracker whose node matches is used; a null trackers array counts as empty. A matching
		// child replaces the tracker's entry with the parent and forces selection on. A matching
		// root applies the given flag. With no match, nothing changes.
		switch (this.kind) {
			case 2:
				{
					if (node instanceof ItemNode) {
						((ItemNode) node).group.getParent().selectValue(false);
					}
					SelectListener listener =
							((SelectGroup) this.payload).listener;
					if (listener != null) {
						listener.setSelected(node, selected);
					}
					break;
				}
			default:
				{
					Node parent = node.getParent();
					boolean isChild = parent != node;
					Node realNode = isChild ? parent : node;
					PanelState state = (PanelState) this.payload;
					TrackerInfo[] trackers = state.trackers;
					int length = (trackers != null) ? trackers.length : 0;
					TrackerInfo tracker = null;
					for (int i = 0; i < length; i++) {
						TrackerInfo current = trackers[i];
						if (current != null && current.node == realNode) {
							tracker = current;
							break;
						}
					}
					if (tracker != null) {
						if (isChild) {
							state.replace(tracker.id, tracker, parent);
							state.setSelectedTracker(tracker, true);
						} else {
							state.setSelectedTracker(tracker, selected);
						}
					}
					break;
				}
		}
	}

	@Override
	public void onResult(Object values) {
		// Every value must be a Boolean or the cast throws; true maps to 0 and false to -1, in the
		// map's value order.
		Map map = (Map) values;
		String[] permissions = (String[]) map.keySet().toArray(new String[0]);
		ArrayList results = new ArrayList(map.values());
		int[] permissionResults = new int[results.size()];
		for (int i = 0; i < results.size(); i++) {
			permissionResults[i] = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
		}
		PendingSelection pending = (PendingSelection) this.payload;
		// Only the first queued entry is removed and reported, and an empty queue reports nothing.
		Entry entry = (Entry) pending.queue.pollFirst();
		if (entry != null) {
			String key = entry.key;
			pending.listener.onSelected(key);
		}
	}

	@Override
	public Object execute(TaskState task) {
		try {
			return ((Callable) this.payload).call();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onTaskComplete(TaskState task) {
		// A failure is offered as a Result.Failure wrapping the exception. A successful cached
		// task calls getRate(null), and any other success offers its result.
		Exception error = task.getException();
		if (error == null) {
			if (task.isCached) {
				((EventSource2) (EventQueue) this.payload).getRate(null);
			} else {
				((EventQueue) this.payload).offer(task.getResult());
			}
		} else {
			((EventQueue) this.payload).offer(new kotlin.Result.Failure(error));
		}
	}

	@Override
	public long selectValue(long current, long value) {
		return value;
	}

	@Override
	public long getRate(long position) {
		return 1L;
	}

	public boolean isSupported() { return false; }

	public void setSelectedIndex(int index, boolean selected) {
		SelectionHolder holder = (SelectionHolder) this.payload;
		// Only true is forwarded; false just null-checks the holder.
		if (selected) {
			holder.setSelected(index);
		} else {
			holder.getClass();
		}
	}

	public boolean hasFeature(String feature) { return false; }

	public void removeItem(int position) {
		RecyclerView rv = (RecyclerView) this.payload;
		// The child may be absent. When it is present, listeners hear of the detach and its
		// animation is cleared before the view is removed.
		View child = rv.getChildAt(position);
		if (child != null) {
			rv.dispatchChildDetached(child);
			child.clearAnimation();
		}
		rv.removeViewAt(position);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so this cast checks nothing at run time and the original throwable
		// propagates. The RuntimeException return type never yields a value; it only lets callers
		// write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
