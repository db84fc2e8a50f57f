/*
 * Bundles eight unrelated callback bodies into one e02 function object. The constructor fixes mode
 * and six Object fields, and invoke casts those fields back to the types the chosen body needs and
 * applies it to its single argument. The bodies fill lazy grids for chat and recommendations,
 * place measured children, fill empty movie columns in a database, start a device sync, attach a
 * picked subtitle file to a running player, restart a search job, and enqueue a download. Each
 * constructor stores its parameters into fields in its own order, so a field's meaning depends on
 * mode. Every path returns the unit value rw6.a.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.media3.common.MediaItem;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.obdadex.iptvstream.data.remote.account.DeviceInfo;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

public final class PlaybackAction implements e02 {
    /**
     * Fixed per instance: values 0 to 6 pick a numbered case in invoke and any other value runs
     * the download body. Only the general constructor can set 0 to 3.
     */
    public final byte mode;

    public final Object viewModel;
    public final Object context;
    public final Object player;
    public final Object callback;
    public final Object scope;
    public final Object state;

    /**
     * Mode 6 (search): state receives the query holder, context the job holder, player the third
     * holder and scope the last holder, matching how case 6 reads them.
     */
    public PlaybackAction(CoroutineScope viewModel, MutableState state, MutableState context, MutableState player, CancellableResult callback, MutableState scope) {
        mode = 6;
        this.viewModel = viewModel;
        this.state = state;
        this.context = context;
        this.player = player;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * Mode 4 (device sync): the three strings become channel id, stream URL and playlist in that
     * order, because case 4 reads player, callback and scope.
     */
    public PlaybackAction(CoroutineScope viewModel, RemoteControlViewModel context, String player, String callback, String scope, MutableState state) {
        mode = 4;
        this.viewModel = viewModel;
        this.context = context;
        this.player = player;
        this.callback = callback;
        this.scope = scope;
        this.state = state;
    }

    /**
     * Mode 7 (download): parameter names do not match the fields they fill. target goes to state
     * and holds the pending download, mode goes to player as the scope that launches the sync
     * task, and state goes to callback, which receives the work id.
     */
    public PlaybackAction(Context context, StringResources viewModel, MutableState target, CoroutineScope mode, MutableState state, LazyListState scope) {
        this.mode = 7;
        this.context = context;
        this.viewModel = viewModel;
        this.state = target;
        this.player = mode;
        this.callback = state;
        this.scope = scope;
    }

    /**
     * Mode 5 (subtitle): the holders are rotated. callback lands in state and receives status
     * messages, scope lands in callback and supplies the fallback stream URL, and state lands in
     * scope and is passed to PlayerUiKt.setFlag.
     */
    public PlaybackAction(Context context, StringResources viewModel, ExoPlayer player, MutableState callback, MutableState scope, MutableState state) {
        mode = 5;
        this.context = context;
        this.viewModel = viewModel;
        this.player = player;
        this.state = callback;
        this.callback = scope;
        this.scope = state;
    }

    /**
     * General form used for modes 0 to 3, where the caller passes mode and all six values already
     * in field order.
     */
    public PlaybackAction(Object state, Object viewModel, Object context, Object player, Object callback, Object scope, byte mode) {
        this.mode = mode;
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
        this.player = player;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * query is the one argument of the chosen body: a grid scope, placement scope, database,
     * device, Uri or search string, depending on mode.
     */
    @Override
    public final Object invoke(Object query) {
        try {
            byte mode = this.mode;

            int index = 0;
            // result is used only in the bu6.u check of case 5, and drmConfig stays null as the
            // absent DRM configuration there.
            boolean result = true;
            MediaItem.DrmConfiguration drmConfig = null;

            Unit unit = Unit.INSTANCE;
            Object scopeObj = this.scope;
            Object callbackObj = this.callback;
            Object playerObj = this.player;
            Object cp = this.state;
            Object clazz = this.viewModel;
            Object fragment = this.context;

            // mode selects which of the merged lambda bodies runs
            switch (mode) {
                case 0:
                    State state = (MutableState) cp;
                    StringResources viewModel = (StringResources) clazz;
                    ChatViewModel context = (ChatViewModel) fragment;
                    e02 player = (e02) playerObj;
                    e02 callback = (e02) callbackObj;
                    u02 scope = (u02) scopeObj;
                    LazyGridScope $this$LazyVerticalGrid = (LazyGridScope) query;
                    $this$LazyVerticalGrid.getClass();
                    // An empty conversation adds one leading grid item built from the string
                    // resources and view model.
                    if (((AssistantUiState) state.getValue()).messages.isEmpty()) {
                        ScreenContentLambda lambda = new ScreenContentLambda((byte) 3, viewModel, context);
                        GridListBuilder.addItem($this$LazyVerticalGrid, new nl0(-1904795411, true, lambda));
                    }
                    List messages = ((AssistantUiState) state.getValue()).messages;
                    int size = messages.size();
                    ItemTypeProvider typeProvider = new ItemTypeProvider(messages, (byte) 5);
                    MessageRow inner = new MessageRow(messages, player, callback, scope);
                    // Adds one grid item per message, with ItemTypeProvider supplying each item's
                    // type and MessageRow rendering it with the three callbacks.
                    $this$LazyVerticalGrid.items(size, null, null, typeProvider, new nl0(802480018, true, inner));
                    // While a send is pending, a trailing item follows the messages, so the order
                    // is optional header, messages, optional indicator.
                    if (((AssistantUiState) state.getValue()).sending) {
                        ActionContent lambda2 = new ActionContent(viewModel, (byte) 29);
                        GridListBuilder.addItem($this$LazyVerticalGrid, new nl0(-1585635754, true, lambda2));
                    }
                    return unit;
                case 1:
                    Placeable[] measurables = (Placeable[]) cp;
                    List placements = (List) clazz;
                    MeasureScope scope2 = (MeasureScope) fragment;
                    Ref.IntRef state2 = (Ref.IntRef) playerObj;
                    Ref.IntRef state3 = (Ref.IntRef) callbackObj;
                    Alignment state4 = (Alignment) scopeObj;
                    Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) query;
                    int count = measurables.length;
                    int proxy = 0;
                    // Both counters advance together, so measurable i is placed with placements
                    // entry i, the layout direction and the r values of the two o85 holders.
                    // placements must be at least as long as measurables, or get throws.
                    while (index < count) {
                        Placeable node = measurables[index];
                        node.getClass();
                        e40.d(placeableScope, node, (Measurable) placements.get(proxy), scope2.getLayoutDirection(), state2.element, state3.element, state4);
                        index++;
                        proxy++;
                    }
                    return unit;
                case 2:
                    State uiState = (State) cp;
                    CoroutineScope viewModel2 = (CoroutineScope) clazz;
                    RecommendationViewModel context2 = (RecommendationViewModel) fragment;
                    e02 player2 = (e02) playerObj;
                    e02 callback2 = (e02) callbackObj;
                    u02 scope3 = (u02) scopeObj;
                    LazyGridScope $this$LazyVerticalGrid2 = (LazyGridScope) query;
                    $this$LazyVerticalGrid2.getClass();
                    // Items come from ii0.Q0 applied to the current list with 8. The count and the
                    // type provider both use this derived list, not the raw state.
                    List items = ii0.Q0((List) uiState.getValue(), 8);
                    int count2 = items.size();
                    ItemTypeProvider typeProvider2 = new ItemTypeProvider(items, (byte) 19);
                    PlaylistItemsContent lambda3 = new PlaylistItemsContent(items, viewModel2, context2, player2, callback2, scope3, (byte) 1);
                    $this$LazyVerticalGrid2.items(count2, null, null, typeProvider2, new nl0(802480018, true, lambda3));
                    return unit;
                case 3:
                    String rating = (String) cp;
                    String description = (String) clazz;
                    String logo = (String) fragment;
                    String backdrop = (String) playerObj;
                    String year = (String) callbackObj;
                    String id = (String) scopeObj;
                    ei5 db = (ei5) query;
                    db.getClass();
                    // Each column is overwritten only when its stored value is null or blank and
                    // the incoming value is usable. description is also replaced when it holds the
                    // placeholder text. For example, a stored description '' with incoming 'Plot'
                    // becomes 'Plot', while a stored 'Old' stays 'Old'.
                    ki5 statement = db.U("UPDATE movies SET\n        rating = CASE WHEN (rating IS NULL OR TRIM(rating) = '') AND ? IS NOT NULL THEN ? ELSE rating END,\n        description = CASE WHEN (description IS NULL OR TRIM(description) = '' OR description = 'No plot overview available.') AND ? != '' THEN ? ELSE description END,\n        logo = CASE WHEN (logo IS NULL OR TRIM(logo) = '') AND ? != '' THEN ? ELSE logo END,\n        backdropUrl = CASE WHEN (backdropUrl IS NULL OR TRIM(backdropUrl) = '') AND ? != '' THEN ? ELSE backdropUrl END,\n        year = CASE WHEN (year IS NULL OR TRIM(year) = '') AND ? != '' THEN ? ELSE year END\n        WHERE id = ?");
                    try {
                        // Each value is bound twice, once for the CASE test and once for the
                        // result. A null rating takes the g binding in both slots, which makes the
                        // IS NOT NULL test false and keeps the stored rating.
                        if (rating == null) {
                            statement.g(1);
                        } else {
                            statement.E(rating, 1);
                        }
                        if (rating == null) {
                            statement.g(2);
                        } else {
                            statement.E(rating, 2);
                        }
                        // The other strings are bound with E directly. An empty string fails the
                        // != '' test, so it never replaces a stored value. Parameter 11 is the row
                        // id.
                        statement.E(description, 3);
                        statement.E(description, 4);
                        statement.E(logo, 5);
                        statement.E(logo, 6);
                        statement.E(backdrop, 7);
                        statement.E(backdrop, 8);
                        statement.E(year, 9);
                        statement.E(year, 10);
                        statement.E(id, 11);
                        statement.O();
                    } finally {
                        statement.close();
                    }
                    return unit;
                case 4:
                    CoroutineScope viewModel3 = (CoroutineScope) clazz;
                    RemoteControlViewModel context3 = (RemoteControlViewModel) fragment;
                    String channelId = (String) playerObj;
                    String streamUrl = (String) callbackObj;
                    String playlist = (String) scopeObj;
                    MutableState state5 = (MutableState) cp;
                    DeviceInfo device = (DeviceInfo) query;
                    device.getClass();
                    // Launches PlaylistEpgSync through a60.J on the view model with the picked
                    // device and the three strings; nothing here waits for it.
                    a60.J(viewModel3, null, null, new PlaylistEpgSync(context3, device, channelId, streamUrl, playlist, state5, null), 3);
                    return unit;
                case 5:
                    Context context4 = (Context) fragment;
                    StringResources viewModel4 = (StringResources) clazz;
                    ExoPlayer player3 = (ExoPlayer) playerObj;
                    MutableState state6 = (MutableState) cp;
                    State state7 = (MutableState) callbackObj;
                    MutableState state8 = (MutableState) scopeObj;
                    Uri uri = (Uri) query;
                    // A null Uri does nothing and returns unit.
                    if (uri != null) {
                        try {
                            String nameCandidate = null;
                            // Asks the content resolver for the display name column only. The
                            // cursor is closed after reading, and on a failure o77.A receives the
                            // cursor and the error before the error is rethrown.
                            Cursor cursor = context4.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                            if (cursor != null) {
                                try {
                                    nameCandidate = cursor.moveToFirst() ? cursor.getString(0) : null;
                                } catch (Throwable failure) {
                                    o77.A(cursor, failure);
                                    throw failure;
                                }
                                cursor.close();
                            }
                            // Without a display name the last path segment is used
                            if (nameCandidate == null) {
                                nameCandidate = uri.getLastPathSegment();
                                if (nameCandidate == null) {
                                    nameCandidate = "";
                                }
                            }
                            // The extension is lowercased with Locale.ROOT, so matching ignores
                            // case the same way in every locale.
                            String extension = u86.x0('.', nameCandidate, "").toLowerCase(Locale.ROOT);
                            extension.getClass();
                            // Subtitle formats that are rejected as unsupported
                            Set unsupported = jt.V0(new String[]{"ass", "ssa", "sub", "idx", "smi", "mpl2"});
                            String mimeType;
                            // vtt and webvtt map to text/vtt, and ttml and dfxp map to TTML. A
                            // listed unsupported extension posts a message and stops. Everything
                            // else, including an empty extension or srt, is treated as SubRip.
                            if (extension.equals("vtt") || extension.equals("webvtt")) {
                                mimeType = "text/vtt";
                            } else if (extension.equals("ttml") || extension.equals("dfxp")) {
                                mimeType = "application/ttml+xml";
                            } else if (unsupported.contains(extension)) {
                                state6.setValue(viewModel4.subtitleFormatUnsupported);
                                return unit;
                            } else {
                                mimeType = "application/x-subrip";
                            }
                            MediaItem.SubtitleConfiguration subtitle = new MediaItem.SubtitleConfiguration.Builder(uri).setMimeType(mimeType).setLanguage("tr").setSelectionFlags(1).build();
                            ExoPlayer exoPlayer = player3;
                            MediaItem currentItem = exoPlayer.getCurrentMediaItem();
                            MediaItem.LocalConfiguration currentConfig;
                            Uri mediaUri;
                            // Keeps the URI of the item already in the player. The stream URL from
                            // state7 is parsed only when the player has no item, or the item lacks
                            // a configuration or URI.
                            if (currentItem == null || (currentConfig = currentItem.localConfiguration) == null || (mediaUri = currentConfig.uri) == null) {
                                mediaUri = Uri.parse((String) state7.getValue());
                            }
                            // A tq3 is built only when drmBuilder.d is set; otherwise the null
                            // drmConfig is used. A null mediaUri yields an item without local
                            // configuration, and therefore without the subtitle list.
                            MediaItem mediaItem = new MediaItem.Builder().setUri(mediaUri).setDrmConfiguration(drmConfig).setSubtitleConfigurations(Collections.singletonList(subtitle)).build();
                            // Reload the item with the subtitle while keeping position and play state
                            long position = exoPlayer.getCurrentPosition();
                            boolean playWhenReady = exoPlayer.getPlayWhenReady();
                            exoPlayer.setMediaItem(mediaItem, position);
                            // setFlag clears state8, then b runs and N0 restores the saved play
                            // state. The loaded message is posted only after all of these calls
                            // succeed.
                            PlayerUiKt.setFlag(state8, false);
                            exoPlayer.prepare();
                            exoPlayer.setPlayWhenReady(playWhenReady);
                            state6.setValue(viewModel4.subtitleLoaded);
                            return unit;
                        } catch (Exception e) {
                            PlayerUiKt.logError(e);
                            state6.setValue(viewModel4.subtitleLoadFailed);
                        }
                    }
                    return unit;
                case 6:
                    CoroutineScope viewModel5 = (CoroutineScope) clazz;
                    MutableState state9 = (MutableState) cp;
                    MutableState state10 = (MutableState) fragment;
                    MutableState state11 = (MutableState) playerObj;
                    CancellableResult callback3 = (CancellableResult) callbackObj;
                    MutableState state12 = (MutableState) scopeObj;
                    String value = (String) query;
                    value.getClass();
                    // Stores the new query, calls h(null) on the previous job if there is one,
                    // then stores the newly launched SearchLambda. Each call therefore leaves the
                    // holder with the job for the latest query.
                    state9.setValue(value);
                    Job previous = (Job) state10.getValue();
                    if (previous != null) {
                        previous.cancel((CancellationException) null);
                    }
                    state10.setValue(a60.J(viewModel5, null, null, new SearchLambda(state10, state9, state11, callback3, state12, null, (byte) 10), 3));
                    return unit;
                default:
                    Context context5 = (Context) fragment;
                    StringResources viewModel6 = (StringResources) clazz;
                    MutableState state13 = (MutableState) cp;
                    CoroutineScope viewModel7 = (CoroutineScope) playerObj;
                    MutableState state14 = (MutableState) callbackObj;
                    LazyListState worker = (LazyListState) scopeObj;
                    Uri uri2 = (Uri) query;
                    // The pending request is read and cleared before the Uri is checked, so a null
                    // Uri also discards it.
                    Pair value2 = (Pair) state13.getValue();
                    state13.setValue(null);
                    if (uri2 != null && value2 != null) {
                        Regex pattern = MediaDownloads.INVALID_FILENAME_PATTERN;
                        // Enqueues with the request's r and s strings, the chosen Uri and the
                        // default file name. On a null id nothing is stored and ChannelSyncTask is
                        // not launched.
                        UUID id2 = MediaDownloads.enqueue(context5, (String) value2.getFirst(), (String) value2.getSecond(), uri2, viewModel6.defaultFileName);
                        if (id2 != null) {
                            state14.setValue(id2);
                            a60.J(viewModel7, null, null, new ChannelSyncTask(worker, null), 3);
                        }
                    }
                    return unit;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
