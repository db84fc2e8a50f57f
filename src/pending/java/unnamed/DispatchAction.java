/*
 * A single no-arg callback type whose kind byte selects one of several UI actions. Each case casts
 * the three untyped slots defaultValue, first and second to the types it expects, so a kind paired
 * with the wrong slot values fails with ClassCastException. Every case returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.remote.account.OnlineSub;
import com.obdadex.iptvstream.domain.model.AppLanguage;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.ContentSortOption;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DispatchAction implements NoArgFunction {
    /**
     * Values 0 through 6 pick a specific case, and any other value falls into the default branch.
     */
    public final byte kind;
    public final Object defaultValue;
    public final Object first;
    public final Object second;

    public DispatchAction(Object defaultValue, Object first, Object second, byte kind) {
        this.kind = kind;
        this.defaultValue = defaultValue;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        String streamUrl = null;
        Unit result = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object defaultValue = this.defaultValue;
        switch (kind) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) defaultValue;
                Playlist playlist = (Playlist) first;
                String id = playlist.getId();
                // toggleOn is true when the playlist id is absent from the current set in second,
                // so each call flips that playlist's membership.
                boolean toggleOn = !((Set) ((StateFlowHolder) second).getValue()).contains(playlist.getId());
                // getClass acts as a null check: a null id throws NullPointerException before any
                // coroutine is launched.
                id.getClass();
                ListFactory.launch(ScopeKt.scopeOf(mainViewModel), null, null, new PlaylistToggle(mainViewModel, id, toggleOn, null), 3);
                return Unit.INSTANCE;
            // This stores the ResultState's data into first and then sets the flag in second to
            // false.
            case 1:
                ((MutableState2) first).setValue(((ResultState) defaultValue).data);
                ((MutableState2) second).setValue(Boolean.FALSE);
                return result;
            // The sort option is applied before the second callback runs, and case 4 follows the
            // same order for an OnlineSub.
            case 2:
                ((SuspendFunction1) defaultValue).invoke((ContentSortOption) first);
                ((NoArgFunction) second).run();
                return result;
            case 3:
                MutableState2 mutableState2 = (MutableState2) second;
                RetryCounter retryCounter = (RetryCounter) first;
                HandlerSet handlerSet = ChannelScreens.defaultHandlers;
                int current = retryCounter.current();
                Channel channel = (Channel) defaultValue;
                // The list is copied, edited and stored back, so the state receives a new list
                // object. current() must be a valid index, because ArrayList.set throws for
                // out-of-range values such as -1.
                ArrayList mutableList = CollectionUtils.toMutableList((List) mutableState2.getValue());
                if (channel != null) {
                    // A null channel writes null into the slot.
                    streamUrl = channel.getStreamUrl();
                }
                mutableList.set(current, streamUrl);
                mutableState2.setValue(mutableList);
                retryCounter.set(-1);
                return result;
            case 4:
                ((SuspendFunction1) defaultValue).invoke((OnlineSub) first);
                ((NoArgFunction) second).run();
                return result;
            case 5:
                // Movie ids go to the function in first and Series ids to the one in second; any
                // other type does nothing.
                if (defaultValue instanceof Movie) {
                    ((SuspendFunction1) first).invoke(((Movie) defaultValue).getId());
                } else if (defaultValue instanceof Series) {
                    ((SuspendFunction1) second).invoke(((Series) defaultValue).getId());
                }
                return result;
            case 6:
                ChannelSource2 channelSource2 = (ChannelSource2) defaultValue;
                String code = ((AppLanguage) first).getCode();
                // A null language code throws here, before the settings coroutine starts.
                code.getClass();
                ListFactory.launch(ScopeKt.scopeOf(channelSource2), null, null, new SettingsSyncCoroutine(channelSource2, code, null, (byte) 2), 3);
                ((MutableState2) second).setValue(Boolean.FALSE);
                return result;
            // This applies the chosen theme's kind through the ChannelSource2 and then clears the
            // flag in second.
            default:
                ((ChannelSource2) defaultValue).select(((Themes) first).kind);
                ((MutableState2) second).setValue(Boolean.FALSE);
                return result;
        }
    }
}
