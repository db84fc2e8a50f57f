/*
 * Resume frame for the application class's `applyLowRamSetting`; it keeps the resumed value and
 * the step state.
 */
package unnamed;

import com.obdadex.iptvstream.ObdadexIptvApplication;

public final class ApplicationStartupContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public final ObdadexIptvApplication application;

    public ApplicationStartupContinuation(ObdadexIptvApplication application, BaseContinuation continuation) {
        super(continuation);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of `state`, then re-enters `applyLowRamSetting` with this frame.
        this.state |= 0x80000000;
        int flag = ObdadexIptvApplication.DEFAULT_FLAG;
        return application.applyLowRamSetting(this);
    }
}
