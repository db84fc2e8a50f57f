/*
 * Resume frame for IptvRepositoryImpl.resolveContentIds. It keeps that method's locals between
 * suspensions: URL and profile strings, three key sets, iterators, counters and cursors.
 */
package unnamed;

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RepositorySuspendContinuation extends ContinuationImpl {

    public final IptvRepositoryImpl repository;

    public Object lastResult;

    public int stateFlags;

    public String playlistUrl;

    public String profileKey;

    public IptvRepositoryImpl repositoryRef;

    public String categoryId;

    public LinkedHashSet seenKeys;

    public LinkedHashSet addedKeys;

    public LinkedHashSet removedKeys;

    public List pendingItems;

    public int pageIndex;

    public Iterator keyIterator;

    public String currentKey;

    public int processedCount;

    public Set visibleKeys;

    public int pageCount;

    public int retryCount;

    public Iterator itemIterator;

    public String nextCursor;

    public String lastCursor;

    public Object pendingValue;

    public RepositorySuspendContinuation(IptvRepositoryImpl iptvRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.repository = iptvRepositoryImpl;
    }

    /**
     * Stores the resumed value and sets the sign bit of stateFlags. It then re-enters
     * resolveContentIds with null for all three arguments and this frame last, so the saved fields
     * are the only state carried across.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.resolveContentIds(null, null, null, this);
    }
}
