/*
 * Keeps a fixed pool of ten input buffers and two output slots. A caller takes one input buffer
 * with dequeueInputBuffer and hands it back with queueInputBuffer, which numbers it and adds it to
 * a priority queue. dequeueOutputBuffer then drains queued buffers whose time has been reached,
 * using the subclass's processBuffer, hasMoreData and createInputBuffer to fill an output slot.
 * Every drained input is cleared and returned to the free pool, and flush also reclaims queued and
 * held buffers and resets time and sequence.
 */
package app.launcher;

import androidx.media3.common.util.Assertions;
import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class PooledBufferQueue implements BufferPipeline {
    
    public final ArrayDeque reusableSlots;
    public final ArrayDeque freeBuffers = new ArrayDeque();
    public final PriorityQueue queuedBuffers;
    /**
     * The input buffer now held by the caller: at most one at a time, and null when none is out.
     */
    public InputBuffer currentBuffer;
    public long nextSequence;
    public long currentTime;
    
    public PooledBufferQueue() {
        int i;
        for (i = 0; i < 10; i++) {
            freeBuffers.add(new InputBuffer(1));
        }
        reusableSlots = new ArrayDeque();
        for (i = 0; i < 2; i++) {
            BufferReleaser bufferSlot = new BufferReleaser(0, this);
            OutputBuffer outputBuffer = new OutputBuffer();
            outputBuffer.slot = bufferSlot;
            reusableSlots.add(outputBuffer);
        }
        queuedBuffers = new PriorityQueue();
    }
    
    public abstract ItemSequence createInputBuffer();
    
    public abstract boolean hasMoreData();
    
    public abstract void processBuffer(InputBuffer inputBuffer);
    
    @Override
    public void release() {
    }
    
    @Override
    public final void setPositionUs(long positionUs) {
        this.currentTime = positionUs;
    }
    
    @Override
    public final Object dequeueInputBuffer() {
        // A second dequeue before the held buffer is queued fails this check.
        Assertions.checkState(this.currentBuffer == null);
        InputBuffer inputBuffer;
        if (freeBuffers.isEmpty()) {
            inputBuffer = null;
        } else {
            inputBuffer = (InputBuffer) freeBuffers.pollFirst();
            this.currentBuffer = inputBuffer;
        }
        return inputBuffer;
    }
    
    @Override
    public final void queueInputBuffer(ListItemHolder2 inputBuffer) {
        Assertions.checkArgument(inputBuffer == this.currentBuffer);
        InputBuffer inputBuffer2 = (InputBuffer) inputBuffer;
        // A buffer flagged Integer.MIN_VALUE is never queued; it is cleared and goes straight back
        // to the free pool.
        if (inputBuffer2.hasFlag(Integer.MIN_VALUE)) {
            inputBuffer2.clear();
            freeBuffers.add(inputBuffer2);
        } else {
            // Numbers rise by one per queued buffer: the first after construction or flush gets 0,
            // the next 1.
            inputBuffer2.sequence = nextSequence++;
            queuedBuffers.add(inputBuffer2);
        }
        currentBuffer = null;
    }
    
    @Override
    public OutputBuffer dequeueOutputBuffer() {
        if (reusableSlots.isEmpty()) {
            return null;
        }
        while (!queuedBuffers.isEmpty()) {
            InputBuffer queuedBuffer = (InputBuffer) queuedBuffers.peek();
            int sdkInt = AndroidVersion.sdkInt;
            // If the head is later than the position, for example timeUs 2000 with position 1000,
            // null is returned and the buffer stays queued.
            if (queuedBuffer.timeUs > currentTime) {
                return null;
            }
            queuedBuffer = (InputBuffer) queuedBuffers.poll();
            // A buffer with flag 4 is not processed; it yields an output slot with flag 4 set.
            if (queuedBuffer.hasFlag(4)) {
                OutputBuffer outputBuffer = (OutputBuffer) reusableSlots.pollFirst();
                outputBuffer.setFlags(4);
                queuedBuffer.clear();
                freeBuffers.add(queuedBuffer);
                return outputBuffer;
            }
            processBuffer(queuedBuffer);
            // When hasMoreData is false, the input is recycled without using an output slot and
            // the loop tries the next queued buffer.
            if (hasMoreData()) {
                ItemSequence sequence = createInputBuffer();
                OutputBuffer outputBuffer2 = (OutputBuffer) reusableSlots.pollFirst();
                long timeUs = outputBuffer2.timeUs = queuedBuffer.timeUs;
                outputBuffer2.sequenceData = sequence;
                outputBuffer2.offsetUs = timeUs;
                queuedBuffer.clear();
                freeBuffers.add(queuedBuffer);
                return outputBuffer2;
            }
            queuedBuffer.clear();
            freeBuffers.add(queuedBuffer);
        }
        return null;
    }
    
    @Override
    public void flush() {
        nextSequence = 0;
        currentTime = 0;
        while (!queuedBuffers.isEmpty()) {
            InputBuffer inputBuffer = (InputBuffer) queuedBuffers.poll();
            int sdkInt = AndroidVersion.sdkInt;
            inputBuffer.clear();
            freeBuffers.add(inputBuffer);
        }
        // A buffer dequeued but never queued is reclaimed too, so the next dequeueInputBuffer
        // passes its check.
        InputBuffer inputBuffer2 = currentBuffer;
        if (inputBuffer2 != null) {
            inputBuffer2.clear();
            freeBuffers.add(inputBuffer2);
            currentBuffer = null;
        }
    }
}
