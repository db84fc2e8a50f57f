/*
 * Thin bridge for the navigation host's Java composables: the material3/foundation composables whose JVM names
 * carry an inline-class suffix (Scaffold, AlertDialog, NavigationBar, Icon, CircularProgressIndicator) are
 * reached through MethodHandles; TextField, Button, NavigationBarItem and LazyColumn are called directly. Every
 * parameter a caller leaves out is handed on at its default through the $default mask; $changed is 0.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.layout.Arrangement;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationUi {
    /**
     * Static holder for the Compose bridges; the private constructor keeps it from being
     * instantiated.
     */
    private NavigationUi() {
    }

    /**
     * Each handle is resolved once, when the class initialises. The listed parameter types must
     * match the JVM signature exactly, including the Composer and the trailing int masks, or find
     * fails and the class cannot load.
     */
    private static final MethodHandle SCAFFOLD = find(ScaffoldKt.class, "Scaffold-TvnljyQ", Modifier.class,
            Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class, long.class,
            WindowInsets.class, Function3.class, Composer.class, int.class, int.class);
    private static final MethodHandle ALERT_DIALOG = find(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
            Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class,
            Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class,
            DialogProperties.class, Composer.class, int.class, int.class, int.class);
    private static final MethodHandle NAVIGATION_BAR = find(NavigationBarKt.class, "NavigationBar-HsRjFd4",
            Modifier.class, long.class, long.class, float.class, WindowInsets.class, Function3.class, Composer.class,
            int.class, int.class);
    private static final MethodHandle ICON = find(IconKt.class, "Icon-ww6aTOc", ImageVector.class, String.class,
            Modifier.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle PROGRESS = find(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
            Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);

    /**
     * Looks up a public static method returning void. Any lookup failure becomes
     * ExceptionInInitializerError, so the first use of NavigationUi fails and later uses get
     * NoClassDefFoundError.
     */
    private static MethodHandle find(Class<?> owner, String name, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(void.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns the exception so callers can write `throw rethrow(t)`, which the compiler sees as a
     * definite throw. Errors are thrown here directly, and checked throwables are wrapped in
     * IllegalStateException with the original as cause.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
     * contentColor, contentWindowInsets, content) with the caller's masks. */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            WindowInsets insets, Function3 content, Composer composer, int changed, int defaults) {
        try {
            // invoke, not invokeExact, so the static argument types only need to convert to the
            // handle's type. The caller's changed argument is not forwarded; 0 is passed in its
            // slot.
            SCAFFOLD.invoke(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
                    containerColor, contentColor, insets, content, composer, 0, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text); the rest at defaults. */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton,
            Function2 title, Function2 text, Composer composer) {
        // defaults: modifier(2), icon(4), shape(7), the four colours(8-11), tonalElevation(12), properties(13)
        int defaults = (1 << 2) | (1 << 4) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 13);
        // An absent optional slot is marked as defaulted so the composable substitutes its own
        // value. For example, with title and text both null, defaults grows from 0x3F94 to 0x3FF4.
        if (dismissButton == null) {
            defaults |= 1 << 3;
        }
        if (title == null) {
            defaults |= 1 << 5;
        }
        if (text == null) {
            defaults |= 1 << 6;
        }
        try {
            // The casts on the null literals fix each argument's static type for the invoke call
            // site. The icon slot is always null and defaulted. The three trailing ints are the
            // two changed words (both 0) and the default mask.
            ALERT_DIALOG.invoke(onDismissRequest, confirmButton, (Modifier) null, dismissButton, (Function2) null, title,
                    text, (Shape) null, 0L, 0L, 0L, 0L, 0f, (DialogProperties) null, composer, 0, 0, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** NavigationBar(content) with the theme's colours, elevation and insets. */
    public static void navigationBar(Function3 content, Composer composer) {
        try {
            // The mask 0x1F defaults the first five parameters, so only content and the composer
            // are really used.
            NAVIGATION_BAR.invoke((Modifier) null, 0L, 0L, 0f, (WindowInsets) null, content, composer, 0,
                    (1 << 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Icon(imageVector, contentDescription) in the local content colour. */
    public static void icon(ImageVector image, String contentDescription, Composer composer) {
        try {
            // Bits 2 and 3 (0x0C) default the modifier and the tint. The 0L passed for the tint is
            // therefore ignored.
            ICON.invoke(image, contentDescription, (Modifier) null, 0L, composer, 0, (1 << 2) | (1 << 3));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The indeterminate CircularProgressIndicator. */
    public static void progress(Modifier modifier, Composer composer) {
        try {
            // Bit 0 is set only when no modifier is given. A null modifier yields 0x1F; a real one
            // yields 0x1E and is applied as passed.
            PROGRESS.invoke(modifier, 0L, 0f, 0L, 0, composer, 0,
                    (modifier == null ? 1 : 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Text(text) in the local style; color 0 keeps the local content colour. */
    public static void text(String text, long color, Composer composer) {
        // 0x1FFFE sets bits 1 to 16, so every parameter after text starts at its default.
        int defaults = 0x1FFFE;
        // A colour of 0L means no colour was chosen. Any other value clears bit 2, so the given
        // colour is used; for example, the mask then becomes 0x1FFFA.
        if (color != 0L) {
            defaults &= ~(1 << 2);
        }
        // The zeros and nulls in defaulted slots are placeholders that the callee replaces.
        ComposableBridge.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                defaults);
    }

    /** TextField(value, onValueChange, modifier, label, isError, visualTransformation (password), singleLine). */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, String label,
            boolean isError, boolean password, Composer composer) {
        // The label slot is a lambda obtained through ComposeUtils.R, keyed by the label's hash. A
        // null label throws NullPointerException at hashCode before anything is drawn.
        Function2 labelContent = ComposeUtils.R(label.hashCode(), (Function2) (c, ch) -> {
            // Draws the label through text with color 0L, so it keeps the local content colour.
            text(label, 0L, (Composer) c);
            // Kotlin lambdas seen from Java must return a value; Unit.INSTANCE stands in for no
            // result.
            return kotlin.Unit.INSTANCE;
        }, composer);
        // defaults: all but value(0), onValueChange(1), modifier(2), label(6), isError(13),
        // visualTransformation(14) and singleLine(17)
        int defaults = 0x7FFFFF & ~((1 << 0) | (1 << 1) | (1 << 2) | (1 << 6) | (1 << 13) | (1 << 14) | (1 << 17));
        // A password field masks its characters; otherwise the value is shown unchanged.
        VisualTransformation transformation = password ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone();
        // The supplied arguments sit at positions 0, 1, 2, 6, 13, 14 and 17, matching the cleared
        // mask bits. The mask spans 23 parameters (0x7FFFFF). singleLine is always true, and the
        // three changed words are 0.
        TextFieldKt.TextField(value, onValueChange, modifier, false, false, null, labelContent, null, null, null, null,
                null, null, isError, transformation, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0,
                defaults);
    }

    /** Button(onClick, modifier, enabled) { Text(label) }. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, String label, Composer composer) {
        // The key is the label's hash plus one, so it cannot collide with a text field's label key
        // for the same text.
        Function3 content = ComposeUtils.R(label.hashCode() + 1, (Function3) (scope, c, ch) -> {
            // The button content draws only the label, in the content colour the button provides.
            text(label, 0L, (Composer) c);
            // The three-argument lambda also receives the button's row scope, which is unused
            // here.
            return kotlin.Unit.INSTANCE;
        }, composer);
        // defaults: shape(3), colors(4), elevation(5), border(6), contentPadding(7), interactionSource(8)
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, 0,
                (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8));
    }

    /** LazyColumn(modifier, verticalArrangement, horizontalAlignment, content). */
    public static void lazyColumn(Modifier modifier, Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Function1 content, Composer composer) {
        // defaults: state(1), contentPadding(2), reverseLayout(3), flingBehavior(6), userScrollEnabled(7), overscroll(8)
        LazyDslKt.LazyColumn(modifier, null, null, false, arrangement, alignment, null, false, null, content, composer,
                0, (1 << 1) | (1 << 2) | (1 << 3) | (1 << 6) | (1 << 7) | (1 << 8));
    }

    /** NavigationBarItem(selected, onClick, icon, label) inside a NavigationBar's RowScope. */
    public static void navigationBarItem(androidx.compose.foundation.layout.RowScope scope, boolean selected,
            Function0 onClick, Function2 icon, Function2 label, Composer composer) {
        // defaults (the RowScope receiver has no bit): modifier(3), enabled(4), alwaysShowLabel(6), colors(7),
        // interactionSource(8)
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, null, false, label, false, null, null,
                composer, 0, (1 << 3) | (1 << 4) | (1 << 6) | (1 << 7) | (1 << 8));
    }
}
