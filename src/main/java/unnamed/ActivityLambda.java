/*
 * Composable callback that emits one of two ql2.i calls, chosen by kind, each driven by an
 * ActivityOpener and wrapping content built from StringResources. Both branches keep the opener in
 * the composer, so it is rebuilt only when activity changes.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import androidx.compose.runtime.Composer;

public final class ActivityLambda implements s02 {
    public final byte kind;
    public final Activity activity;
    public final StringResources content;

    public ActivityLambda(final Activity activity, final StringResources content, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                int changedFlags = (int) changedArg;
                // The low bits of changedFlags gate all work. When V returns false, only Y runs
                // and the opener is neither read nor stored.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    final boolean changed = composer.changedInstance(activity);
                    Object value = composer.rememberedValue();
                    // A new ActivityOpener is created and stored through o0 only when h reports
                    // that activity changed or Q returns the xm0.a marker. Otherwise the stored
                    // opener is reused.
                    if ((changed || value == Composer.Companion.getEmpty())) {
                        value = new ActivityOpener(activity, (byte) 0);
                        composer.updateRememberedValue(value);
                    }
                    ql2.i((c02) value, null, false, null, null, null, bu6
                            .R(376199737, new HeaderContent(content, (byte) 29), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 differs in four ways: it uses opener kind 1, adds an i43.L
            // modifier, wraps CardContent instead of HeaderContent, and passes 508 rather than 510
            // as the last argument.
            default: {
                final Composer composer = (Composer) composerArg;
                int changedFlags = (int) changedArg;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    final boolean changed = composer.changedInstance(activity);
                    Object value = composer.rememberedValue();
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new ActivityOpener(activity, (byte) 1);
                        composer.updateRememberedValue(value);
                    }
                    ql2.i((c02) value, i43.L(zw3.r, 0.0F, 1), false, null, null, null, bu6.R(-1871283835, new CardContent(content, (byte) 29), composer), composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
