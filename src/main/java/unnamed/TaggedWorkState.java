/*
 * Groups a UUID, a WorkRequestBuilder and a LinkedHashSet of tags, which keeps insertion order.
 * The references are final, but the set itself can still change.
 */
package unnamed;
import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class TaggedWorkState {
    public final UUID uuid;
    public final WorkSpec state;
    public final LinkedHashSet tags;

    public TaggedWorkState(UUID uuid, WorkSpec workRequestBuilder, LinkedHashSet tags) {
        super();
        this.uuid = uuid;
        this.state = workRequestBuilder;
        this.tags = tags;
    }
}
