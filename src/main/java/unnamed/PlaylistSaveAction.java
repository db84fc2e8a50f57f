/*
 * Turns one stored action byte into a single step on MainViewModel: posting CloseEvent, choosing a
 * tab, or checking entered fields before starting background work. Checking always reports the
 * first failing check as one ErrorEvent (or ImportBlockedEvent) on the view model's events and
 * stops there. Only input that passes every check reaches a60.J, which receives b27.a(viewModel)
 * and a freshly built task carrying the processed values. a() returns rw6.a on every path, so
 * callers learn about failures only through those events.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Playlist;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlaylistSaveAction implements c02 {
    /**
     * Fixed at construction; 0 closes, 1 to 4 pick tabs, 5 and 6 have their own checks, and any
     * other value falls to the default branch.
     */
    public final byte action;
    public final MainViewModel viewModel;

    public PlaylistSaveAction(MainViewModel mainViewModel, byte action) {
        this.action = action;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object a() {
        ImportBlockedEvent blockedEvent = ImportBlockedEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.viewModel;
        switch (this.action) {
            case 0:
                MutableStateFlow events = mainViewModel.events;
                events.getClass();
                events.setValue(CloseEvent.INSTANCE);
                return unit;
            // Action n from 1 to 4 selects tab n - 1; for example action 3 calls selectTab(2).
            case 1:
                mainViewModel.selectTab(0);
                return unit;
            case 2:
                mainViewModel.selectTab(1);
                return unit;
            case 3:
                mainViewModel.selectTab(2);
                return unit;
            case 4:
                mainViewModel.selectTab(3);
                return unit;
            // Checks run in a fixed order: name, then server URL, then both credentials, then the
            // import block. A form with an empty name and an empty password therefore reports only
            // errorNameRequired.
            case 5:
                MainViewModel mainViewModel2 = this.viewModel;
                MutableStateFlow events2 = mainViewModel2.events;
                // All four fields pass through u86.D0 before the emptiness tests, so those tests
                // see the processed text rather than the raw field value.
                String name = u86.D0((String) mainViewModel2.loginName.getValue()).toString();
                String serverUrl = u86.D0((String) mainViewModel2.loginServerUrl.getValue()).toString();
                String username = u86.D0((String) mainViewModel2.loginUsername.getValue()).toString();
                String password = u86.D0((String) mainViewModel2.loginPassword.getValue()).toString();
                if (name.length() == 0) {
                    events2.getClass();
                    events2.setValue(new ErrorEvent(mainViewModel2.getStrings().errorNameRequired));
                } else {
                    // Only the server URL goes through b63.H, and an empty result from it counts
                    // as invalid; the launched task receives this result, not the field text.
                    String normalizedServerUrl = b63.H(serverUrl);
                    if (normalizedServerUrl.length() == 0) {
                        events2.getClass();
                        events2.setValue(new ErrorEvent(mainViewModel2.getStrings().errorInvalidServerUrl));
                    } else if (username.length() == 0 || password.length() == 0) {
                        events2.getClass();
                        events2.setValue(new ErrorEvent(mainViewModel2.getStrings().errorCredentialsRequired));
                    } else if (mainViewModel2.isImportBlocked()) {
                        events2.getClass();
                        events2.setValue(blockedEvent);
                    } else {
                        a60.J(b27.a(mainViewModel2), null, null, new PlaylistImportTask2(mainViewModel2, name, normalizedServerUrl, username, password, null), 3);
                    }
                }
                return unit;
            case 6:
                MutableStateFlow events3 = mainViewModel.events;
                String url = u86.D0((String) mainViewModel.activePlaylistUrl.getValue()).toString();
                // The URL must be non-empty and pass the b96.S check against "http"; anything else
                // reports errorInvalidUrl without looking at playlists.
                if (url.length() != 0 && b96.S(false, url, "http")) {
                    List list = (List) mainViewModel.playlists.getValue();
                    Iterator it = list.iterator();
                    Object active;
                    // first playlist marked active, if any
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((Playlist) next).isActive()) {
                                active = next;
                                break;
                            }
                        } else {
                            active = null;
                            break;
                        }
                    }
                    Playlist playlist = (Playlist) active;
                    // With no playlist marked active, ii0.v0(list) supplies the fallback; only
                    // when that also yields null is errorNoPlaylist reported.
                    if (playlist == null) {
                        playlist = (Playlist) ii0.v0(list);
                    }
                    if (playlist != null) {
                        a60.J(b27.a(mainViewModel), null, null, new AssistantContextCoroutine(mainViewModel, playlist, url, null), 3);
                    } else {
                        events3.getClass();
                        events3.setValue(new ErrorEvent(mainViewModel.getStrings().errorNoPlaylist));
                    }
                } else {
                    events3.getClass();
                    events3.setValue(new ErrorEvent(mainViewModel.getStrings().errorInvalidUrl));
                }
                return unit;
            // Covers every action byte not matched above, such as 7 or -1.
            default:
                MainViewModel mainViewModel3 = this.viewModel;
                MutableStateFlow events4 = mainViewModel3.events;
                String playlistName = u86.D0((String) mainViewModel3.playlistName.getValue()).toString();
                String playlistUrl = u86.D0((String) mainViewModel3.playlistUrl.getValue()).toString();
                if (playlistName.length() == 0) {
                    events4.getClass();
                    events4.setValue(new ErrorEvent(mainViewModel3.getStrings().errorNameRequired));
                } else {
                    // This form uses b63.F rather than the b63.H used for server URLs, and has no
                    // credential check.
                    String normalizedUrl = b63.F(playlistUrl);
                    if (normalizedUrl.length() == 0) {
                        events4.getClass();
                        events4.setValue(new ErrorEvent(mainViewModel3.getStrings().errorInvalidPlaylistUrl));
                    } else if (mainViewModel3.isImportBlocked()) {
                        events4.getClass();
                        events4.setValue(blockedEvent);
                    } else {
                        a60.J(b27.a(mainViewModel3), null, null, new PlaylistImportWorker(mainViewModel3, playlistName, normalizedUrl, null), 3);
                    }
                }
                return unit;
        }
    }
}
