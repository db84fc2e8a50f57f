/*
 * Renders one of three screen fragments through the a22 composer passed as arg2, choosing the
 * fragment by the kind byte and reading its inputs from the five untyped state fields. Kind 0
 * resolves a movie or series from a list into display values, which DetailScreenLambda receives
 * and pj2.k renders. Kind 1 builds a box holding a column with a live title, a playlist subtitle
 * and a play button. Any other kind builds a row with parental-control text beside a switch. Each
 * callback is stored in the composer and rebuilt only when its checked inputs change, and every
 * node opened with i0 is later closed by q(true).
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class ContentRenderer implements u02 {
    /**
     * The meaning of state1 to state5 depends on kind, because each branch of g casts them to
     * different types; passing states that don't fit the kind fails with ClassCastException only
     * when g runs.
     */
    public final byte kind;
    public final Object state1;
    public final Object state2;
    public final Object state3;
    public final Object state4;
    public final Object state5;

    public ContentRenderer(Object state1, Object state2, Object state3, Object state4, Object state5, byte kind) {
        this.kind = kind;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
    }

    @Override
    public final Object g(Object arg0, Object arg1, Object arg2, Object arg3) {
        // These shared values are read once for all branches: every branch returns unit, and empty
        // is the marker composer.Q() yields when no object has been stored yet.
        byte mode = kind;
        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = qs.c;
        Modifier modifier = zw3.r;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (mode) {
            // Kind 0 looks up arg1 as an index into the list, so an index outside it throws from
            // items.get. An item that is neither a Movie nor a Series leaves both null, and every
            // field falls back to its default or null.
            case 0: {
                List items = (List) state1;
                s02 descriptionLoader = (s02) state2;
                VolumeController controller = (VolumeController) state3;
                e02 primaryAction = (e02) state4;
                e02 secondaryAction = (e02) state5;
                ah4 itemScope = (ah4) arg0;
                int index = (Integer) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                itemScope.getClass();
                Object item = items.get(index);
                Movie movie = item instanceof Movie ? (Movie) item : null;
                Series series = item instanceof Series ? (Series) item : null;
                String overview = null;

                String name;
                // A movie with a null name falls through to the series branch, which gives the
                // fixed default whenever series is null.
                if (movie == null || (name = movie.getName()) == null) {
                    name = series != null ? series.getName() : "EXAMPLE TV";
                }

                // Prefer a non-blank backdrop, otherwise fall back to the logo.
                String imageUrl;
                if (movie == null || (imageUrl = movie.getBackdropUrl()) == null) {
                    imageUrl = series != null ? series.getBackdropUrl() : null;
                }
                // A URL that u86.i0 accepts is discarded, so the logo lookup below runs: the
                // movie's logo is tried first, then the series' logo, and if both are null
                // imageUrl stays null.
                if (imageUrl != null && u86.i0(imageUrl)) {
                    imageUrl = null;
                }
                if (imageUrl == null) {
                    imageUrl = movie != null ? movie.getLogo() : null;
                    if (imageUrl == null) {
                        imageUrl = series != null ? series.getLogo() : null;
                    }
                }

                String groupTitle;
                if (movie == null || (groupTitle = movie.getGroupTitle()) == null) {
                    groupTitle = series != null ? series.getGroupTitle() : "Cinema & Series";
                }

                String rating;
                if (movie == null || (rating = movie.getRating()) == null) {
                    rating = series != null ? series.getRating() : null;
                }
                // The rating passed to RatingFormatter.format can be null when neither the movie
                // nor the series has one.
                String ratingText = RatingFormatter.format(rating);

                String year;
                if (movie == null || (year = movie.getYear()) == null) {
                    year = series != null ? series.getYear() : null;
                }

                // The single | makes both h calls run on every pass. The oa2 producer is rebuilt
                // only when the loader or the item has changed, or when nothing was stored yet.
                boolean changed = composer.changedInstance(descriptionLoader) | composer.changedInstance(item);
                Object producer = composer.rememberedValue();
                if (changed || producer == empty) {
                    producer = new oa2((byte) 0, null, descriptionLoader, item);
                    composer.updateRememberedValue(producer);
                }
                // loadedDescription is obtained on every pass, before the code knows whether the
                // movie's own description will be used; its value is read only as the last
                // fallback.
                androidx.compose.runtime.State loadedDescription = e83.A(null, item, descriptionLoader, (s02) producer, composer, 6);

                String description;
                // Order of precedence: the movie description, then the series overview, then the
                // loaded value. For example, a series with a null overview shows whatever
                // loadedDescription currently holds.
                if (movie == null || (description = movie.getDescription()) == null) {
                    if (series != null) {
                        overview = series.getOverview();
                    }
                    if (overview == null) {
                        description = (String) loadedDescription.getValue();
                    } else {
                        description = overview;
                    }
                }

                StringResources strings = (StringResources) composer.consume(LocalStringResources.provider);
                // DetailScreenLambda receives every resolved value plus the whole list, the item
                // and both actions, and bu6.R wraps it with a fixed key.
                pj2.k(rz5.c, ph5.a(16.0F), null, new cb0(8.0F, 1.0F, 6.0F), null,
                        bu6.R(-50544265,
                        new DetailScreenLambda(imageUrl, name, items, item, controller, description, ratingText, year, groupTitle, primaryAction, secondaryAction, strings), composer),
                        composer, 196614, 20);
                return unit;
            }
            // Kind 1 uses state1 for the strings, state2 for the play handler, state3 for the
            // channel, and state4 and state5 for the playlist and channel-list states; arg3
            // carries the flags.
            case 1: {
                StringResources strings = (StringResources) state1;
                u02 playHandler = (u02) state2;
                Channel channel = (Channel) state3;
                androidx.compose.runtime.State playlistState = (androidx.compose.runtime.State) state4;
                androidx.compose.runtime.State channelsState = (androidx.compose.runtime.State) state5;
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) arg0;
                ((Boolean) arg1).getClass();
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                columnScope.getClass();
                // V receives the low flag bit and whether bits 0x81 differ from 128; for flags 128
                // both are false. When V returns false the body is skipped and only composer.Y()
                // runs.
                if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                    kr1 fillModifier = rz5.c;
                    oi0[] colors = new oi0[2];
                    long startColor = p97.f(4280166715L);
                    colors[0] = new oi0(startColor);
                    long endColor = p97.f(4279179050L);
                    colors[1] = new oi0(endColor);
                    // The box modifier combines the fill modifier, the two fixed colours wrapped
                    // in oi0, and ph5.a(16); fv6.O then applies 24 to the result.
                    Modifier boxModifier = fv6.O(n97.d(fillModifier, hy5.n(a60.N(colors)), ph5.a(16.0F), 4), 24.0F);
                    wo3 boxPolicy = e40.c(n60.t, false);
                    // Node sequence: i0 opens a node; when composer.S is set, k creates it from
                    // nodeFactory, otherwise r0 reuses it; then come the measure policy, the
                    // locals, the composite key and the modifier. The column below repeats this
                    // sequence inside the box.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedBox = fi.I(composer, boxModifier);
                    rm0.d.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = qm0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = qm0.f;
                    j53.M(setMeasurePolicy, composer, boxPolicy);
                    kotlin.jvm.functions.Function2 setLocals = qm0.e;
                    j53.M(setLocals, composer, locals);
                    kotlin.jvm.functions.Function2 setCompositeKey = qm0.g;
                    // The composite key is written only while inserting or when the stored value
                    // differs from the current key.
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), compositeKey)) {
                        de4.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    kotlin.jvm.functions.Function2 setModifier = qm0.d;
                    j53.M(setModifier, composer, materializedBox);
                    Modifier columnModifier = n60.J.b(modifier, n60.w);
                    hj0 columnPolicy = fj0.a(arrangement, n60.F, composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = fi.I(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j53.M(setMeasurePolicy, composer, columnPolicy);
                    j53.M(setLocals, composer, columnLocals);
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), columnKey)) {
                        de4.t(columnKey, composer, columnKey, setCompositeKey);
                    }
                    j53.M(setModifier, composer, materializedColumn);
                    // The title is a fixed prefix followed by strings.liveLabel.
                    String title = "\ud83d\udd34 ".concat(strings.liveLabel);
                    androidx.compose.runtime.CompositionLocal typographyLocal = hv6.a;
                    androidx.compose.ui.text.TextStyle titleStyle = gv6.f((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                    androidx.compose.ui.text.font.FontWeight fontWeight = nx1.w;
                    gi6.b(title, null, xi0.a((androidx.compose.material3.ColorScheme) composer.consume(yi0.a)), 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            196608, 0, 65498);
                    x43.e(composer, rz5.g(modifier, 6.0F));
                    Playlist playlist = (Playlist) playlistState.getValue();
                    String playlistName;
                    // A missing playlist or a null playlist name gives an empty name, so the
                    // subtitle then starts with the separator.
                    if (playlist == null || (playlistName = playlist.getName()) == null) {
                        playlistName = "";
                    }
                    // The channel count is the size of channelsState's list, boxed into a
                    // one-element array for String.format. For three channels, channelCountFormat
                    // is formatted with 3.
                    String subtitle = de4.o(playlistName, " \u00b7 ",
                            String.format(strings.channelCountFormat,
                            Arrays.copyOf(new Object[]{Integer.valueOf(((List) channelsState.getValue()).size())}, 1)));
                    androidx.compose.ui.text.TextStyle subtitleStyle = gv6.j((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                    gi6.b(subtitle, null, oi0.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 65530);
                    x43.e(composer, rz5.g(modifier, 14.0F));
                    // The click handler f24 is rebuilt only when the play handler or the channel
                    // changes.
                    boolean changed = composer.changed(playHandler) | composer.changed(channel);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new f24(playHandler, channel, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    i43.d((c02) onClick, dq1.m("\u25b6 ", strings.playLabel, ": ", channel.getName()), null, 0L, 0L, composer, 0, 28);
                    // The two q(true) calls close the column and then the box, matching the two i0
                    // calls; adding or removing a nested node needs a matching close.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The default kind uses state1 for the settings state, state2 for the channel source,
            // state3 for the strings, and state4 and state5 for the dialog and pending states.
            default: {
                MutableState settingsState = (MutableState) state1;
                ChannelSource2 channelSource = (ChannelSource2) state2;
                StringResources strings = (StringResources) state3;
                MutableState dialogState = (MutableState) state4;
                MutableState pendingState = (MutableState) state5;
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) arg0;
                ((Boolean) arg1).getClass();
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                columnScope.getClass();
                if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                    Modifier rowModifier = fv6.P(rz5.e(modifier, 1.0F), 16.0F, 12.0F);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = n60.D;
                    wh5 rowPolicy = vh5.a(qs.a, verticalAlignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = fi.I(composer, rowModifier);
                    rm0.d.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = qm0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = qm0.f;
                    j53.M(setMeasurePolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocals = qm0.e;
                    j53.M(setLocals, composer, locals);
                    kotlin.jvm.functions.Function2 setCompositeKey = qm0.g;
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), compositeKey)) {
                        de4.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    kotlin.jvm.functions.Function2 setModifier = qm0.d;
                    j53.M(setModifier, composer, materializedRow);
                    // The text column is built with f83(1.0F, true) in place of a plain modifier,
                    // so it shares the row with the switch added after it.
                    f83 weightModifier = new f83(1.0F, true);
                    hj0 columnPolicy = fj0.a(arrangement, n60.F, composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = fi.I(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j53.M(setMeasurePolicy, composer, columnPolicy);
                    j53.M(setLocals, composer, columnLocals);
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), columnKey)) {
                        de4.t(columnKey, composer, columnKey, setCompositeKey);
                    }
                    j53.M(setModifier, composer, materializedColumn);
                    String title = strings.parentalControlTitle;
                    androidx.compose.runtime.CompositionLocal typographyLocal = hv6.a;
                    androidx.compose.ui.text.TextStyle titleStyle = gv6.i((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                    androidx.compose.ui.text.font.FontWeight fontWeight = nx1.v;
                    gi6.b(title, null, oi0.f, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0, 65498);
                    x43.e(composer, rz5.g(modifier, 2.0F));
                    String subtitle = strings.parentalControlSubtitle;
                    androidx.compose.ui.text.TextStyle subtitleStyle = gv6.l((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                    gi6.b(subtitle, null, oi0.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 65530);
                    // This closes only the text column; the row stays open until the last q(true),
                    // so the switch is placed in the same row.
                    composer.endNode();
                    // The switch is on only when the control is enabled and a four-digit PIN is set.
                    boolean checked;
                    if (((AppSettings) settingsState.getValue()).parentalControlEnabled) {
                        String pin = ((AppSettings) settingsState.getValue()).parentalPin;
                        // matches() requires the whole PIN to match: "1234" passes, but "123",
                        // "12345" and "12a4" fail. A null PIN throws at pin.getClass() when the
                        // control is enabled.
                        Pattern pattern = Pattern.compile("[0-9]{4}");
                        pattern.getClass();
                        pin.getClass();
                        if (pattern.matcher(pin).matches()) {
                            checked = true;
                        } else {
                            checked = false;
                        }
                    } else {
                        checked = false;
                    }
                    // Only settingsState and channelSource are checked, so a stored hv5 keeps the
                    // dialog and pending states it was built with.
                    boolean changed = composer.changed(settingsState) | composer.changedInstance(channelSource);
                    Object onToggle = composer.rememberedValue();
                    if (changed || onToggle == empty) {
                        onToggle = new hv5(channelSource, settingsState, dialogState, pendingState, (byte) 1);
                        composer.updateRememberedValue(onToggle);
                    }
                    fc6.a(checked, (e02) onToggle, null, false, null, composer, 0, 124);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
