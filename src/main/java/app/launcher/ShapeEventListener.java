/*
 * Callbacks for the start, end and failure of a drag on a StreamSink; onDragError lets the
 * implementer choose the ErrorAction returned for an IOException and code.
 */
package app.launcher;

import java.io.IOException;

public interface ShapeEventListener {
    void onDragStart(StreamSink stream, long offset, long position);

    void onDragEnd(StreamSink stream, long offset, long position, boolean success);

    ErrorAction onDragError(StreamSink stream, IOException error, int code);
}
