/*
 * A two-mode composable lambda: the constructor used sets switchingField, which decides how invoke
 * casts the shared Object fields back. Mode 0 draws one episode row: a thumbnail with an
 * episode-number badge and an optional progress bar, then a text column (title, optional status
 * icon, secondary text, plot, watched time), then a column of two icon buttons. Mode 1 provides
 * the string resources and a layout direction as a45 values, then composes PlayerScreenContent
 * beneath them. Both modes return rw6.a, and both skip their body through composer.Y when
 * composer.V returns false.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import com.obdadex.iptvstream.domain.model.Episode;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class EpisodeDetailLambda implements s02 {
    /**
     * 0 selects the episode-row body; 1, and any other value, selects the player-screen wrapper.
     * Each constructor sets it to match the casts in invoke.
     */
    public final byte switchingField;
    public final Object label;
    public final Object content;
    public final Object context;
    public final Object extra;
    public final boolean showSubtitle;
    /**
     * Holds the fallback image URL in mode 0 but the language code in mode 1.
     */
    public final String fallbackImageUrl;
    public final StringResources resources;
    public final Object lastPosition;
    public final Object onItemClick;
    public final Object onPlayClick;
    public final Object plotHolder;
    public final Object state;
    public final Object subtitle;

    /**
     * Mode 1 constructor. It reuses the mode 0 fields for unrelated values; for example, content
     * holds the Screen and state holds the bt0. The casts in the default branch must stay paired
     * with these assignments.
     */
    public EpisodeDetailLambda(StringResources resources, String languageCode, boolean showSubtitle, Screen screen, ConfigProvider configProvider, PlaybackNavigator playbackNavigator, Activity activity, androidx.compose.runtime.snapshots.SnapshotStateList backStack, MutableState positionState, MutableState contextState, MutableState playClickState, MutableState plotState, MutableState itemClickState) {
        this.switchingField = 1;
        this.resources = resources;
        this.fallbackImageUrl = languageCode;
        this.showSubtitle = showSubtitle;
        this.content = screen;
        this.state = configProvider;
        this.extra = playbackNavigator;
        this.label = activity;
        this.subtitle = backStack;
        this.lastPosition = positionState;
        this.context = contextState;
        this.onPlayClick = playClickState;
        this.plotHolder = plotState;
        this.onItemClick = itemClickState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchingField) {
            case 0: {
                Episode episode = (Episode) this.content;
                Long duration = (Long) this.lastPosition;
                String secondaryText = (String) this.state;
                String titleText = (String) this.extra;
                String seriesName = (String) this.label;
                Context context = (Context) this.context;
                String subtitleText = (String) this.subtitle;
                e02 onPlayClick = (e02) this.onPlayClick;
                t02 plotHolder = (t02) this.plotHolder;
                c02 onItemClick = (c02) this.onItemClick;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // V receives the low bit of changed and whether its low two bits differ from 2.
                // When V returns false, nothing below runs except Y.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier companion = zw3.r;
                    Modifier rowModifier = rz5.e(companion, 1.0F);
                    a20 verticalAlignment = n60.D;
                    ls horizontalArrangement = qs.a;
                    wh5 rowPolicy = vh5.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowNodeModifier = fi.I(composer, rowModifier);
                    rm0.d.getClass();
                    un0 nodeFactory = qm0.b;
                    // Every node follows the same sequence. First i0, then either k with
                    // nodeFactory when composer.S is set or r0 otherwise. Then the policy, locals,
                    // hash and modifier are set. The hash is rewritten only when inserting or when
                    // the stored value differs.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    r policySetter = qm0.f;
                    j53.M(policySetter, composer, rowPolicy);
                    r localsSetter = qm0.e;
                    j53.M(localsSetter, composer, rowLocals);
                    r hashSetter = qm0.g;
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), rowHash)) {
                        de4.t(rowHash, composer, rowHash, hashSetter);
                    }
                    r modifierSetter = qm0.d;
                    j53.M(modifierSetter, composer, rowNodeModifier);
                    // The thumbnail is 116 wide with aspect ratio 1.7777778, given shape
                    // ph5.b(10.0F, 0.0F, 6) and filled with baseColor.
                    Modifier thumbnailShape = rc4.n(bu6.l(rz5.o(companion, 116.0F), 1.7777778F), ph5.b(10.0F, 0.0F, 6));
                    long baseColor = oi0.b;
                    xb2 backgroundShape = mi4.j;
                    Modifier thumbnailModifier = n97.e(thumbnailShape, baseColor, backgroundShape);
                    b20 boxAlignment = n60.t;
                    wo3 thumbnailPolicy = e40.c(boxAlignment, false);
                    int thumbnailHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap thumbnailLocals = composer.getCurrentCompositionLocalMap();
                    Modifier thumbnailNodeModifier = fi.I(composer, thumbnailModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j53.M(policySetter, composer, thumbnailPolicy);
                    j53.M(localsSetter, composer, thumbnailLocals);
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), thumbnailHash)) {
                        de4.t(thumbnailHash, composer, thumbnailHash, hashSetter);
                    }
                    j53.M(modifierSetter, composer, thumbnailNodeModifier);
                    n60 aligner = n60.J;
                    String imageUrl = episode.getImageUrl();
                    // A null URL, or one that u86.i0 accepts, falls back to fallbackImageUrl.
                    // o77.a therefore receives the episode's own URL only when that URL exists and
                    // u86.i0 rejects it.
                    if (imageUrl != null) {
                        if (u86.i0(imageUrl)) {
                            imageUrl = null;
                        }
                        imageUrl = imageUrl != null ? imageUrl : this.fallbackImageUrl;
                    } else {
                        imageUrl = this.fallbackImageUrl;
                    }
                    kr1 imageScale = rz5.c;
                    androidx.compose.ui.graphics.vector.ImageVector placeholder = i43.z();
                    o77.a(imageUrl, null, imageScale, ar0.a, placeholder, 0.0F, composer, 3504, 32);
                    // The badge is aligned to n60.z inside the thumbnail, with shape ph5.a(3.0F)
                    // and a background derived from baseColor with 0.7.
                    Modifier badgeModifier = fv6.P(n97.e(rc4.n(fv6.O(aligner.b(companion, n60.z), 4.0F), ph5.a(3.0F)), oi0.c(0.7F, baseColor), backgroundShape), 5.0F, 1.0F);
                    wo3 badgePolicy = e40.c(boxAlignment, false);
                    int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeNodeModifier = fi.I(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j53.M(policySetter, composer, badgePolicy);
                    j53.M(localsSetter, composer, badgeLocals);
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), badgeHash)) {
                        de4.t(badgeHash, composer, badgeHash, hashSetter);
                    }
                    j53.M(modifierSetter, composer, badgeNodeModifier);
                    StringResources strings = this.resources;
                    // The only argument given to strings.episodeNumberFormat is the episode
                    // number, so the format must not reference a second argument.
                    String format = String.format(strings.episodeNumberFormat, Arrays.copyOf(new Object[]{Integer.valueOf(episode.getEpisodeNumber())}, 1));
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = hv6.a;
                    androidx.compose.ui.text.TextStyle badgeStyle = gv6.o((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                    androidx.compose.ui.text.font.FontWeight fontWeight = nx1.w;
                    long textColor = oi0.f;
                    // The badge's fontWeight nx1.w and textColor oi0.f are reused by the title,
                    // and the fontWeight by the watched-time text.
                    gi6.b(format, null, textColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 196992, 0, 65498);
                    // Closes the badge node. The q(true) after the progress group then closes the
                    // thumbnail.
                    composer.endNode();
                    long playbackPosition = episode.getPlaybackPosition();
                    Object emptyValue = Composer.Companion.getEmpty();
                    // The bar is drawn only when both position and duration are positive; for
                    // example, position 600000 with a null duration takes the empty branch. Each
                    // branch opens one e0 group, closed by the q(false) after it, so both branches
                    // must keep exactly one group.
                    if (playbackPosition <= 0 || duration == null || duration.longValue() <= 0) {
                        composer.startReplaceGroup(628420403);
                    } else {
                        composer.startReplaceGroup(667114293);
                        boolean progressChanged = composer.changed(episode) | composer.changed(duration);
                        Object progress = composer.rememberedValue();
                        // The ProgressLambda is cached in the composer. It is rebuilt only when
                        // episode or duration changes, or when the slot still holds emptyValue on
                        // first use.
                        if (progressChanged || progress == emptyValue) {
                            progress = new ProgressLambda(episode, duration, (byte) 0);
                            composer.updateRememberedValue(progress);
                        }
                        // A full-width bar 3 high, aligned to n60.A at the bottom of the thumbnail
                        // area, drawn in ri0.e with oi0.c(0.4F, baseColor) as its second color.
                        h05.b((c02) progress, rz5.g(rz5.e(aligner.b(companion, n60.A), 1.0F), 3.0F), ri0.e, oi0.c(0.4F, baseColor), 0, 0.0F, null, composer, 3456, 112);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The weight is the constant 1.0, so this check always passes and the clamp to
                    // Float.MAX_VALUE never applies. The same holds for the title's weight below.
                    if (!(1.0F > 0.0)) {
                        ii2.a("invalid weight; must be greater than zero");
                    }
                    // The text column carries weight 1.0 via f83 so that it sits between the
                    // thumbnail and the actions column in the row.
                    Modifier columnModifier = fv6.P(new f83(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 10.0F, 6.0F);
                    z10 columnAlignment = n60.F;
                    ms verticalArrangement = qs.c;
                    hj0 columnPolicy = fj0.a(verticalArrangement, columnAlignment, composer, 0);
                    Number durationValue = duration;
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnNodeModifier = fi.I(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j53.M(policySetter, composer, columnPolicy);
                    j53.M(localsSetter, composer, columnLocals);
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), columnHash)) {
                        de4.t(columnHash, composer, columnHash, hashSetter);
                    }
                    j53.M(modifierSetter, composer, columnNodeModifier);
                    wh5 titleRowPolicy = vh5.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int titleRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleRowNodeModifier = fi.I(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j53.M(policySetter, composer, titleRowPolicy);
                    j53.M(localsSetter, composer, titleRowLocals);
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), titleRowHash)) {
                        de4.t(titleRowHash, composer, titleRowHash, hashSetter);
                    }
                    j53.M(modifierSetter, composer, titleRowNodeModifier);
                    androidx.compose.ui.text.TextStyle titleStyle = gv6.k((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        ii2.a("invalid weight; must be greater than zero");
                    }
                    gi6.b(titleText, new f83(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), textColor, 0L, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196992, 3120, 55256);
                    // When showSubtitle is true, a 6-wide spacer and a 15-size icon labelled
                    // statusIconDescription follow the title. The other branch opens an empty
                    // group under another key so the group count stays balanced.
                    if (this.showSubtitle) {
                        composer.startReplaceGroup(72143676);
                        x43.e(composer, rz5.o(companion, 6.0F));
                        we2.a(jg7.x(), strings.statusIconDescription, rz5.l(companion, 15.0F), p97.f(4283215696L), composer, 3456, 0);
                    } else {
                        composer.startReplaceGroup(32410015);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // Secondary text and plot are each skipped when u86.i0 accepts them. Their
                    // empty branches share key 984225731, while the filled branches use distinct
                    // keys.
                    if (u86.i0(secondaryText)) {
                        composer.startReplaceGroup(984225731);
                    } else {
                        composer.startReplaceGroup(1024300950);
                        androidx.compose.ui.text.TextStyle secondaryStyle = gv6.o((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                        gi6.b(secondaryText, null, xi0.s(composer.consume(yi0.a)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, secondaryStyle, composer, 0, 3120, 55290);
                    }
                    composer.endReplaceGroup();
                    String plot = episode.getPlot();
                    if (plot == null || u86.i0(plot)) {
                        composer.startReplaceGroup(984225731);
                    } else {
                        composer.startReplaceGroup(1024690899);
                        String plotText = episode.getPlot();
                        androidx.compose.ui.text.TextStyle plotStyle = gv6.l((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                        gi6.b(plotText, null, xi0.s(composer.consume(yi0.a)), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, plotStyle, composer, 0, 3120, 55290);
                    }
                    composer.endReplaceGroup();
                    if (episode.getPlaybackPosition() > 0) {
                        composer.startReplaceGroup(1025070804);
                        // Minutes are floor-divided, so 150000 ms gives 2. A duration of 2700000
                        // ms gives totalMinutes 45, and progressMinutesFormat receives (2, 45). A
                        // null duration, or one under 60000 ms, leaves no positive total, so
                        // minutesFormat shows the watched minutes raised to at least 1; for
                        // example, 30000 ms shows 1.
                        long watchedMinutes = episode.getPlaybackPosition() / 60000;
                        Long totalMinutes;
                        if (durationValue != null) {
                            if (!(durationValue.longValue() > 0)) {
                                durationValue = null;
                            }
                            totalMinutes = durationValue != null ? Long.valueOf(durationValue.longValue() / 60000) : null;
                        } else {
                            totalMinutes = null;
                        }
                        String progressText;
                        if (totalMinutes == null || totalMinutes.longValue() <= 0) {
                            progressText = String.format(strings.minutesFormat, Arrays.copyOf(new Object[]{Long.valueOf(watchedMinutes < 1 ? 1 : watchedMinutes)}, 1));
                        } else {
                            progressText = String.format(strings.progressMinutesFormat, Arrays.copyOf(new Object[]{Long.valueOf(watchedMinutes), totalMinutes}, 2));
                        }
                        androidx.compose.ui.text.TextStyle progressStyle = gv6.o((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                        gi6.b(progressText, null, ri0.e, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer, 196992, 0, 65498);
                    } else {
                        composer.startReplaceGroup(984225731);
                    }
                    composer.endReplaceGroup();
                    // Closes the text column, so the actions column built below is a sibling
                    // inside the row.
                    composer.endNode();
                    Modifier actionsModifier = fv6.S(companion, 0.0F, 0.0F, 6.0F, 0.0F, 11);
                    hj0 actionsPolicy = fj0.a(verticalArrangement, n60.G, composer, 48);
                    int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier actionsNodeModifier = fi.I(composer, actionsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j53.M(policySetter, composer, actionsPolicy);
                    j53.M(localsSetter, composer, actionsLocals);
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), actionsHash)) {
                        de4.t(actionsHash, composer, actionsHash, hashSetter);
                    }
                    j53.M(modifierSetter, composer, actionsNodeModifier);
                    int seasonNumber = episode.getSeasonNumber();
                    int episodeNumber = episode.getEpisodeNumber();
                    String title = episode.getTitle();
                    // Builds the prefix "<seriesName> - S<season>E<episode>", then de4.q combines
                    // it with ": " and the title. Season 2, episode 5 gives the prefix
                    // "<seriesName> - S2E5".
                    StringBuilder sb = new StringBuilder();
                    sb.append(seriesName);
                    sb.append(" - S");
                    sb.append(seasonNumber);
                    sb.append("E");
                    sb.append(episodeNumber);
                    // The stream URL is passed both to FlowUtils.a, tagged "EPISODE", and to
                    // a60.c.
                    FlowUtils.a(de4.q(sb, ": ", title), episode.getStreamUrl(), "EPISODE", null, true, null, null, composer, 24960, 104);
                    a60.c(episode.getStreamUrl(), null, true, composer, 384, 2);
                    // A change in any of these six captured values rebuilds the click handler;
                    // otherwise the cached StepRunnable is reused.
                    boolean clickChanged = composer.changedInstance(context) | composer.changed(subtitleText) | composer.changed(episode) | composer.changedInstance(strings) | composer.changed(onPlayClick) | composer.changed(plotHolder);
                    Object clickAction = composer.rememberedValue();
                    if (clickChanged || clickAction == emptyValue) {
                        clickAction = new StepRunnable(context, subtitleText, episode, strings, onPlayClick, plotHolder, (byte) 4);
                        composer.updateRememberedValue(clickAction);
                    }
                    c02 playAction = (c02) clickAction;
                    Modifier buttonModifier = rz5.l(companion, 36.0F);
                    // Both buttons are 36 square. The first runs the cached play action; the
                    // second calls onItemClick directly, and its icon depends on showSubtitle.
                    pj2.n(playAction, buttonModifier, false, null, bu6.R(-1146294669, new IconBinding(strings, (byte) 5), composer), composer, 196656, 28);
                    pj2.n(onItemClick, rz5.l(companion, 36.0F), false, null, bu6.R(-821874902, new IconContentLambda(this.showSubtitle, strings, (byte) 2), composer), composer, 196656, 28);
                    // Closes the actions column, then the outer row.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Skipped body: only Y is called, and no node or group is opened for this row.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Screen screen = (Screen) this.content;
                ConfigProvider configProvider = (ConfigProvider) this.state;
                PlaybackNavigator navigator = (PlaybackNavigator) this.extra;
                Activity activity = (Activity) this.label;
                androidx.compose.runtime.snapshots.SnapshotStateList backStack = (androidx.compose.runtime.snapshots.SnapshotStateList) this.subtitle;
                MutableState positionState = (MutableState) this.lastPosition;
                MutableState contextState = (MutableState) this.context;
                MutableState playClickState = (MutableState) this.onPlayClick;
                MutableState plotState = (MutableState) this.plotHolder;
                MutableState itemClickState = (MutableState) this.onItemClick;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Provides this.resources through Locals.strings, and a layout direction
                    // derived from the language code, to everything PlayerScreenContent composes.
                    a45 stringsValue = Locals.strings.a(this.resources);
                    ie1 layoutDirectionLocal = wn0.n;
                    String languageCode = this.fallbackImageUrl;
                    // Arabic switches the layout to right-to-left.
                    a60.b(new a45[]{stringsValue, layoutDirectionLocal.a(b96.S(true, languageCode, "ar") ? t63.Rtl : t63.Ltr)}, bu6.R(-811371639, new PlayerScreenContent(this.showSubtitle, screen, configProvider, navigator, activity, backStack, positionState, contextState, playClickState, plotState, languageCode, itemClickState), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Mode 0 constructor. duration goes into lastPosition, and secondaryText and titleText go into
     * state and extra, matching the casts in case 0.
     */
    public EpisodeDetailLambda(Episode episode, String fallbackImageUrl, Long duration, StringResources resources, String secondaryText, String titleText, boolean showSubtitle, String seriesName, Context context, String subtitleText, e02 onPlayClick, t02 plotHolder, c02 onItemClick) {
        this.switchingField = 0;
        this.content = episode;
        this.fallbackImageUrl = fallbackImageUrl;
        this.lastPosition = duration;
        this.resources = resources;
        this.state = secondaryText;
        this.extra = titleText;
        this.showSubtitle = showSubtitle;
        this.label = seriesName;
        this.context = context;
        this.subtitle = subtitleText;
        this.onPlayClick = onPlayClick;
        this.plotHolder = plotHolder;
        this.onItemClick = onItemClick;
    }
}
