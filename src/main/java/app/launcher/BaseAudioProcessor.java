package app.launcher;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base class for audio processors that keep an output buffer.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {

    public boolean inputEnded;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;

    public AudioFormatSpec inputAudioFormat;
    public AudioFormatSpec outputAudioFormat;
    public AudioFormatSpec pendingInputAudioFormat;
    public AudioFormatSpec pendingOutputAudioFormat;

    public BaseAudioProcessor() {
        buffer = EMPTY_BUFFER;
        outputBuffer = EMPTY_BUFFER;
        inputAudioFormat = AudioFormatSpec.UNSPECIFIED;
        outputAudioFormat = AudioFormatSpec.UNSPECIFIED;
        pendingInputAudioFormat = AudioFormatSpec.UNSPECIFIED;
        pendingOutputAudioFormat = AudioFormatSpec.UNSPECIFIED;
    }

    @Override
    public final AudioFormatSpec configure(AudioFormatSpec inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        this.inputAudioFormat = inputAudioFormat;
        outputAudioFormat = onConfigure(inputAudioFormat);
        // A processor that is not active reports UNSPECIFIED instead of its computed output
        // format.
        return isActive() ? outputAudioFormat : AudioFormatSpec.UNSPECIFIED;
    }

    @Override
    public boolean isActive() {
        // Compares by identity, so onConfigure must return the UNSPECIFIED constant itself to mark
        // the processor inactive.
        return outputAudioFormat != AudioFormatSpec.UNSPECIFIED;
    }

    @Override
    public final void flush() {
        // Drops pending output but keeps the backing buffer for reuse.
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        // The pending formats take the configured formats only here, at flush.
        pendingInputAudioFormat = inputAudioFormat;
        pendingOutputAudioFormat = outputAudioFormat;
        onFlush();
    }

    @Override
    public final void reset() {
        flush();
        // Unlike flush, reset also releases the backing buffer and clears every format.
        buffer = EMPTY_BUFFER;
        inputAudioFormat = AudioFormatSpec.UNSPECIFIED;
        outputAudioFormat = AudioFormatSpec.UNSPECIFIED;
        pendingInputAudioFormat = AudioFormatSpec.UNSPECIFIED;
        pendingOutputAudioFormat = AudioFormatSpec.UNSPECIFIED;
        onReset();
    }

    @Override
    public boolean isEnded() {
        // Ended only after end of stream is queued and getOutput has taken the last output, since
        // getOutput leaves EMPTY_BUFFER behind.
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer outputBuffer = this.outputBuffer;
        // Each output is handed out once; further calls return EMPTY_BUFFER until
        // replaceOutputBuffer runs again.
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    /**
     * Returns a buffer of at least {@code size} bytes, in which to place output data, and sets
     * {@link #outputBuffer} to the returned buffer.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        // Reuses the buffer when it is large enough. For example, with capacity 4096 a request for
        // 1024 clears and reuses it, while a request for 8192 allocates a new 8192-byte direct
        // buffer.
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) buffer).clear();
        }
        // The returned buffer is also the one getOutput hands out next.
        outputBuffer = buffer;
        return buffer;
    }

    /**
     * Called when the processor is configured; returns the output format for the given input
     * format.
     */
    public abstract AudioFormatSpec onConfigure(AudioFormatSpec inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException;

    /**
     * Called when the processor is flushed.
     */
    public void onFlush() {
        // Do nothing.
    }

    /**
     * Called when the processor is reset.
     */
    public void onReset() {
        // Do nothing.
    }

    /**
     * Called when the end-of-stream is queued to the processor.
     */
    public void onQueueEndOfStream() {
        // Do nothing.
    }

}
