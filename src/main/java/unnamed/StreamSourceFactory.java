/*
 * Written from its caller (ChannelScreens.playChannel: new StreamSourceFactory(context), its data-source factory
 * set, then handed to the player's builder): the copy of Media3's DefaultMediaSourceFactory that the decompile
 * inlines, handed on to the real one over its data-source factory (the delegate's once set).
 */
package unnamed;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * Implements Media3's MediaSource.Factory by building a fresh DefaultMediaSourceFactory each time
 * it is asked something and handing the call on to it. The DRM provider and load-error policy
 * given to the setters are only stored here and applied to every new factory. So a setting made
 * after construction still reaches each later createMediaSource or getSupportedTypes call.
 */
public final class StreamSourceFactory implements MediaSource.Factory {
    public final Context context;
    /**
     * Held as Object and cast to DataSource.Factory in real(). It is used only when the delegate's
     * own factory is null.
     */
    public Object dataSourceFactory;
    public final SourceFactoryDelegate delegate = new SourceFactoryDelegate();
    private DrmSessionManagerProvider drmSessionManagerProvider;
    private LoadErrorHandlingPolicy loadErrorHandlingPolicy;

    public StreamSourceFactory(Context context) {
        this.context = context;
    }

    private DefaultMediaSourceFactory real() {
        // The delegate's data-source factory wins over this one's. With neither set, the
        // context-based constructor is used instead.
        Object factory = delegate.dataSourceFactory != null ? delegate.dataSourceFactory : dataSourceFactory;
        DefaultMediaSourceFactory real = factory != null
                ? new DefaultMediaSourceFactory((DataSource.Factory) factory) : new DefaultMediaSourceFactory(context);
        // The null checks leave DefaultMediaSourceFactory's own defaults in place until the
        // matching setter has been called.
        if (drmSessionManagerProvider != null) {
            real.setDrmSessionManagerProvider(drmSessionManagerProvider);
        }
        if (loadErrorHandlingPolicy != null) {
            real.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
        }
        return real;
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        // Only recorded here; real() applies it to each factory it builds.
        this.drmSessionManagerProvider = provider;
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        this.loadErrorHandlingPolicy = policy;
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return real().getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        // Each call builds its own factory, so only the stored settings carry over from one media
        // item to the next.
        return real().createMediaSource(mediaItem);
    }
}
