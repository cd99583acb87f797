/*
 * Writes one cache fragment to a file and registers it with a SimpleCache, in two calls that must
 * come in order. startWriting, under the cache lock, checks the byte range, evicts to make room
 * and picks a file in one of ten random subdirectories, then opens a stream on it, buffered when
 * bufferSize is positive. commit flushes and closes that stream and, again under the cache lock,
 * turns a non-empty file into a committed span, stores the index and wakes waiting threads; an
 * empty file is deleted instead. The file, outputStream and length fields carry the state between
 * the two calls.
 */
package app.launcher;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.cache.Cache;

import androidx.media3.datasource.cache.SimpleCache;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class CacheFileWriter {
    /**
     * The constructor only ever assigns a SimpleCache here, which both methods rely on when they
     * cast it back.
     */
    public final ContentCache cache;
    public final long maxFileBytes;
    public final int bufferSize;
    public File file;
    public OutputStream outputStream;
    /**
     * Created once and then re-pointed at each new file stream, so one buffer serves every
     * fragment.
     */
    public ReusableBufferedStream bufferedStream;
    /**
     * Bytes counted for the current file; startWriting resets it to zero, and commit deletes the
     * file when it is still zero or commits a span of exactly this size.
     */
    public long length;
    public long position;
    public long maxLength;
    public CacheSpan dataSpec;

    public CacheFileWriter(SimpleCache simpleCache) {
        Objects.requireNonNull(simpleCache);
        this.cache = simpleCache;
        // 5 MiB (5 × 1024 × 1024 bytes).
        this.maxFileBytes = 5242880L;
        // 20 KiB buffer; a value of 0 or less makes startWriting write straight to the
        // FileOutputStream.
        this.bufferSize = 20480;
    }

    public final void commit() throws IOException {
        OutputStream stream = this.outputStream;
        // No stream is open, because startWriting never ran or commit already ran, so a repeated
        // commit does nothing.
        if (stream == null) {
            return;
        }
        try {
            stream.flush();
        } catch (Throwable e) {
            // Drop the partially written file when flushing fails
            AndroidVersion.closeQuietly(this.outputStream);
            this.outputStream = null;
            File failedFile = this.file;
            this.file = null;
            failedFile.delete();
            throw e;
        }
        // The stream and file fields are cleared before any cache work, so a later commit returns
        // early even if registering the span throws below.
        AndroidVersion.closeQuietly(this.outputStream);
        this.outputStream = null;
        File cacheFile = this.file;
        this.file = null;
        long fileLength = this.length;
        SimpleCache simpleCache = (SimpleCache) this.cache;
        synchronized (simpleCache) {
            if (cacheFile.exists()) {
                // An empty fragment adds nothing to the cache, so its file is removed rather than
                // indexed.
                if (fileLength == 0) {
                    cacheFile.delete();
                } else {
                    FileSpan span = FileSpan.createCommitted(cacheFile, fileLength, -9223372036854775807L, simpleCache.index);
                    Objects.requireNonNull(span);
                    CachedContent contentMetadata = simpleCache.index.getOrAdd(span.key);
                    Objects.requireNonNull(contentMetadata);
                    Assertions.checkState(contentMetadata.isRangeAvailable(span.position, span.length));
                    long contentLength = StringResolver.getContentLength(contentMetadata.length);
                    // -1 means the total content length is unknown, so the span's end can only be
                    // bounds-checked when a length is known.
                    if (contentLength != -1) {
                        Assertions.checkState(span.position + span.length <= contentLength);
                    }
                    if (simpleCache.listener != null) {
                        String name = cacheFile.getName();
                        try {
                            // The listener hears of the span before it joins the cache; if it
                            // throws, the IOException surfaces as a CacheException and addSpan and
                            // store are never reached.
                            simpleCache.listener.onSpanAdded(span.length, span.lastTouchTimestamp, name);
                        } catch (IOException e) {
                            throw new Cache.CacheException(e);
                        }
                    }
                    simpleCache.addSpan(span);
                    try {
                        // The index is persisted after every committed span, and a failed store is
                        // reported as a CacheException.
                        simpleCache.index.store();
                    } catch (IOException ex) {
                        throw new Cache.CacheException(ex);
                    }
                    // Wakes any threads waiting on the cache's monitor now that a new span is
                    // present.
                    simpleCache.notifyAll();
                }
            }
        }
    }

    public final void startWriting(CacheSpan dataSpec) throws Cache.CacheException, FileNotFoundException {
        long requestLength = dataSpec.length;
        // Example: length 1000, position 200 and maxLength 500 give min(800, 500) = 500; an
        // unknown length (-1) stays -1.
        long fragmentLength = requestLength == -1 ? -1 : Math.min(requestLength - this.position, this.maxLength);
        SimpleCache simpleCache = (SimpleCache) this.cache;
        String key = dataSpec.key;
        int sdkInt = AndroidVersion.sdkInt;
        // Offset in the whole content, e.g. dataSpec.position 4096 plus 200 bytes already written
        // gives 4296.
        long absolutePosition = dataSpec.position + this.position;
        File cacheFile;
        synchronized (simpleCache) {
            // Initialization, the range check, eviction and naming the file all happen under one
            // lock, so no other cache operation runs in between.
            simpleCache.initialize();
            CachedContent content = simpleCache.index.getOrAdd(key);
            Objects.requireNonNull(content);
            Assertions.checkState(content.isRangeAvailable(absolutePosition, fragmentLength));
            if (!simpleCache.cacheDir.exists()) {
                SimpleCache.createDirectory(simpleCache.cacheDir);
                simpleCache.onCacheDirCreated();
            }
            if (fragmentLength != -1) {
                // Only a known length lets the evictor free that much room before the file is
                // written.
                simpleCache.evictor.trimToCapacity(simpleCache, fragmentLength);
            } else {
                simpleCache.evictor.getClass();
            }
            // Spread files over ten subdirectories
            File directory = new File(simpleCache.cacheDir, Integer.toString(simpleCache.random.nextInt(10)));
            if (!directory.exists()) {
                SimpleCache.createDirectory(directory);
            }
            long now = System.currentTimeMillis();
            // The file's location comes from the chosen subdirectory, the content id, the absolute
            // position and the current time.
            cacheFile = FileSpan.createWritable(directory, content.id, absolutePosition, now);
        }
        // The file is recorded before the stream is opened, so commit can find and delete it
        // later.
        this.file = cacheFile;
        // The stream is opened outside the lock; a FileNotFoundException here propagates to the
        // caller.
        FileOutputStream stream = new FileOutputStream(cacheFile);
        if (this.bufferSize > 0) {
            if (this.bufferedStream == null) {
                this.bufferedStream = new ReusableBufferedStream(stream, this.bufferSize);
            } else {
                this.bufferedStream.reuse(stream);
            }
            this.outputStream = this.bufferedStream;
        } else {
            this.outputStream = stream;
        }
        this.length = 0L;
    }
}
