/*
 * Wraps another TrackSelection and reports a different TrackGroup as its own. Every selection
 * decision and lifecycle call is forwarded to the delegate unchanged. Only the format lookups use
 * the wrapped group: indices still come from the delegate but are resolved against
 * this.group.formats. The delegate's group indices must therefore be valid positions in this
 * group.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.TrackSelection;

import java.util.List;

public final class ForwardingTrackSelection implements TrackSelection {

	public final TrackSelection delegate;
	public final TrackGroup group;

	public ForwardingTrackSelection(TrackSelection delegate, TrackGroup group) {
		this.delegate = delegate;
		this.group = group;
	}

	@Override
	public final TrackGroup getTrackGroup() {
		return group;
	}

	@Override
	public final int length() {
		return delegate.length();
	}

	@Override
	public final TrackFormat getFormat(int index) {
		// Example: if the delegate maps selection index 1 to group index 3, this returns
		// formats[3] of the wrapper's group, not of the delegate's group.
		return group.formats[delegate.getIndexInTrackGroup(index)];
	}

	@Override
	public final int getIndexInTrackGroup(int index) {
		return delegate.getIndexInTrackGroup(index);
	}

	@Override
	public final int indexOf(TrackFormat format) {
		// The format is looked up in this group first, and the delegate is then asked where that
		// group index sits in the selection; whatever group.indexOf returns for a missing format
		// is passed on unchanged.
		return delegate.getIndexInSelection(this.group.indexOf(format));
	}

	@Override
	public final TrackFormat getSelectedFormat() {
		// The delegate's current choice is resolved in the wrapper's group, like getFormat.
		return group.formats[delegate.getIndexInTrackGroup(delegate.getSelectedIndex())];
	}

	@Override
	public final int getSelectedIndex() {
		return delegate.getSelectedIndex();
	}

	@Override
	public final int getSelectionReason() {
		return delegate.getSelectionReason();
	}

	@Override
	public final Object getSelectionMetadata() {
		return delegate.getSelectionMetadata();
	}

	@Override
	public final int getIndexInSelection(int index) {
		return delegate.getIndexInSelection(index);
	}

	@Override
	public final void setPlaybackSpeed(float playbackSpeed) {
		delegate.setPlaybackSpeed(playbackSpeed);
	}

	@Override
	public final void enable() {
		delegate.enable();
	}

	@Override
	public final void disable() {
		delegate.disable();
	}

	@Override
	public final void updateSelectedTrack(
		long bufferedDurationUs,
		long availableDurationUs,
		long lastChunkDurationUs,
		List queue,
		ChunkIterator[] mediaChunkIterators
	) {
		delegate.updateSelectedTrack(
			bufferedDurationUs,
			availableDurationUs,
			lastChunkDurationUs,
			queue,
			mediaChunkIterators
		);
	}

	@Override
	public final int evaluateQueueSize(long playbackPositionUs, List queue) {
		return delegate.evaluateQueueSize(playbackPositionUs, queue);
	}

	@Override
	public final boolean shouldCancelChunkLoad(long playbackPositionUs, Chunk loadingChunk, List queue) {
		return delegate.shouldCancelChunkLoad(playbackPositionUs, loadingChunk, queue);
	}

	@Override
	public final void setPlaybackActive(boolean playbackActive) {
		delegate.setPlaybackActive(playbackActive);
	}

	@Override
	public final boolean blacklistTrack(int index, long durationMs) {
		return delegate.blacklistTrack(index, durationMs);
	}

	@Override
	public final boolean isTrackBlacklisted(int index, long nowMs) {
		return delegate.isTrackBlacklisted(index, nowMs);
	}

	@Override
	public final int getSelectionData() {
		return delegate.getSelectionData();
	}

	@Override
	public final void pause() {
		delegate.pause();
	}

	@Override
	public final void resume() {
		delegate.resume();
	}

	@Override
	public final int hashCode() {
		// Starts from 527, which is 17*31, then folds in the group hash followed by the delegate
		// hash.
		int result = 527 + this.group.hashCode();
		result = 31 * result + this.delegate.hashCode();
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ForwardingTrackSelection)) {
			return false;
		}
		ForwardingTrackSelection other = (ForwardingTrackSelection) obj;
		// Two wrappers are equal only when both the delegate and the group are equal.
		return this.delegate.equals(other.delegate)
			&& this.group.equals(other.group);
	}
}
