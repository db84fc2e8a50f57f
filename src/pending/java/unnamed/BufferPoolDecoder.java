/*
 * Pools ten input buffers and two output buffers and moves them through a fixed cycle. e hands out
 * one free input, and f queues it, or recycles it if it is earlier than the reset position. d then
 * takes queued inputs in arrival order up to outputStartTimeUs, decodes them through the subclass
 * hooks and returns a filled output. Only one input may be out at a time, so e and f must
 * alternate, and flush returns all queued and outstanding inputs to the pool.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BufferPoolDecoder implements aa6 {
    public final ArrayDeque availableInputBuffers;
    public final ArrayDeque availableOutputBuffers;
    public InputBuffer currentInputBuffer;
    public long lastResetPositionUs;
    public long nextSequenceNumber;
    public long outputStartTimeUs;
    public final ArrayDeque queuedInputBuffers;

    public BufferPoolDecoder() {
        this.availableInputBuffers = new ArrayDeque();
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new InputBuffer(1));
        }
        this.availableOutputBuffers = new ArrayDeque();
        for (int i2 = 0; i2 < 2; i2++) {
            OutputCallback callback = new OutputCallback(this, (byte) 2);
            zc0 outputBuffer = new zc0();
            outputBuffer.owner = callback;
            this.availableOutputBuffers.add(outputBuffer);
        }
        this.queuedInputBuffers = new ArrayDeque();
        // -9223372036854775807 is one above Long.MIN_VALUE and means no reset position is set.
        // While it is set, f queues every sample.
        this.lastResetPositionUs = -9223372036854775807L;
    }

    public abstract DecodedBuffer createDecodedBuffer();

    public abstract void decodeInputBuffer(InputBuffer inputBuffer);

    /**
     * Returns null once all ten inputs are queued or out, until d or flush returns some to the
     * pool. The assertion requires that the previous input went back through f first.
     */
    @Override
    public final Object e() {
        ComposeUtils.checkAssertion(this.currentInputBuffer == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        InputBuffer inputBuffer = (InputBuffer) this.availableInputBuffers.pollFirst();
        this.currentInputBuffer = inputBuffer;
        return inputBuffer;
    }

    @Override
    public zc0 d() {
        // With no free output buffer, nothing is decoded, even if inputs are queued.
        if (this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (!this.queuedInputBuffers.isEmpty()) {
            DecoderBuffer decoderBuffer = (InputBuffer) this.queuedInputBuffers.peek();
            int level = DecoderConstants.a;
            // Stops at the first queued input later than outputStartTimeUs. For example, with the
            // limit at 1000 and inputs at 500 then 1500, 500 is processed and 1500 waits for a
            // later c call.
            if (decoderBuffer.x <= this.outputStartTimeUs) {
                InputBuffer inputBuffer = (InputBuffer) this.queuedInputBuffers.poll();
                // An input with flag 4 is not decoded. A free output gets flag 4 and is returned
                // right away.
                if (inputBuffer.hasFlag(4)) {
                    zc0 outputBuffer = (zc0) this.availableOutputBuffers.pollFirst();
                    outputBuffer.b(4);
                    inputBuffer.h();
                    this.availableInputBuffers.add(inputBuffer);
                    return outputBuffer;
                }
                decodeInputBuffer(inputBuffer);
                if (isReadyToDecode()) {
                    DecodedBuffer createDecodedBuffer = createDecodedBuffer();
                    zc0 outputBuffer2 = (zc0) this.availableOutputBuffers.pollFirst();
                    long timeUs = inputBuffer.x;
                    outputBuffer2.t = timeUs;
                    outputBuffer2.decodedBuffer = createDecodedBuffer;
                    outputBuffer2.timestamp = timeUs;
                    inputBuffer.h();
                    this.availableInputBuffers.add(inputBuffer);
                    return outputBuffer2;
                }
                // When isReadyToDecode is false, the input is still cleared and recycled, and the
                // loop moves on to the next queued input.
                inputBuffer.h();
                this.availableInputBuffers.add(inputBuffer);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Recycles inputs only. Outputs already handed out stay where they are, lastResetPositionUs
     * keeps its value, and sequence numbers restart at 0.
     */
    @Override
    public void flush() {
        InputBuffer inputBuffer;
        ArrayDeque available;
        this.nextSequenceNumber = 0L;
        this.outputStartTimeUs = 0L;
        while (true) {
            ArrayDeque queued = this.queuedInputBuffers;
            boolean isEmpty = queued.isEmpty();
            inputBuffer = this.currentInputBuffer;
            available = this.availableInputBuffers;
            if (isEmpty) {
                break;
            }
            InputBuffer queuedBuffer = (InputBuffer) queued.poll();
            int level = DecoderConstants.a;
            queuedBuffer.h();
            available.add(queuedBuffer);
        }
        if (inputBuffer != null) {
            inputBuffer.h();
            available.add(inputBuffer);
            this.currentInputBuffer = null;
        }
    }

    public abstract boolean isReadyToDecode();

    /**
     * The sample must be the buffer returned by the last e call. For example, with a reset
     * position of 2000, a sample at 1500 is recycled and one at 2500 is queued with the next
     * sequence number.
     */
    @Override
    public final void f(InputSample inputSample) {
        ComposeUtils.checkCondition(inputSample == this.currentInputBuffer);
        InputBuffer inputBuffer = (InputBuffer) inputSample;
        long timeUs = inputBuffer.x;
        long resetPositionUs = this.lastResetPositionUs;
        // Samples before the reset position are recycled without being queued
        if (timeUs == Long.MIN_VALUE || resetPositionUs == -9223372036854775807L || timeUs >= resetPositionUs) {
            long sequence = this.nextSequenceNumber;
            this.nextSequenceNumber = 1 + sequence;
            inputBuffer.sequenceNumber = sequence;
            this.queuedInputBuffers.add(inputBuffer);
        } else {
            inputBuffer.h();
            this.availableInputBuffers.add(inputBuffer);
        }
        this.currentInputBuffer = null;
    }

    @Override
    public void a() {
    }

    @Override
    public final void setLastResetPositionUs(long positionUs) {
        this.lastResetPositionUs = positionUs;
    }

    @Override
    public final void c(long positionUs) {
        this.outputStartTimeUs = positionUs;
    }
}
