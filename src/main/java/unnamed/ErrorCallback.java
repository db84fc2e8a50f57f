/*
 * Written from its caller ChannelListLambda: a one-argument callback chosen by mode. 13 is the guide's search field
 * (the text to PlaylistStore.search, which runs the first commit's guide search, AssistantContextCoroutine kind 3);
 * 12 is the time ruler's callback, which stores the int it is given in the screen's int state.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class ErrorCallback implements SuspendFunction1 {
    private final Object target;
    private final byte mode;

    public ErrorCallback(Object target, byte mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        if (mode == 13) {
            ((PlaylistStore) target).search((String) value);
        } else {
            ((MutableIntState) target).setIntValue(((Number) value).intValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
