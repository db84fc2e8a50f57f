/*
 * Thin holder under the name IntegerFactory (an R8 grab-bag, as MovieSortComposables calls it): alertDialog is
 * material3's AlertDialog-Oix01E0, reached through a MethodHandle (Java cannot spell the mangled name). R8 kept
 * 12 of its 14 parameters (tonalElevation and one of modifier/dismissButton/icon, all at their defaults, were
 * dropped) and the $changed and $default masks in the library's layout; the second $changed word was dropped (0).
 *
 * The key and label contents of TurkishKeyboardContent (R8's ComposableSingletons, as that file names them) are held
 * here too: spaceKeyContent, deleteKeyContent and enterKeyContent are the keyboard's bottom-row button texts
 * ("Space", "Delete", "Enter"); the toggle panel's labels (index 1, which nothing constructs) are
 * not in the first commit, so they throw when drawn.
 */
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IntegerFactory {
    private IntegerFactory() {
    }

    static final MethodHandle ALERT_DIALOG;

    static {
        try {
            ALERT_DIALOG = MethodHandles.publicLookup().findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, new Class<?>[] {Function0.class, Function2.class, Modifier.class,
                            Function2.class, Function2.class, Function2.class, Function2.class, Shape.class, long.class,
                            long.class, long.class, long.class, float.class, DialogProperties.class, Composer.class,
                            int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, properties); the modifier and tonalElevation stay at
     * their defaults (bits 2 and 12 of the default mask).
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, DialogProperties properties, Composer composer, int changed,
            int defaults) {
        try {
            ALERT_DIALOG.invoke(onDismissRequest, confirmButton, (Modifier) null, dismissButton, icon, title, text, shape,
                    containerColor, iconContentColor, titleContentColor, textContentColor, 0f, properties, composer,
                    changed, 0, defaults | (1 << 2) | (1 << 12));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** A button's content (RowScope, composer, $changed): Text(label). */
    private static ComposableLambda buttonText(int key, String label) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, (Function3) (scope, c, changed) -> {
            NavigationUi.text(label, 0L, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A toggle-panel label whose content the first commit does not hold. */
    private static final class MissingLabel implements Function2, Function3 {
        final String name;

        MissingLabel(String name) {
            this.name = name;
        }

        @Override
        public Object invoke(Object c, Object changed) {
            throw new UnsupportedOperationException(name + ": not in the first commit");
        }

        @Override
        public Object invoke(Object scope, Object c, Object changed) {
            throw new UnsupportedOperationException(name + ": not in the first commit");
        }
    }

    /** TurkishKeyboardContent's space, delete and enter key texts. */
    public static final ComposableLambda spaceKeyContent = buttonText(-1190476353, "Space");
    public static final ComposableLambda deleteKeyContent = buttonText(-1190476352, "Delete");
    public static final ComposableLambda enterKeyContent = buttonText(-1190476351, "Enter");

    /** TurkishKeyboardContent's toggle-panel labels (index 1). */
    public static final ComposableLambda columnToggleLabel =
            ComposableLambdaKt.composableLambdaInstance(-1190476350, false, new MissingLabel("columnToggleLabel"));
    public static final ComposableLambda rowToggleLabel =
            ComposableLambdaKt.composableLambdaInstance(-1190476349, false, new MissingLabel("rowToggleLabel"));
    public static final ComposableLambda roundButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-1190476348, false, new MissingLabel("roundButtonContent"));
    public static final ComposableLambda trailingToggleLabel =
            ComposableLambdaKt.composableLambdaInstance(-1190476347, false, new MissingLabel("trailingToggleLabel"));
    public static final ComposableLambda footerToggleLabel =
            ComposableLambdaKt.composableLambdaInstance(-1190476346, false, new MissingLabel("footerToggleLabel"));

    /** MovieDetailContent's download-card box: Modifier.bringIntoViewRequester(requester). */
    public static Modifier renderNavigator(Modifier modifier, androidx.compose.foundation.relocation.BringIntoViewRequester requester) {
        return androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(modifier, requester);
    }

    /**
     * ChannelScreens' channel picker: dialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text,
     * shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer, changed,
     * default). R8 dropped icon and tonalElevation; the caller's $default mask (16284) is the real function's.
     */
    public static void dialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
            Composer composer, int changed, int defaults) {
        try {
            ALERT_DIALOG.invoke(onDismissRequest, confirmButton, modifier, dismissButton, (Function2) null, title, text,
                    shape, containerColor, iconContentColor, titleContentColor, textContentColor, 0f, properties,
                    composer, 0, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** coroutineContext.job (WatchNextSyncJob case 10). */
    public static kotlinx.coroutines.Job findJob(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler) (WatchNextSyncJob case 10). */
    public static kotlinx.coroutines.DisposableHandle registerHandler(kotlinx.coroutines.Job job, boolean onCancelling,
            kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** coroutineContext.cancel(cause) (WatchNextSyncJob case 12). */
    public static void cancelCoroutine(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
}
