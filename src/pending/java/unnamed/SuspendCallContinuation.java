/*
 * Holds the saved state for repository.loadSeriesCatalog while it is suspended: the fields keep
 * its locals across suspension points, and resuming calls the function again with this object.
 */
package unnamed;

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class SuspendCallContinuation extends BaseContinuation {

   public Object result;
   public int coroutineLabel;
   public u34 channel;
   public String sourceUrl;
   public String label;
   public String title;
   public String message;
   public pm2 request;
   public ArrayList items;
   public Serializable extra;
   public Object tag;
   public long startTimeMs;
   public long endTimeMs;
   public e01 cache;
   public int pageIndex;
   public int pageCount;
   public int itemIndex;
   public int itemCount;
   public ArrayList history;
   public HashMap seriesMap;
   public HashMap lookupMap;
   public final IptvRepositoryImpl repository;
   public ArrayList favorites;

   public SuspendCallContinuation(IptvRepositoryImpl repository, BaseContinuation baseContinuation) {
      super(baseContinuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit of coroutineLabel marks the call as a resumption rather than a fresh
      // start, while the lower bits keep the saved label.
      this.coroutineLabel |= Integer.MIN_VALUE;
      // The null arguments are passed because the real inputs already live in this object's
      // fields.
      return this.repository.loadSeriesCatalog(null, null, null, this);
   }
}
