/*
 * Collects player settings with fixed defaults, then hands itself to a new PlayerController, which
 * reads its fields. Only the track selector can change after construction, and only before build.
 * The built flag allows build to run once. The three constructors differ only in which media
 * source factories they install.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class PlayerBuilder {
    public final AudioSettings audioAttributes;
    /**
     * Set by build. Afterwards, both setTrackSelector and another build call fail their assertion.
     */
    public boolean built;
    public final PresetFactory bandwidthMeter;
    public final Context context;
    public final ClockSource clock;
    public final short detachSurfaceTimeoutMs;
    public final VolumeMode deviceVolumeControl;
    public final boolean handleAudioBecomingNoisy;
    public final boolean handleAudioFocus;
    public final short income;
    public final short income2;
    public final int defaultPriority;
    public final LivePlaybackConfig livePlaybackConfig;
    public final ContextFactory loadControl;
    public final Looper looper;
    public final short baseInterval;
    public final ComponentSupplier mediaSourceFactory;
    public ComponentSupplier pendingMediaSourceFactory;
    public final ContextFactory renderersFactory;
    public final short releaseTimeoutMs;
    public ComponentSupplier trackSelector;
    public final boolean useLazyPreparation;
    public final String label;

    public PlayerBuilder(final Context context, final ComponentSupplier mediaSourceFactory, final ComponentSupplier pendingMediaSourceFactory) {
        this.defaultPriority = -1000;
        // getClass on a null context throws a NullPointerException before any field is set.
        context.getClass();
        this.context = context;
        this.mediaSourceFactory = mediaSourceFactory;
        this.pendingMediaSourceFactory = pendingMediaSourceFactory;
        this.renderersFactory = new ContextFactory(context, (byte) 4);
        this.trackSelector = new SwitchFactory((byte) 2);
        this.loadControl = new ContextFactory(context, (byte) 5);
        this.bandwidthMeter = new PresetFactory((byte) 24);
        final int apiLevel = PlatformUtil.apiLevel;
        final Looper myLooper = Looper.myLooper();
        // Uses the calling thread's Looper when it has one, otherwise the main Looper. This way a
        // builder created on a thread without a Looper still gets a valid one.
        this.looper = ((myLooper != null) ? myLooper : Looper.getMainLooper());
        this.audioAttributes = AudioSettings.DEFAULT;
        this.handleAudioBecomingNoisy = true;
        this.handleAudioFocus = true;
        this.deviceVolumeControl = VolumeMode.DEFAULT;
        // These three intervals are fixed at 5000, 15000 and 3000, with no setter.
        this.baseInterval = 5000;
        this.income = 15000;
        this.income2 = 3000;
        // Built from 20 and 500, each passed through PlatformUtil.toMicros.
        this.livePlaybackConfig = new LivePlaybackConfig(PlatformUtil.toMicros(20L), PlatformUtil.toMicros(500L));
        this.clock = ClockSource.DEFAULT;
        this.detachSurfaceTimeoutMs = 500;
        this.releaseTimeoutMs = 2000;
        this.useLazyPreparation = true;
        this.label = "";
    }

    public PlayerBuilder(final Context context, final SourceFactory sourceFactory) {
        // Wraps the given source factory (byte 3) as the primary factory and uses a context
        // factory (byte 3) as the pending one.
        this(context, new WrappedFactory(sourceFactory, (byte) 3), new ContextFactory(context, (byte) 3));
    }

    public PlayerBuilder(final Context context) {
        // Installs context-based factories, bytes 1 and 2, for the primary and pending slots.
        this(context, new ContextFactory(context, (byte) 1), new ContextFactory(context, (byte) 2));
    }

    public final void setTrackSelector(final SelectionStrategy trackSelector) {
        ComposeUtils.checkAssertion(!this.built);
        // Wrapped with byte 1 so the selection strategy fits the ComponentSupplier field.
        this.trackSelector = new WrappedFactory(trackSelector, (byte) 1);
    }


    public final PlayerController build() {
        // The check runs before the flag is set, so a second build is rejected instead of creating
        // another controller.
        ComposeUtils.checkAssertion(!this.built);
        this.built = true;
        int apiLevel = PlatformUtil.apiLevel;
        return new PlayerController(this);
    }
}
