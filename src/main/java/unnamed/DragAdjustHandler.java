/*
 * Single two-argument callback whose byte kind, set by the chosen constructor, decides what invoke
 * does. Kind 0 lays out an options list, kind 1 shows the options menu, and kind 2 handles a
 * vertical drag that changes window brightness or music volume. The seven Object fields are reused
 * positionally, so each constructor stores different things in them and each branch casts them
 * back in the same layout.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class DragAdjustHandler implements s02 {
    public final byte kind;
    public final Object items;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 1 constructor; all six callbacks go in order to showOptionsMenu, and variant is not
     * stored.
     */
    public DragAdjustHandler(List items, c02 first, c02 second, c02 third, c02 fourth, c02 fifth, c02 sixth,
                             int variant) {
        this.kind = (byte) 1;
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 0 constructor; the StringResources goes into the sixth slot even though it is the third
     * parameter.
     */
    public DragAdjustHandler(List items, c02 first, StringResources sixth, c02 second, c02 third, c02 fourth,
                             c02 fifth) {
        this.kind = (byte) 0;
        this.items = items;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 2 constructor: items holds the running drag total, first and third the two mode flags,
     * fourth and sixth the states shown for brightness and volume, and fifth the maximum volume.
     */
    public DragAdjustHandler(n85 dragDistance, m85 brightnessMode, Context context, ju4 scope, m85 volumeMode,
                             MutableState brightnessState, oi4 maxVolumeState, MutableState volumeState) {
        this.kind = (byte) 2;
        this.items = dragDistance;
        this.first = brightnessMode;
        this.second = context;
        this.third = volumeMode;
        this.fourth = brightnessState;
        this.fifth = maxVolumeState;
        this.sixth = volumeState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        int step = 1;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object items = this.items;
        switch (kind) {
            case 0:
                {
                    List list = (List) items;
                    c02 onFirst = (c02) first;
                    StringResources resources = (StringResources) sixth;
                    c02 onSecond = (c02) second;
                    c02 onThird = (c02) third;
                    c02 onFourth = (c02) fourth;
                    c02 onFifth = (c02) fifth;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Content is emitted unless bit 1 of changed is set and bit 0 is clear, for
                    // example changed = 2; in that case the group is skipped.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier modifier = rz5.e(zw3.r, 1.0F);
                        os arrangement = new os(8.0F, true, new ks((byte) 0));
                        // Every input is checked with | so all stored comparison values are
                        // updated, and the content lambda is rebuilt if any of them changed.
                        boolean invalid = composer.changedInstance(list) | composer.changed(onFirst) | composer.changedInstance(resources)
                                | composer.changed(onSecond) | composer.changed(onThird) | composer.changed(onFourth)
                                | composer.changed(onFifth);
                        Object content = composer.rememberedValue();
                        if (invalid || content == Composer.Companion.getEmpty()) {
                            content = new OptionsListContent(list, onFirst, resources, onSecond, onThird, onFourth,
                                    onFifth);
                            composer.updateRememberedValue(content);
                        }
                        h43.a(modifier, null, null, arrangement, null, null, false, null, (e02) content, composer,
                                24582, 494);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    List list = (List) items;
                    c02 onFirst = (c02) first;
                    c02 onSecond = (c02) second;
                    c02 onThird = (c02) third;
                    c02 onFourth = (c02) fourth;
                    c02 onFifth = (c02) fifth;
                    c02 onSixth = (c02) sixth;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The int passed to showOptionsMenu comes from b63.M(1797553) and does not use
                    // the incoming o1.
                    PlayerUiKt.showOptionsMenu(list, onFirst, onSecond, onThird, onFourth, onFifth, onSixth,
                            composer, b63.M(1797553));
                    return unit;
                }
            default:
                {
                    n85 dragDistance = (n85) items;
                    m85 brightnessMode = (m85) first;
                    Context context = (Context) second;
                    m85 volumeMode = (m85) third;
                    MutableState brightnessState = (MutableState) fourth;
                    oi4 maxVolumeState = (oi4) fifth;
                    MutableState volumeState = (MutableState) sixth;
                    fu4 change = (fu4) o;
                    float delta = (Float) o1;
                    change.getClass();
                    // Adjusts only once the accumulated drag exceeds the threshold.
                    if (Math.abs(dragDistance.r += delta) > 15.0F) {
                        // Brightness mode is checked first, so when both flags are set only
                        // brightness changes.
                        boolean adjustBrightness = brightnessMode.r;
                        WindowManager.LayoutParams params = null;
                        AudioManager manager = null;
                        if (adjustBrightness) {
                            Activity activity;
                            // Only an Activity context gives window access; otherwise the window
                            // part is skipped, but the state is still updated.
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                            } else {
                                activity = null;
                            }
                            if (activity != null) {
                                Window window = activity.getWindow();
                                if (window != null) {
                                    params = window.getAttributes();
                                }
                            }
                            float screenBrightness;
                            if (params != null) {
                                screenBrightness = params.screenBrightness;
                            } else {
                                // With no window parameters the current level is taken to be 0.5.
                                screenBrightness = 0.5F;
                            }
                            // A negative window value means the system brightness is in use.
                            if (screenBrightness < 0.0F) {
                                Object systemBrightness;
                                try {
                                    // The stored value is divided by 255, and a missing setting
                                    // uses the default 128, giving about 0.502.
                                    systemBrightness = Settings.System.getInt(context.getContentResolver(),
                                            "screen_brightness", 128) / 255.0F;
                                } catch (Throwable e) {
                                    // Any failure to read the setting is wrapped in a failed Result so the
                                    // next step can choose the 0.5 fallback.
                                    systemBrightness = ResultKt.createFailure(e);
                                }
                                Float fallback = 0.5F;
                                screenBrightness = j53.k(((Number) (systemBrightness instanceof Result.Failure ? fallback
                                        : systemBrightness)).floatValue(), 0.05F, 1.0F);
                            }
                            // A negative delta raises brightness. For example, 0.5 with delta -35
                            // becomes 0.5 + 0.1 = 0.6 before going to j53.k with bounds 0.05 and
                            // 1.0.
                            float brightness = j53.k(screenBrightness - delta / 350.0F, 0.05F, 1.0F);
                            if (params != null) {
                                params.screenBrightness = brightness;
                            }
                            if (activity != null) {
                                Window window = activity.getWindow();
                                if (window != null) {
                                    // Changing params alone does not affect the window; it must be
                                    // written back with setAttributes.
                                    window.setAttributes(params);
                                }
                            }
                            // The state gets the new level even when no window was reached.
                            brightnessState.setValue(brightness);
                        } else if (volumeMode.r) {
                            Object systemService = context.getSystemService("audio");
                            if (systemService instanceof AudioManager) {
                                manager = (AudioManager) systemService;
                            }
                            int streamMaxVolume;
                            if (manager != null) {
                                // Stream 3 is the music stream; without an AudioManager the
                                // maximum is taken as 15 and the current volume as 8.
                                streamMaxVolume = manager.getStreamMaxVolume(3);
                            } else {
                                streamMaxVolume = 15;
                            }
                            maxVolumeState.g(streamMaxVolume);
                            // Each call moves one step, whatever the size of delta: a negative
                            // delta adds 1 and any other subtracts 1. For example, 8 with delta -3
                            // becomes 9, which goes to j53.l with bounds 0 and the maximum.
                            int volume = j53.l((manager != null ? manager.getStreamVolume(3) : 8)
                                    + (!(delta < 0.0F) ? -1 : step), 0, streamMaxVolume);
                            if (manager != null) {
                                // Flags 0 change the volume without requesting the system volume
                                // UI.
                                manager.setStreamVolume(3, volume, 0);
                            }
                            volumeState.setValue(volume);
                        }
                    }
                    return unit;
                }
        }
    }
}
