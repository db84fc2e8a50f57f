/*
 * A deferred action that, when invoked, launches a PlayerSettingCoroutine in the scope of its
 * ChannelSource2 for the stored index. The coroutine's byte argument is picked by actionId. invoke
 * always returns UnitValue.INSTANCE and does not wait for the coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLaunch implements Function0 {
    public final byte actionId;
    public final ChannelSource2 repository;
    public final int index;

    /**
     * The arguments come in a different order from the fields: the source, then the index, then
     * the action id.
     */
    public DeferredLaunch(ChannelSource2 channelSource, int i, byte b) {
        this.actionId = b;
        this.repository = channelSource;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        byte b = this.actionId;
        Object result = Unit.INSTANCE;
        int i = this.index;
        ChannelSource2 channelSource = this.repository;
        // Action ids 0 and 3 launch the coroutine with byte 2, ids 1 and 4 with byte 3, and id 2
        // or any other id with byte 1.
        switch (b) {
            case 0:
                ServiceUtils.launch(ScopeKt.scopeOf(channelSource), null, null, new PlayerSettingCoroutine(channelSource, i, null, (byte) 2), 3);
                return result;
            case 1:
                ServiceUtils.launch(ScopeKt.scopeOf(channelSource), null, null, new PlayerSettingCoroutine(channelSource, i, null, (byte) 3), 3);
                return result;
            case 2:
                ServiceUtils.launch(ScopeKt.scopeOf(channelSource), null, null, new PlayerSettingCoroutine(channelSource, i, null, (byte) 1), 3);
                return result;
            case 3:
                ServiceUtils.launch(ScopeKt.scopeOf(channelSource), null, null, new PlayerSettingCoroutine(channelSource, i, null, (byte) 2), 3);
                return result;
            case 4:
                ServiceUtils.launch(ScopeKt.scopeOf(channelSource), null, null, new PlayerSettingCoroutine(channelSource, i, null, (byte) 3), 3);
                return result;
            default:
                ServiceUtils.launch(ScopeKt.scopeOf(channelSource), null, null, new PlayerSettingCoroutine(channelSource, i, null, (byte) 1), 3);
                return result;
        }
    }
}
