/*
 * A subclass of bs3 that passes its constructor arguments up and creates the MediaSession through
 * f52.e whenever a() is called.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionFactory extends bs3 {
    public MediaSessionFactory(Context context, String tag, Bundle bundle) {
        super(context, tag, bundle);
    }

    @Override
    public final MediaSession a(Context context, String tag, Bundle bundle) {
        return f52.e(context, tag, bundle);
    }
}
