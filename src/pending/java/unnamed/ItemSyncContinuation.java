/*
 * Continuation object for RatingEnricher.buildMetadata, holding label, the incoming result and
 * fields for values kept across suspension.
 */
package unnamed;

import com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto;

public final class ItemSyncContinuation extends rr0 {
    public int label;
    public RatingRequest savedRequest;
    public String savedQuery;
    public RatingResult savedResult;
    public TmdbItemDto savedItem;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public Object result;
    public final RatingEnricher owner;

    public ItemSyncContinuation(RatingEnricher ratingEnricher, rr0 continuation) {
        super(continuation);
        this.owner = ratingEnricher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters buildMetadata with null arguments and this
        // object, so that call has only this object's state to work from.
        this.label |= 0x80000000;
        return this.owner.buildMetadata(null, null, this);
    }
}
