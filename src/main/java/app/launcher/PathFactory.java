/*
 * Parses a byte buffer into a FilePath and joins paths. readPath consumes its source in three
 * steps. It first reads the root: leading separators, a double-backslash UNC prefix, or a
 * drive-letter prefix. It then splits the rest into segments, dropping "." and empty ones and
 * applying ".." rules, and rejoins them with one separator style. rootLength measures the root
 * prefix of an existing path, and resolve uses it to decide whether a child replaces the base or
 * is appended and re-parsed. The shared constants below are reused everywhere as separators and
 * segment markers.
 */
package app.launcher;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class PathFactory {

    public static final PathResolver slash;

    public static final PathResolver backslash;

    public static final PathResolver separators;

    public static final PathResolver dot;

    public static final PathResolver dotDot;

    static {
        // Each constant is built from the UTF-8 bytes of its text, and its cachedString is preset
        // to that same text.
        PathResolver slashBytes = new PathResolver("/".getBytes(Charsets.UTF_8));
        slashBytes.cachedString = "/";
        slash = slashBytes;
        PathResolver backslashBytes = new PathResolver("\\".getBytes(Charsets.UTF_8));
        backslashBytes.cachedString = "\\";
        backslash = backslashBytes;
        // Holds both separator bytes, so indexOfAny with it finds whichever separator comes first.
        PathResolver separatorBytes = new PathResolver("/\\".getBytes(Charsets.UTF_8));
        separatorBytes.cachedString = "/\\";
        separators = separatorBytes;
        PathResolver dotBytes = new PathResolver(".".getBytes(Charsets.UTF_8));
        dotBytes.cachedString = ".";
        dot = dotBytes;
        PathResolver dotDotBytes = new PathResolver("..".getBytes(Charsets.UTF_8));
        dotDotBytes.cachedString = "..";
        dotDot = dotDotBytes;
    }

    /**
     * normalize decides whether ".." removes the previous segment or is kept literally.
     */
    public static final FilePath readPath(PathBuffer source, boolean normalize) {
        PathBuffer result = new PathBuffer();
        PathResolver separator = null;
        int leadingSeparators = 0;

        // consume leading separators, remembering the first one seen
        while (true) {
            // Stops at the first byte that is neither '/' nor '\'; each readByte consumes one
            // leading separator.
            if (!source.startsWith(slash)) {
                if (!source.startsWith(backslash)) {
                    break;
                }
            }

            byte separatorByte = source.readByte();
            if (separator == null) {
                // Only the first leading separator picks the style, so "/\a" is written with
                // slashes.
                separator = separatorFor(separatorByte);
            }

            ++leadingSeparators;
        }

        // two or more leading backslashes: UNC path
        boolean isUncPath = leadingSeparators >= 2 && Equality.equal(separator, backslash);

        if (isUncPath) {
            // The separator is written a second time so the UNC prefix keeps both backslashes.
            result.writePath(separator);
            separator.writeTo(result, separator.size());
        } else if (leadingSeparators > 0) {
            // Any run of leading separators collapses to one, so "///a" becomes "/a".
            result.writePath(separator);
        } else {
            // With no root, the style comes from the first separator found anywhere in the source,
            // or from the default when there is none.
            long separatorIndex = source.indexOfAny(separators, 0L);
            if (separator == null) {
                if (separatorIndex == -1L) {
                    separator = toPath(FilePath.DEFAULT_SEPARATOR);
                } else {
                    separator = separatorFor(source.getByte(separatorIndex));
                }
            }

            // Windows drive letter prefix such as "C:" or "C:\"
            if (Equality.equal(separator, backslash) && source.size >= 2L && source.getByte(1L) == 58) {
                char drive = (char) source.getByte(0L);
                if ('a' <= drive && drive < '{' || 'A' <= drive && drive < '[') {
                    if (separatorIndex == 2L) {
                        result.copyFrom(source, 3L);
                    } else {
                        result.copyFrom(source, 2L);
                    }
                }
            }
        }

        // Any written root counts as absolute, including a bare "C:" drive prefix.
        boolean absolute = result.size > 0L;

        ArrayList segments = new ArrayList();

        while (!source.exhausted()) {
            long index = source.indexOfAny(separators, 0L);
            PathResolver segment;
            if (index == -1L) {
                segment = source.segmentAt(source.size);
            } else {
                // segmentAt takes the bytes before the separator, and readByte then drops the
                // separator itself.
                segment = source.segmentAt(index);
                source.readByte();
            }

            if (segment.equals(dotDot)) {
                // ".." directly under an absolute root is discarded, so "/../a" becomes "/a".
                if (absolute && segments.isEmpty()) {
                    continue;
                }

                // A relative path whose last kept segment is already ".." keeps stacking them:
                // "../../a" stays as it is, while "a/../b" becomes "b".
                if (normalize && (absolute || !segments.isEmpty() && !Equality.equal(CollectionUtils.last(segments), dotDot))) {
                    // In a UNC path the first segment is the server name, so ".." never removes
                    // it.
                    if (isUncPath && segments.size() == 1 || segments.isEmpty()) {
                        continue;
                    }

                    segments.remove(ListUtils.lastIndex(segments));
                    continue;
                }

                // Without normalize, ".." is kept verbatim.
                segments.add(segment);
                continue;
            }

            // Skips "." and the empty segments produced by doubled or trailing separators, as in
            // "a//b/".
            if (!segment.equals(dot) && !segment.equals(PathResolver.EMPTY)) {
                segments.add(segment);
            }
        }

        int count = segments.size();
        for (int i = 0; i < count; i++) {
            // Segments are joined with the chosen separator and no trailing one.
            if (i > 0) {
                result.writePath(separator);
            }

            result.writePath((PathResolver) segments.get(i));
        }

        if (result.size == 0L) {
            // An empty result, as from "" or "a/.." when normalizing, becomes ".".
            result.writePath(dot);
        }

        return new FilePath(result.segmentAt(result.size));
    }

    /**
     * Returns the root prefix length, or -1 for a relative or empty path. "/x" and "\x" give 1,
     * "C:\x" gives 3, and "C:x" gives -1. "\\srv\share" gives 5 (the next backslash after index
     * 2), while "\\srv" gives its whole size. Bytes 47 and 92 are '/' and '\'.
     */
    public static final int rootLength(FilePath filePath) {
        int length = filePath.path.size();
        int result = -1;
        if (length != 0) {
            PathResolver bytes = filePath.path;
            if (bytes.byteAt(0) != 47) {
                if (bytes.byteAt(0) != 92) {
                    // drive letter root such as "C:\"
                    if (bytes.size() > 2 && bytes.byteAt(1) == 58 && bytes.byteAt(2) == 92) {
                        char drive = (char) bytes.byteAt(0);
                        if ('a' <= drive && drive < '{' || 'A' <= drive && drive < '[') {
                            return 3;
                        }
                    }
                    return result;
                }

                // UNC root such as "\\server"
                if (bytes.size() > 2 && bytes.byteAt(1) == 92) {
                    int index = bytes.indexOf(2, backslash.data);
                    return index == -1 ? bytes.size() : index;
                }
            }

            result = 1;
        }

        return result;
    }

    public static final FilePath resolve(FilePath base, FilePath child, boolean normalize) {
        // A child with a root of its own replaces the base entirely.
        if (rootLength(child) != -1 || child.getRoot() != null) {
            return child;
        } else {
            // Prefers the base's style, then the child's, then the default, so base "a\b" with
            // child "c" gives "a\b\c".
            PathResolver separator = findSeparator(base);
            if (separator == null) {
                separator = findSeparator(child);
                if (separator == null) {
                    separator = toPath(FilePath.DEFAULT_SEPARATOR);
                }
            }

            PathBuffer buffer = new PathBuffer();
            buffer.writePath(base.path);
            // An empty base adds no separator, so the result is just the child re-parsed.
            if (buffer.size > 0L) {
                buffer.writePath(separator);
            }

            buffer.writePath(child.path);
            return readPath(buffer, normalize);
        }
    }

    /**
     * Maps a separator byte to its shared constant; any other byte throws, with its numeric value
     * in the message.
     */
    public static final PathResolver separatorFor(byte value) {
        if (value != 47) {
            if (value != 92) {
                throw new IllegalArgumentException(TextFormat.concatWithInt("not a directory separator: ", value));
            } else {
                return backslash;
            }
        } else {
            return slash;
        }
    }

    /**
     * A slash anywhere wins over a backslash when both occur; returns null when neither does.
     */
    public static final PathResolver findSeparator(FilePath filePath) {
        PathResolver separator;
        if (PathResolver.indexOf(filePath.path, slash) != -1) {
            separator = slash;
        } else {
            if (PathResolver.indexOf(filePath.path, backslash) != -1) {
                separator = backslash;
            } else {
                separator = null;
            }
        }

        return separator;
    }

    /**
     * Accepts only the exact strings "/" or "\" and throws for anything else.
     */
    public static final PathResolver toPath(String value) {
        PathResolver separator;
        if (Equality.equal(value, "/")) {
            separator = slash;
        } else {
            if (!Equality.equal(value, "\\")) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("not a directory separator: ", value));
            }

            separator = backslash;
        }

        return separator;
    }
}
