/*
 * Writes a LogEvent's source and dropped count to an ObjectWriter under two named field
 * descriptors, tagged 1 and 2, through a shared singleton.
 */
package app.launcher;

import java.io.IOException;

public final class LogEventEncoder implements Encoder2 {
	public static final LogEventEncoder INSTANCE = new LogEventEncoder();
	public static final FieldDescriptor LOG_SOURCE_KEY = new FieldDescriptor("logSource", StringResolver.keyOf(StringResolver.buildMap(LogEventMessage.class, new FieldTag(1))));
	public static final FieldDescriptor LOG_EVENT_DROPPED_KEY = new FieldDescriptor("logEventDropped", StringResolver.keyOf(StringResolver.buildMap(LogEventMessage.class, new FieldTag(2))));

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		// Both arguments are cast without checks, so any other types raise ClassCastException.
		LogEvent logEvent = (LogEvent) obj;
		ObjectWriter objectWriter = (ObjectWriter) obj2;
		objectWriter.add(LOG_SOURCE_KEY, logEvent.source);
		objectWriter.add(LOG_EVENT_DROPPED_KEY, logEvent.dropped);
	}
}
