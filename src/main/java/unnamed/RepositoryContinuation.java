/*
 * Continuation for IptvRepositoryImpl.restoreMovieCatalog, whose public fields can carry maps, an
 * iterator, lists, a source, a query, keys, page numbers and long counters.
 */
package unnamed;

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RepositoryContinuation extends BaseContinuation
{
    public HashMap resultMap;
    public Object entry;
    public Iterator iterator;
    public List channels;
    public List movies;
    public MutableStateFlow source;
    public Object current;
    public Object next;
    public long sizeValue;
    public Object result;
    public int resultState;
    public String query;
    public Object value;
    public Object key;
    public int pageIndex;
    public long offsetValue;
    public int pageCount;
    public final IptvRepositoryImpl repository;
    
    public RepositoryContinuation(final IptvRepositoryImpl repository, final BaseContinuation c) {
        super(c);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.restoreMovieCatalog(null, null, null, null, this);
    }
}
