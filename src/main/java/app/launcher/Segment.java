/*
 * Immutable pair of start and end SectionItemFactory values, with a type code and a flag for
 * whether the segment is closed.
 */
package app.launcher;

public final class Segment {
    public final SectionItemFactory start;
    public final boolean closed;
    public final SectionItemFactory end;
    public final int type;

    public Segment(int type, SectionItemFactory start, SectionItemFactory end, boolean closed) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.closed = closed;
    }
}
