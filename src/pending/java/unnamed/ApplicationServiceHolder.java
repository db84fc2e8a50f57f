package unnamed;

import com.obdadex.iptvstream.ObdadexIptvApplication;

public final class ApplicationServiceHolder implements SuspendFunction1Provider {
    public final AppContainer provider;
    public final Object lock = new Object();
    public volatile nv0 instance;

    public ApplicationServiceHolder(AppContainer provider) {
        this.provider = provider;
    }

    // Double-checked lazy creation of the shared instance.
    @Override
    public final Object getOrCreate() {
        if (this.instance == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    AppContainer appContainer = this.provider;
                    u42 module = new u42((ObdadexIptvApplication) appContainer.s, '\u0000');
                    this.instance = new nv0(module);
                }
            }
        }
        return this.instance;
    }
}
