/*
 * Tracks playback sessions as TrackEntry objects held in a pool keyed by generated id strings.
 * currentId names the active entry and lastId the sequence of the last one closed out.
 * findOrCreate is the single lookup path: it matches a group and key against the pool, assigns
 * pending sequences as it goes, and creates an entry when nothing matches. onPrepare and onSelect
 * feed events through it, mark entries prepared, and notify the listener once an entry becomes the
 * selected current one.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class PlaybackTracker {
    public static final IdSource idSource = new IdSource((byte) 1);
    public static final Random random = new Random();
    public PlaybackListener listener;
    public String currentId;
    public final PrimaryQueue firstQueue = new PrimaryQueue();
    public final SecondaryQueue secondQueue = new SecondaryQueue();
    public final HashMap pool = new HashMap();
    public Position position = Position.START;
    /**
     * -1 means no entry has been closed out yet, so the first expected sequence is 0.
     */
    public long lastId = -1;

    public final void updateLastId(TrackEntry trackData) {
        long j = trackData.sequence;
        // An entry that never got a sequence leaves lastId unchanged; currentId is cleared either
        // way.
        if (j != -1) {
            this.lastId = j;
        }
        this.currentId = null;
    }

    public final TrackEntry findOrCreate(int i, TrackKey key) {
        HashMap hashMap = this.pool;
        TrackEntry trackEntry = null;
        long j = Long.MAX_VALUE;
        for (TrackEntry trackEntry2 : (Collection<TrackEntry>) hashMap.values()) {
            long j2 = trackEntry2.sequence;
            TrackKey trackKey = trackEntry2.key;
            // Assign a sequence to an entry that has none yet once the key reaches it
            if (j2 == -1 && i == trackEntry2.group && key != null) {
                // A pending entry gets the key's timestamp as its sequence only if that timestamp
                // is not earlier than the next expected one. The next expected sequence is the
                // current entry's, or else lastId + 1. With lastId 4 and no current entry, a
                // timestamp of 3 leaves the entry unsequenced while 5 assigns it.
                long j3 = key.timestamp;
                PlaybackTracker playbackTracker = trackEntry2.owner;
                TrackEntry trackEntry3 = (TrackEntry) playbackTracker.pool.get(playbackTracker.currentId);
                long next;
                if (trackEntry3 == null || (next = trackEntry3.sequence) == -1) {
                    next = playbackTracker.lastId + 1;
                }
                if (j3 >= next) {
                    trackEntry2.sequence = j3;
                }
            }
            // Without a key, an entry matches by group alone. With a key, an unkeyed entry matches
            // only a non-live key whose timestamp equals its sequence, and a keyed entry must
            // agree on timestamp, sourceId and sourceIndex.
            if (key == null) {
                if (i != trackEntry2.group) {
                    continue;
                }
            } else {
                long j4 = key.timestamp;
                if (trackKey == null) {
                    if (key.isLive() || j4 != trackEntry2.sequence) {
                        continue;
                    }
                } else if (j4 != trackKey.timestamp || key.sourceId != trackKey.sourceId || key.sourceIndex != trackKey.sourceIndex) {
                    continue;
                }
            }
            // Prefer the matching entry with the lowest sequence
            long j5 = trackEntry2.sequence;
            // A matching entry still at -1 always replaces the best so far and lowers the bar to
            // -1, so after that no sequenced entry can win. On equal sequences the later match
            // wins only when both entries carry keys.
            if (j5 != -1 && j5 >= j) {
                if (j5 == j) {
                    int version = PlatformInfo.version;
                    if (trackEntry.key != null && trackKey != null) {
                        trackEntry = trackEntry2;
                    }
                }
                continue;
            }
            trackEntry = trackEntry2;
            j = j5;
        }
        if (trackEntry == null) {
            // On a miss, an entry is created under a fresh id from idSource and stored, so a
            // repeat call with the same group and key matches it.
            String str = (String) idSource.get();
            trackEntry = new TrackEntry(this, str, i, key);
            hashMap.put(str, trackEntry);
        }
        return trackEntry;
    }

    public final synchronized String resolveKey(Position position, TrackKey key) {
        // The group index comes from position.lookup against secondQueue.
        return findOrCreate(position.lookup(key.payload, this.secondQueue).index, key).id;
    }

    public final void onPrepare(SelectEvent event) {
        Position position2 = event.position;
        int i = event.group;
        TrackKey key = event.key;
        boolean isEmpty = position2.isEmpty();
        String str = this.currentId;
        HashMap hashMap = this.pool;
        // An empty position closes out the current entry if there is one, recording its sequence
        // and clearing currentId.
        if (isEmpty) {
            if (str != null) {
                TrackEntry trackEntry = (TrackEntry) hashMap.get(str);
                trackEntry.getClass();
                updateLastId(trackEntry);
                return;
            }
            return;
        }
        // The old current entry is read before currentId moves, so the live-key check below
        // compares against the entry being left.
        TrackEntry trackEntry2 = (TrackEntry) hashMap.get(str);
        this.currentId = findOrCreate(i, key).id;
        onSelect(event);
        if (key != null) {
            long j = key.timestamp;
            if (key.isLive()) {
                // When a live key's timestamp or source differs from the previous entry, an entry
                // for TrackKey(timestamp, payload) is also found or created.
                if (trackEntry2 == null || trackEntry2.sequence != j) {
                    findOrCreate(i, new TrackKey(j, key.payload));
                    this.listener.getClass();
                    return;
                }
                TrackKey trackKey = trackEntry2.key;
                if (trackKey == null || trackKey.sourceId != key.sourceId || trackKey.sourceIndex != key.sourceIndex) {
                    findOrCreate(i, new TrackKey(j, key.payload));
                    this.listener.getClass();
                }
            }
        }
    }

    public final synchronized void onSelect(SelectEvent selectEvent) {
        long j;
        TrackEntry trackEntry4;
        this.listener.getClass();
        if (selectEvent.position.isEmpty()) {
            return;
        }
        TrackKey key = selectEvent.key;
        if (key != null) {
            long j2 = key.timestamp;
            TrackEntry trackEntry5 = (TrackEntry) this.pool.get(this.currentId);
            long j3 = this.lastId + 1;
            if (trackEntry5 == null) {
                j = j3;
            } else {
                j = trackEntry5.sequence;
                if (j == -1) {
                    j = j3;
                }
            }
            // A keyed event older than the next expected sequence is ignored. So is any keyed
            // event that arrives while the current entry is unsequenced and in another group.
            if (j2 < j || ((trackEntry4 = (TrackEntry) this.pool.get(this.currentId)) != null && trackEntry4.sequence == -1 && trackEntry4.group != selectEvent.group)) {
                return;
            }
        }
        TrackEntry findOrCreate = findOrCreate(selectEvent.group, selectEvent.key);
        if (this.currentId == null) {
            this.currentId = findOrCreate.id;
        }
        TrackKey trackKey = selectEvent.key;
        if (trackKey != null && trackKey.isLive()) {
            // A live key also gets a companion entry built from its sourceId and timestamp. The
            // first time that entry is seen, it is marked prepared and its sourceId is released
            // from secondQueue.
            TrackKey trackKey2 = new TrackKey(trackKey.sourceId, trackKey.timestamp, trackKey.payload);
            TrackEntry findOrCreate2 = findOrCreate(selectEvent.group, trackKey2);
            if (!findOrCreate2.prepared) {
                findOrCreate2.prepared = true;
                selectEvent.position.lookup(selectEvent.key.payload, this.secondQueue);
                this.secondQueue.release(selectEvent.key.sourceId);
                int version = PlatformInfo.version;
                this.listener.getClass();
            }
        }
        if (!findOrCreate.prepared) {
            findOrCreate.prepared = true;
            this.listener.getClass();
        }
        // notifySelected fires at most once per entry, and only while that entry is the current
        // one.
        if (findOrCreate.id.equals(this.currentId) && !findOrCreate.selected) {
            findOrCreate.selected = true;
            this.listener.notifySelected(selectEvent, findOrCreate.id);
        }
    }
}
