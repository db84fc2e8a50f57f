/*
 * A byte array that grows by doubling and builds an exact-size copy of its first size bytes.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends BufferBase {

	public byte[] buffer;
	public int size;

	@Override
	public final int size() {
		return size;
	}

	@Override
	public final void ensureCapacity(int minCapacity) {
		byte[] buffer = this.buffer;
		if (buffer.length < minCapacity) {
			// The array grows to the larger of double its length and minCapacity: length 8 needing
			// 10 becomes 16, and needing 20 becomes 20.
			int newCapacity = buffer.length * 2;
			this.buffer = Arrays.copyOf(buffer, minCapacity < newCapacity ? newCapacity : minCapacity);
		}
	}

	@Override
	public final ByteBufferResult build() {
		return new ByteBufferResult(Arrays.copyOf(buffer, size));
	}
}
