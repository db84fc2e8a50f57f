/*
 * Serves content metadata from ContentDatabase. findByTitle hands a ContentDatabaseQuery to rl2.w0
 * with flags true and false and returns the result as is. saveMetadata hands it a SwitchCallback
 * with flags false and true.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity;

public final class MetadataRepository {
    public final ContentDatabase database;
    public final MetadataDaoImpl dao;

    public MetadataRepository(ContentDatabase database) {
        this.database = database;
        this.dao = new MetadataDaoImpl(((byte)3));
    }

    public final Object findByTitle(String s, BaseContinuation continuation) {
        ContentDatabaseQuery query = new ContentDatabaseQuery(s, ((byte)20));
        return rl2.w0(continuation, this.database, true, false, query);
    }

    public final Object saveMetadata(ContentMetadataEntity entity, BaseContinuation continuation) {
        SwitchCallback callback = new SwitchCallback(this, entity, ((byte)18));
        Object result = rl2.w0(continuation, this.database, false, true, callback);
        // The suspension marker is passed up unchanged; any other result becomes the unit value.
        if(result == ct0.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
