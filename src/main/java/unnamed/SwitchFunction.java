/*
 * Dispatches on a byte tag chosen at construction to one of many small, unrelated one-argument
 * functions, all behind the single invoke method of e02. Each case casts the Object argument to
 * the type it expects, so a caller must pair the tag with the matching argument or get a
 * ClassCastException. The cases cover movie rating and year values, playlist and profile reads and
 * writes through SqlDatabase, building a frame that holds a TextureView, filtering text-processing
 * activities, byte-to-hex text, and several calls that only return rw6.a. Every Throwable raised
 * inside any case is rethrown unchanged through sneakyRethrow.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.AndroidOverscroll_androidKt;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import com.obdadex.iptvstream.data.local.entity.PlaylistEntity;
import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Playlist;

import java.util.ArrayList;
import java.util.List;

public final class SwitchFunction implements e02 {
    /**
     * Tag picked once per instance; invoke switches on it on every call, and any value outside 0
     * to 28 falls through to the default case, which reads a ValueSource.
     */
    public final byte switching_field;

    public SwitchFunction(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte b = this.switching_field;
            // Shared result for the cases that act only by side effect or ignore their input.
            Unit unit = Unit.INSTANCE;
            switch (b) {
                case 0: {
                    Movie movie = (Movie) obj;
                    // getClass() here, as in the other cases, only forces a NullPointerException
                    // when the argument is null; its result is unused.
                    movie.getClass();
                    return RatingFormatter.format(movie.getRating());
                }
                case 1: {
                    Movie movie = (Movie) obj;
                    movie.getClass();
                    // Both checks below fall back to 0: either no year text is extracted, or b96.V
                    // gives null for the extracted text.
                    String extractYear = TitleUtils.extractYear(movie.getYear(), null);
                    Integer intOrNull;
                    int year;
                    if (extractYear != null && (intOrNull = b96.V(extractYear, 10)) != null) {
                        year = intOrNull;
                    } else {
                        year = 0;
                    }
                    // The parsed year is returned unchanged, so a missing year yields 0 here; case
                    // 2 maps that same 0 to 9999 instead.
                    return year;
                }
                case 2: {
                    Movie movie = (Movie) obj;
                    movie.getClass();
                    String extractYear = TitleUtils.extractYear(movie.getYear(), null);
                    Integer intOrNull;
                    int year;
                    if (extractYear != null && (intOrNull = b96.V(extractYear, 10)) != null) {
                        year = intOrNull;
                    } else {
                        year = 0;
                    }
                    // Movies without a year sort last
                    return year == 0 ? 9999 : year;
                }
                case 3: {
                    Playlist playlist = (Playlist) obj;
                    // A null playlist yields null rather than throwing, unlike the cases that
                    // null-check with getClass().
                    return playlist != null ? playlist.getId() : null;
                }
                case 4: {
                    rh4 range = (rh4) obj;
                    // The text starts with "[" followed by range.b and ", "; range.c and ')' are
                    // then handed to appendAndClose to finish it.
                    return Objects2.appendEnd(new StringBuilder("[").append(range.b).append(", "), range.c, ')');
                }
                case 5: {
                    List list = (List) obj;
                    list.getClass();
                    // Always four entries; missing or blank ones become null
                    ArrayList result = new ArrayList<>(4);
                    // For example, ["x", ""] becomes [x, null, null, null], and any entries past
                    // index 3 are dropped.
                    for (int i = 0; i < 4; i++) {
                        String value = (String) CollectionFunctions.getOrNull(i, list);
                        // length() <= 0 matches only the empty string, so whitespace-only text is
                        // kept as is.
                        if (value == null || value.length() <= 0) {
                            value = null;
                        }
                        result.add(value);
                    }
                    return result;
                }
                case 6: {
                    Context context = (Context) obj;
                    context.getClass();
                    FrameLayout frameLayout = new FrameLayout(context);
                    frameLayout.setBackgroundColor(-16777216);
                    TextureView textureView = new TextureView(context);
                    frameLayout.addView(textureView, new FrameLayout.LayoutParams(-1, -1));
                    // The TextureView is stored as the frame's tag, so code holding the returned
                    // FrameLayout can get it back with getTag() instead of searching the children.
                    frameLayout.setTag(textureView);
                    return frameLayout;
                }
                case 7: {
                    KeyedItem keyedItem = (KeyedItem) obj;
                    // The ph4 is built from the provider ServiceLocator returns for the item's
                    // runtime class, plus the item's key; a null item throws at getClass().
                    return new Pair(ServiceLocator.instance.getOrCreateKotlinClass(keyedItem.getClass()), keyedItem.getKey());
                }
                case 8: {
                    AnimatedContentTransitionScope borderInput = (AnimatedContentTransitionScope) obj;
                    // The input is only cast; each call builds a new BorderStyle whose shape and
                    // brush both come from ColorModifier.create with the same arguments.
                    return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(ColorModifier.create(700, 0, null, 6), 0.0F), EnterExitTransitionKt.fadeOut(ColorModifier.create(700, 0, null, 6), 0.0F));
                }
                case 9: {
                    AnimatedContentTransitionScope borderInput = (AnimatedContentTransitionScope) obj;
                    // Same construction as case 8; the BorderInput is again only cast.
                    return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(ColorModifier.create(700, 0, null, 6), 0.0F), EnterExitTransitionKt.fadeOut(ColorModifier.create(700, 0, null, 6), 0.0F));
                }
                case 10:
                    // Ignores the argument entirely, even when it is null.
                    return unit;
                case 11: {
                    Listener listener = ((ListenerSlot) obj).listener;
                    // A holder with no listener is a no-op; the result is rw6.a either way.
                    if (listener != null) {
                        listener.dispatch();
                    }
                    return unit;
                }
                case 12: {
                    CompositionLocalAccessorScope composeNode = (CompositionLocalAccessorScope) obj;
                    composeNode.getClass();
                    // Context, density and insets are each read from the node through p97.W under
                    // their own key.
                    Context context = (Context) p97.W(composeNode, ContextKey.contextLocal);
                    Density densityScope = (Density) p97.W(composeNode, Locals.density);
                    OverscrollConfiguration insets = (OverscrollConfiguration) p97.W(composeNode, OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
                    // Without insets, no Measurer is built and the caller gets null; insets.a and
                    // insets.b go straight to the constructor.
                    if (insets != null) {
                        return AndroidOverscroll_androidKt.defaultOverscrollFactory(composeNode);
                    }
                    return null;
                }
                case 13: {
                    PendingInput pendingInput = (PendingInput) obj;
                    // The argument is only cast, so a wrong type still throws while null passes.
                    return unit;
                }
                // The cast and getClass() reject a non-Boolean or a null, but the flag itself is
                // discarded.
                case 14:
                    ((Boolean) obj).getClass();
                    return unit;
                case 15: {
                    String str = (String) obj;
                    str.getClass();
                    // Returns the same string and fails fast on null.
                    return str;
                }
                // Same as case 14: the input must be a non-null Boolean, and its value is ignored.
                case 16:
                    ((Boolean) obj).getClass();
                    return unit;
                case 17: {
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    // With no WHERE clause this clears the flag on every playlist row, so
                    // afterwards no row is active until another statement sets one.
                    SqlStatement prepare = sqlDatabase.prepare("UPDATE playlists SET isActive = 0");
                    try {
                        prepare.step();
                    } finally {
                        prepare.close();
                    }
                    return unit;
                }
                case 18: {
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    SqlStatement prepare = sqlDatabase.prepare("SELECT * FROM playlists WHERE isActive = 1 LIMIT 1");
                    try {
                        // Column positions are looked up by name once, before any row is read, so
                        // the mapping does not depend on the table's column order.
                        int columnIndexOrThrow = k63.f(prepare, "id");
                        int columnIndexOrThrow2 = k63.f(prepare, "name");
                        int columnIndexOrThrow3 = k63.f(prepare, "type");
                        int columnIndexOrThrow4 = k63.f(prepare, "url");
                        int columnIndexOrThrow5 = k63.f(prepare, "username");
                        int columnIndexOrThrow6 = k63.f(prepare, "password");
                        int columnIndexOrThrow7 = k63.f(prepare, "epgUrl");
                        int columnIndexOrThrow8 = k63.f(prepare, "createdAt");
                        int columnIndexOrThrow9 = k63.f(prepare, "updatedAt");
                        int columnIndexOrThrow10 = k63.f(prepare, "isActive");
                        // LIMIT 1 plus a single step returns at most one entity; when no row is
                        // active the case returns null.
                        if (prepare.step()) {
                            // url, username, password and epgUrl come back as null when the column
                            // holds NULL, while id, name and type are read directly. isActive is
                            // an integer in which any non-zero value means true, so 1 gives true
                            // and 0 gives false.
                            return new PlaylistEntity(prepare.getString(columnIndexOrThrow), prepare.getString(columnIndexOrThrow2), prepare.getString(columnIndexOrThrow3), prepare.isNull(columnIndexOrThrow4) ? null : prepare.getString(columnIndexOrThrow4), prepare.isNull(columnIndexOrThrow5) ? null : prepare.getString(columnIndexOrThrow5), prepare.isNull(columnIndexOrThrow6) ? null : prepare.getString(columnIndexOrThrow6), prepare.isNull(columnIndexOrThrow7) ? null : prepare.getString(columnIndexOrThrow7), prepare.getLong(columnIndexOrThrow8), prepare.getLong(columnIndexOrThrow9), ((int) prepare.getLong(columnIndexOrThrow10)) != 0);
                        }
                        return null;
                    } finally {
                        prepare.close();
                    }
                }
                case 19: {
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    // Same query, single-row read and mapping as case 18.
                    SqlStatement prepare = sqlDatabase.prepare("SELECT * FROM playlists WHERE isActive = 1 LIMIT 1");
                    try {
                        int columnIndexOrThrow = k63.f(prepare, "id");
                        int columnIndexOrThrow2 = k63.f(prepare, "name");
                        int columnIndexOrThrow3 = k63.f(prepare, "type");
                        int columnIndexOrThrow4 = k63.f(prepare, "url");
                        int columnIndexOrThrow5 = k63.f(prepare, "username");
                        int columnIndexOrThrow6 = k63.f(prepare, "password");
                        int columnIndexOrThrow7 = k63.f(prepare, "epgUrl");
                        int columnIndexOrThrow8 = k63.f(prepare, "createdAt");
                        int columnIndexOrThrow9 = k63.f(prepare, "updatedAt");
                        int columnIndexOrThrow10 = k63.f(prepare, "isActive");
                        if (prepare.step()) {
                            return new PlaylistEntity(prepare.getString(columnIndexOrThrow), prepare.getString(columnIndexOrThrow2), prepare.getString(columnIndexOrThrow3), prepare.isNull(columnIndexOrThrow4) ? null : prepare.getString(columnIndexOrThrow4), prepare.isNull(columnIndexOrThrow5) ? null : prepare.getString(columnIndexOrThrow5), prepare.isNull(columnIndexOrThrow6) ? null : prepare.getString(columnIndexOrThrow6), prepare.isNull(columnIndexOrThrow7) ? null : prepare.getString(columnIndexOrThrow7), prepare.getLong(columnIndexOrThrow8), prepare.getLong(columnIndexOrThrow9), ((int) prepare.getLong(columnIndexOrThrow10)) != 0);
                        }
                        return null;
                    } finally {
                        prepare.close();
                    }
                }
                case 20: {
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    // Rows are ordered newest first by createdAt and collected until step returns
                    // false, so an empty table yields an empty list, not null.
                    SqlStatement prepare = sqlDatabase.prepare("SELECT * FROM playlists ORDER BY createdAt DESC");
                    try {
                        int columnIndexOrThrow = k63.f(prepare, "id");
                        int columnIndexOrThrow2 = k63.f(prepare, "name");
                        int columnIndexOrThrow3 = k63.f(prepare, "type");
                        int columnIndexOrThrow4 = k63.f(prepare, "url");
                        int columnIndexOrThrow5 = k63.f(prepare, "username");
                        int columnIndexOrThrow6 = k63.f(prepare, "password");
                        int columnIndexOrThrow7 = k63.f(prepare, "epgUrl");
                        int columnIndexOrThrow8 = k63.f(prepare, "createdAt");
                        int columnIndexOrThrow9 = k63.f(prepare, "updatedAt");
                        int columnIndexOrThrow10 = k63.f(prepare, "isActive");
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            arrayList.add(new PlaylistEntity(prepare.getString(columnIndexOrThrow), prepare.getString(columnIndexOrThrow2), prepare.getString(columnIndexOrThrow3), prepare.isNull(columnIndexOrThrow4) ? null : prepare.getString(columnIndexOrThrow4), prepare.isNull(columnIndexOrThrow5) ? null : prepare.getString(columnIndexOrThrow5), prepare.isNull(columnIndexOrThrow6) ? null : prepare.getString(columnIndexOrThrow6), prepare.isNull(columnIndexOrThrow7) ? null : prepare.getString(columnIndexOrThrow7), prepare.getLong(columnIndexOrThrow8), prepare.getLong(columnIndexOrThrow9), ((int) prepare.getLong(columnIndexOrThrow10)) != 0));
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                }
                case 21: {
                    Context context = (Context) obj;
                    // Asks the package manager for activities that accept the PROCESS_TEXT action
                    // with a plain-text type, passing no extra query flags.
                    List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    // Capacity is the unfiltered count; the result keeps the query's order and may
                    // be shorter.
                    ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                    for (Object obj2 : queryIntentActivities) {
                        ResolveInfo resolveInfo = (ResolveInfo) obj2;
                        // Own activities are always listed; others only if exported and permitted
                        if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String str = activityInfo.permission;
                            // Skips an activity from another app when it requires a permission
                            // this app has not been granted; an activity with no permission
                            // passes.
                            if (str != null && context.checkSelfPermission(str) != 0) {
                                continue;
                            }
                        }
                        arrayList.add(obj2);
                    }
                    return arrayList;
                }
                case 22: {
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    // Returns only profiles with removed = 0, with the oldest updatedAt first.
                    SqlStatement prepare = sqlDatabase.prepare("SELECT * FROM profiles WHERE removed = 0 ORDER BY updatedAt");
                    try {
                        int columnIndexOrThrow = k63.f(prepare, "id");
                        int columnIndexOrThrow2 = k63.f(prepare, "name");
                        int columnIndexOrThrow3 = k63.f(prepare, "avatar");
                        int columnIndexOrThrow4 = k63.f(prepare, "isKids");
                        int columnIndexOrThrow5 = k63.f(prepare, "settingsJson");
                        int columnIndexOrThrow6 = k63.f(prepare, "updatedAt");
                        int columnIndexOrThrow7 = k63.f(prepare, "removed");
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            // isKids and removed are integers turned into booleans by a non-zero
                            // test; settingsJson is the only column read as nullable.
                            arrayList.add(new ProfileEntity(prepare.getString(columnIndexOrThrow), prepare.getString(columnIndexOrThrow2), prepare.getString(columnIndexOrThrow3), ((int) prepare.getLong(columnIndexOrThrow4)) != 0, prepare.isNull(columnIndexOrThrow5) ? null : prepare.getString(columnIndexOrThrow5), prepare.getLong(columnIndexOrThrow6), ((int) prepare.getLong(columnIndexOrThrow7)) != 0));
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                }
                case 23: {
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    // Unlike case 22, this includes removed profiles and sets no order.
                    SqlStatement prepare = sqlDatabase.prepare("SELECT * FROM profiles");
                    try {
                        int columnIndexOrThrow = k63.f(prepare, "id");
                        int columnIndexOrThrow2 = k63.f(prepare, "name");
                        int columnIndexOrThrow3 = k63.f(prepare, "avatar");
                        int columnIndexOrThrow4 = k63.f(prepare, "isKids");
                        int columnIndexOrThrow5 = k63.f(prepare, "settingsJson");
                        int columnIndexOrThrow6 = k63.f(prepare, "updatedAt");
                        int columnIndexOrThrow7 = k63.f(prepare, "removed");
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            arrayList.add(new ProfileEntity(prepare.getString(columnIndexOrThrow), prepare.getString(columnIndexOrThrow2), prepare.getString(columnIndexOrThrow3), ((int) prepare.getLong(columnIndexOrThrow4)) != 0, prepare.isNull(columnIndexOrThrow5) ? null : prepare.getString(columnIndexOrThrow5), prepare.getLong(columnIndexOrThrow6), ((int) prepare.getLong(columnIndexOrThrow7)) != 0));
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                }
                case 24: {
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    // Same filter, order and mapping as case 22.
                    SqlStatement prepare = sqlDatabase.prepare("SELECT * FROM profiles WHERE removed = 0 ORDER BY updatedAt");
                    try {
                        int columnIndexOrThrow = k63.f(prepare, "id");
                        int columnIndexOrThrow2 = k63.f(prepare, "name");
                        int columnIndexOrThrow3 = k63.f(prepare, "avatar");
                        int columnIndexOrThrow4 = k63.f(prepare, "isKids");
                        int columnIndexOrThrow5 = k63.f(prepare, "settingsJson");
                        int columnIndexOrThrow6 = k63.f(prepare, "updatedAt");
                        int columnIndexOrThrow7 = k63.f(prepare, "removed");
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            arrayList.add(new ProfileEntity(prepare.getString(columnIndexOrThrow), prepare.getString(columnIndexOrThrow2), prepare.getString(columnIndexOrThrow3), ((int) prepare.getLong(columnIndexOrThrow4)) != 0, prepare.isNull(columnIndexOrThrow5) ? null : prepare.getString(columnIndexOrThrow5), prepare.getLong(columnIndexOrThrow6), ((int) prepare.getLong(columnIndexOrThrow7)) != 0));
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                }
                case 25: {
                    // Two-digit lowercase hex of an unsigned byte
                    int value = ((Byte) obj).byteValue() & 0xff;
                    o77.z(16);
                    // The mask maps a negative byte such as -1 to 255, so the text is "ff" rather
                    // than "-1"; a byte of 10 gives "a" before u86.n0 is applied.
                    String num = Integer.toString(value, 16);
                    num.getClass();
                    return u86.n0(num, 2);
                }
                case 26: {
                    // Same conversion as case 25.
                    int value = ((Byte) obj).byteValue() & 0xff;
                    o77.z(16);
                    String num = Integer.toString(value, 16);
                    num.getClass();
                    return u86.n0(num, 2);
                }
                case 27: {
                    ((PackedInput) obj).getClass();
                    // The argument is only null-checked; the result is always built from the same
                    // PackedInput.DEFAULT.
                    long packed = PackedValues.convert(PackedInput.DEFAULT);
                    return new PackedValue(packed);
                }
                case 28: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    ProgressBarRangeInfo value = ProgressBarRangeInfo.Companion.getIndeterminate();
                    SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
                    // Stores PropertyValue.preset under PropertyKeys.key on the receiver and
                    // returns rw6.a.
                    receiver.set(key, value);
                    return unit;
                }
                default: {
                    ValueSource source = (ValueSource) obj;
                    source.getClass();
                    // Any tag outside 0 to 28 reads its result from the ValueSource argument.
                    return source.read();
                }
            }
        } catch (Throwable th) {
            // Every Throwable, including checked ones from the SQL calls, leaves invoke unchanged
            // and unwrapped; sneakyRethrow never returns, and its RuntimeException return type
            // only lets this line be written as a throw.
            throw sneakyRethrow(th);
        }
    }

    /**
     * The owner argument is ignored and only the tag is kept, so this behaves like the
     * one-argument constructor.
     */
    public SwitchFunction(LambdaOwner owner, byte b) {
        this.switching_field = b;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates as is.
        throw (T) thrown;
    }
}
