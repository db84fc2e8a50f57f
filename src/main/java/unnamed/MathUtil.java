/*
 * Thin holder under the obfuscated name MathUtil: the body of the inline Updater.set-impl(composer, value, block) that the
 * Layout/ReusableComposeNode updaters run (the callers pass (block, composer, value)); kotlin.ranges
 * coerceIn; the viewModel(...) call of the inlined hiltViewModel (ViewModelKt.viewModel); and rememberSaveable
 * (RememberSaveableKt, PageLayoutSupport's remembered grid state).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class MathUtil {
    private MathUtil() {
    }

    /** Updater.set(value, block), argument order (block, composer, value). */
    public static void M(Function2 block, Composer composer, Object value) {
        ComposeSetter.set(block, composer, value);
    }

    /** Updater.set(value, block), argument order (block, composer, value). */
    public static void set(Function2 block, Composer composer, Object value) {
        ComposeSetter.set(block, composer, value);
    }

    /** Updater.set(value, block), argument order (block, composer, value). */
    public static void update(Function2 block, Composer composer, Object value) {
        ComposeSetter.set(block, composer, value);
    }

    /** Updater.set(value, block), argument order (block, composer, value). */
    public static void setNodeValue(Function2 block, Composer composer, Object value) {
        ComposeSetter.set(block, composer, value);
    }

    /** Updater.set(value, block), argument order (block, composer, value). */
    public static void applyUpdate(Function2 block, Composer composer, Object value) {
        ComposeSetter.set(block, composer, value);
    }

    /** Updater.set(compositeKeyHash, block) for an int value, argument order (composer, value, block). */
    public static void updateHash(Composer composer, int value, Function2 block) {
        ComposeSetter.set(block, composer, value);
    }

    /** rememberSaveable(inputs, saver, init): the value init makes, saved and restored through saver. */
    public static <T> T rememberSaveable(Object[] inputs, Saver<T, ? extends Object> saver, Function0<? extends T> init,
            Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, init, composer, changed);
    }

    /** coerceIn(value, minimumValue, maximumValue). */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(value, minimumValue, maximumValue). */
    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(value, minimumValue, maximumValue). */
    public static int clamp(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(value, minimumValue, maximumValue). */
    public static long clamp(long value, long minimumValue, long maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(value, minimumValue, maximumValue). */
    public static float clamp(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(value, minimumValue, maximumValue). */
    public static float k(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * The inlined viewModel(modelClass, owner, key, factory, extras) of hiltViewModel: R8 dropped the
     * constant null key and $changed.
     */
    public static ViewModel U(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /**
     * The inlined viewModel(modelClass, owner, key, factory, extras) of hiltViewModel: R8 dropped the
     * constant null key and $changed.
     */
    public static ViewModel obtainViewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /**
     * The inlined viewModel(modelClass, owner, key, factory, extras) of hiltViewModel: R8 dropped the
     * constant null key and $changed.
     */
    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /**
     * EpgReminderLoop.runPeriodic's minute tick: records the named event in the app's event log,
     * as ObdadexIptvApplication does for "app-create", "low-memory" and "trim-N".
     */
    public static void runTask(android.content.Context context, String event) {
        AppEventLog.INSTANCE.log(context, event);
    }

    /**
     * Written from its caller (MovieDetailContent, after the credits): the title's further details from its
     * CastDetails, one "label: value" line each for the ones that are set, in one text.
     */
    public static void renderDetails(CastDetails details, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        StringBuilder text = new StringBuilder();
        String[][] rows = {{"Year", details.releaseYear}, {"Director", details.director}, {"Writers", details.writers},
                {"Certification", details.certification}, {"Original language", details.originalLanguage},
                {"Tagline", details.tagline}, {"Keywords", details.keywords},
                {"Budget", details.budget > 0 ? String.format(java.util.Locale.ROOT, "$%,d", details.budget) : ""},
                {"Revenue", details.revenue > 0 ? String.format(java.util.Locale.ROOT, "$%,d", details.revenue) : ""}};
        for (String[] row : rows) {
            if (row[1] != null && !row[1].isBlank()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(row[0]).append(": ").append(row[1]);
            }
        }
        NavigationUi.text(text.toString(), 0L, composer);
    }
}
