/*
 * Compose item lambda that draws one watch-history entry of a list, chosen by its index. Kind 0
 * draws a fixed-size card with a subtitle built from StringResources, and kind 1 draws a row that
 * formats dates with a SimpleDateFormat. Both merge change flags, skip the body when nothing
 * changed, and keep the click and tap actions in composer slots so they are rebuilt only when
 * their inputs change. The formatter and viewModel fields hold different types per kind and are
 * cast back inside the matching branch.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.WatchHistory;

import java.text.SimpleDateFormat;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class WatchHistoryItemContent implements ComposeFunction4 {
    public final byte kind;
    public final ConfigProvider callbacks;
    /**
     * Holds a RecommendationViewModel for kind 0 and a SimpleDateFormat for kind 1.
     */
    public final Object formatter;
    public final List items;
    public final SuspendFunction1 onAction;
    public final SuspendFunction1 onDelete;
    public final ComposeFunction4 onOpen;
    public final MutableState onRemove;
    /**
     * Holds StringResources for kind 0 and a ContentStateHolder for kind 1.
     */
    public final Object viewModel;

    /**
     * Builds the card variant, kind 0.
     */
    public WatchHistoryItemContent(List list, ConfigProvider configProvider, RecommendationViewModel recommendationViewModel, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12, ComposeFunction4 composeFunction4, MutableState mutableState2, StringResources stringResources) {
        this.kind = (byte) 0;
        this.items = list;
        this.callbacks = configProvider;
        this.formatter = recommendationViewModel;
        this.onAction = suspendFunction1;
        this.onDelete = suspendFunction12;
        this.onOpen = composeFunction4;
        this.onRemove = mutableState2;
        this.viewModel = stringResources;
    }

    /**
     * Builds the date-formatted row variant, kind 1.
     */
    public WatchHistoryItemContent(List list, SimpleDateFormat simpleDateFormat, ConfigProvider configProvider, ContentStateHolder contentStateHolder, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12, ComposeFunction4 composeFunction4, MutableState mutableState2) {
        this.kind = (byte) 1;
        this.items = list;
        this.formatter = simpleDateFormat;
        this.callbacks = configProvider;
        this.viewModel = contentStateHolder;
        this.onAction = suspendFunction1;
        this.onDelete = suspendFunction12;
        this.onOpen = composeFunction4;
        this.onRemove = mutableState2;
    }

    @Override // unnamed.ComposeFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                RecommendationViewModel stateHolder = (RecommendationViewModel) this.formatter;
                Object contentScope = obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Merge the change flags of the scope and the item index
                int flags;
                // When the caller left the scope bits empty, this compares the scope with the
                // stored one: 4 means changed and 2 means unchanged; bits 16 and 32 do the same
                // for the index.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(contentScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // For changed 0 with scope and index both unchanged, flags is 18 and 18 & 147 is
                // 18, not 146, so true is passed; when composer.V returns false the body is
                // skipped and composer.Y runs instead.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // The index must be within items, or get throws IndexOutOfBoundsException.
                    WatchHistory watchHistory = (WatchHistory) this.items.get(index);
                    composer.startReplaceGroup(-1306565157);
                    Modifier modifier = SizeModifiers.height(SizeModifiers.width(ModifierRoot.INSTANCE, 220.0f), 130.0f);
                    // Single | is used instead of || so every comparison call runs on each pass,
                    // not just until one reports a change.
                    boolean changed1 = composer.changedInstance(this.callbacks) | composer.changedInstance(stateHolder) | composer.changed(watchHistory);
                    boolean changed2 = composer.changed(this.onAction) | changed1;
                    boolean changed3 = composer.changed(this.onDelete) | changed2;
                    boolean changed4 = composer.changed(this.onOpen) | changed3;
                    // The slot holds the action from the last pass; the ComposerCompanion.INSTANCE
                    // sentinel means nothing is stored yet, so a new action is built and saved
                    // with o0.
                    Object action = composer.rememberedValue();
                    if (changed4 || action == empty) {
                        action = new HistoryItemAction(this.callbacks, stateHolder, watchHistory, this.onAction, this.onDelete, this.onOpen, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    c02 function0 = (c02) action;
                    boolean historyChanged = composer.changed(watchHistory);
                    Object tapAction = composer.rememberedValue();
                    // The tap action is rebuilt only when the history entry changes.
                    if (historyChanged || tapAction == empty) {
                        tapAction = new HistoryTapAction(watchHistory, this.onRemove, (byte) 0);
                        composer.updateRememberedValue(tapAction);
                    }
                    c02 function02 = (c02) tapAction;
                    StringResources stringResources = (StringResources) this.viewModel;
                    i43.e(function0, modifier, null, function02, ComposeUtils.composableLambda(-1199218039, new TintedSubtitleItem(watchHistory, stringResources, (byte) 0), composer), composer, 24624, 4);
                    // Closes the group opened by e0 above; every e0 in this branch is matched by
                    // one q(false).
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Same flag merging and skip logic as kind 0, but draws through r73.g with the
                // date formatter and no fixed card size.
                ContentStateHolder holder = (ContentStateHolder) this.viewModel;
                Object contentScope = obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(contentScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    WatchHistory watchHistory = (WatchHistory) this.items.get(index);
                    composer.startReplaceGroup(508488740);
                    SimpleDateFormat format = (SimpleDateFormat) this.formatter;
                    boolean changed1 = composer.changedInstance(this.callbacks) | composer.changedInstance(holder) | composer.changed(watchHistory);
                    boolean changed2 = composer.changed(this.onAction) | changed1;
                    boolean changed3 = composer.changed(this.onDelete) | changed2;
                    boolean changed4 = composer.changed(this.onOpen) | changed3;
                    Object action = composer.rememberedValue();
                    if (changed4 || action == empty) {
                        action = new HistoryItemAction(this.callbacks, holder, watchHistory, this.onAction, this.onDelete, this.onOpen, (byte) 2);
                        composer.updateRememberedValue(action);
                    }
                    c02 function0 = (c02) action;
                    boolean historyChanged = composer.changed(watchHistory);
                    Object tapAction = composer.rememberedValue();
                    if (historyChanged || tapAction == empty) {
                        tapAction = new HistoryTapAction(watchHistory, this.onRemove, (byte) 1);
                        composer.updateRememberedValue(tapAction);
                    }
                    // Receives the same stored action pair as kind 0, built with variant bytes 2
                    // and 1 instead of 1 and 0.
                    r73.g(watchHistory, format, function0, (c02) tapAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
