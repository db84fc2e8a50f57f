/*
 * Forwards writes and flushes to the sink of a StreamConnection until this wrapper is closed. A
 * write after closing throws, while a flush after closing does nothing. Closing happens only once:
 * it swaps the timeout delegate to TimeoutPolicy.NONE, clears the old policy's deadline and
 * timeout, and sets the connection state to 3.
 */
package unnamed;

public final class StreamSink implements ByteSink {
    public final StreamConnection stream;
    public final DelegatingTimeout timeout;
    public boolean closed;

    public StreamSink(StreamConnection connection) {
        super();
        this.stream = connection;
        this.timeout = new DelegatingTimeout(connection.sink.timeout());
    }

    @Override // unnamed.ByteSink
    public final void write(ByteStore source, long byteCount) {
        source.getClass();
        if (!this.closed) {
            // A byteCount outside the source's current size is rejected before any byte reaches
            // the connection.
            ByteBounds.checkOffsetAndCount(source.size, 0L, byteCount);
            this.stream.sink.write(source, byteCount);
        } else {
            MultiFunction.throwIllegalStateMessage("closed");
        }
    }

    @Override // unnamed.ByteSink
    public final void flush() {
        if (this.closed) {
            return;
        }
        this.stream.sink.flush();
    }

    @Override // unnamed.ByteSink
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }

    @Override // unnamed.ByteSink
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        DelegatingTimeout timeout = this.timeout;
        TimeoutPolicy previous = timeout.delegate;
        timeout.delegate = TimeoutPolicy.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        this.stream.state = 3;
    }
}
