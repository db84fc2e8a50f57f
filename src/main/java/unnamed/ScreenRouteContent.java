/*
 * Acts as a two-argument callback, implementing s02, whose behaviour is fixed by the byte index
 * given at construction. Cases 0 to 12 and a default branch each build one screen body. invoke
 * treats its first argument as an a22 composer and its second as Integer flags, and passes both
 * flag tests to composer.V. When V allows it, the branch makes or reuses a set of small callback
 * objects (ContentLambda3, ActionLambda, ScreenNavigationAction, NavigateToDetail, ScreenRoute),
 * each marked with its own byte and all capturing the same seven values, and passes them to one UI
 * function such as SortFilterPanel or HomeContent. Reuse depends only on composer.h for appState,
 * navigator and screen, and on comparing each Q result with ComposerCompanion.empty.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one selector byte plus the seven values that every branch captures. All fields are final
 * and the class keeps no other state, so repeated invoke calls on one instance differ only in what
 * the composer returns.
 */
public final class ScreenRouteContent implements s02 {
    /**
     * Picks the branch of invoke. The values 0 through 12 each have their own case. Every other
     * byte value, negative ones included, goes to the default branch.
     */
    public final byte index;
    /**
     * One of the three values passed to composer.h before every build decision. It is also the
     * first captured argument, after the byte mark, of every callback constructed here.
     */
    public final CoroutineScope appState;
    /**
     * Second of the three values passed to composer.h. It is always the last constructor argument
     * of the callbacks built in invoke.
     */
    public final PlaybackNavigator navigator;
    /**
     * Third value passed to composer.h. It is the second-to-last constructor argument of every
     * callback.
     */
    public final Screen screen;
    /**
     * This field and the next two MutableState2 fields are captured by every callback but are
     * never passed to composer.h. A different value here alone therefore does not replace a
     * callback that Q returned; that callback keeps the references it was built with.
     */
    public final MutableState firstAction;
    public final MutableState secondAction;
    public final MutableState thirdAction;
    /**
     * Captured between thirdAction and screen in every callback constructor call. Like the
     * MutableState2 fields, it is not checked with composer.h.
     */
    public final SnapshotStateList theme;

    /**
     * The parameter order differs from the field order: after the selector and appState come the
     * three MutableState2 values, then the BackStack, screen and navigator. That is also the order
     * the callback constructors take after their own byte mark. No argument is checked, so a null
     * is stored as given and is only met later by composer.h and the callbacks.
     */
    public ScreenRouteContent(byte b, CoroutineScope bt, MutableState firstAction, MutableState secondAction, MutableState thirdAction, SnapshotStateList a, Screen screen, PlaybackNavigator navigator) {
        this.index = b;
        this.appState = bt;
        this.navigator = navigator;
        this.screen = screen;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.theme = a;
    }

    /**
     * Every branch casts o to a22 and unboxes o1 as an Integer before doing anything else. A wrong
     * type throws ClassCastException, and a null o1 throws NullPointerException. Whatever is
     * built, the method always returns rw6.a.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        byte index = this.index;
        Unit unit = Unit.INSTANCE;
        // Always false. It is only used as the value a ternary yields when flags & 3 equals 2, so
        // those ternaries compute the same thing as (flags & 3) != 2, which cases 0, 1, 10 and 11
        // write directly.
        boolean noSkip = false;
        // Sentinel compared by reference with each Q result. A match forces a new callback to be
        // built even when every composer.h call returned false.
        Object empty = Composer.Companion.getEmpty();
        // The cases differ only in which callback classes and byte marks they build and which UI
        // function receives them. The V gate, the three-value change checks and the rw6.a return
        // are the same everywhere.
        switch (index) {
            case 0:
                {
                    // The cast and the unboxing on the next line run before any check, so an
                    // argument of the wrong type fails here rather than inside V.
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // The first argument is the low bit of flags and the second is whether the low
                    // two bits differ from 2. For example, flags = 6 gives 0 and false, flags = 3
                    // gives 1 and true, and flags = 0 gives 0 and true. When V returns false, the
                    // branch only calls Y.
                    if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        // Bitwise | is used rather than || so that composer.h runs for all three
                        // values on every pass. With ||, a true result for appState would skip the
                        // later h calls and change the sequence of calls the composer receives.
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        // A new callback is built when any h call returned true or Q gave back
                        // ComposerCompanion.empty. Otherwise the Q result is reused as it is, and
                        // it must then be an e02 or the cast at the call below throws.
                        if (anyChanged || cached == empty) {
                            // ContentLambda3 with mark 0 becomes the panel's only callback. Case
                            // 10 gives the same panel a NavigateToDetail with mark 2 instead.
                            cached = new ContentLambda3((byte) 0, appState, this.firstAction, this.secondAction, this.thirdAction, this.theme, screen, navigator);
                            // o0 is called only for a newly built object. When the Q result is
                            // reused, the branch makes no o0 call at all.
                            composer.updateRememberedValue(cached);
                        }
                        // Only the callback varies. The null and the trailing 0 are constants, as
                        // they are in every other UI call in this method.
                        MovieSortComposables.SortFilterPanel((e02) cached, null, composer, 0);
                    } else {
                        // Reached when V returns false. No h, Q or o0 call is made on this path
                        // and nothing is passed to a UI function.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Uses the same gate as case 0, with 1 & flags written in place of flags & 1,
                    // which is the same value.
                    if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        // All three h results are combined before Q is read, so a change in any
                        // one of appState, navigator or screen is enough to rebuild.
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        if (anyChanged || cached == empty) {
                            // ContentLambda3 with mark 11 is the only callback ListContent
                            // receives. Case 11 gives the same function a NavigateToDetail with
                            // mark 5.
                            cached = new ContentLambda3((byte) 11, appState, this.firstAction, this.secondAction, this.thirdAction, this.theme, screen, navigator);
                            composer.updateRememberedValue(cached);
                        }
                        ListKt.ListContent((e02) cached, null, composer, 0);
                    } else {
                        // No ListContent call happens on this path, so the callback is neither
                        // built nor read.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Since noSkip is false, the ternary reduces to (flags & 3) != 2. For example,
                    // flags = 2 gives false and flags = 1 gives true.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : noSkip, flags & 1)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        // The four unchecked fields are read into locals before the first build,
                        // so every callback in this case captures the same four references.
                        MutableState firstAction = this.firstAction;
                        MutableState secondAction = this.secondAction;
                        MutableState thirdAction = this.thirdAction;
                        SnapshotStateList theme = this.theme;
                        if (anyChanged || cached == empty) {
                            PlaybackNavigator navigatorOut;
                            Screen screenOut;
                            // screenOut and navigatorOut take the current screen and navigator
                            // inside the argument list and are copied straight back. screen and
                            // navigator therefore still hold the field values when the later h
                            // calls run.
                            ActionLambda actionLambda = new ActionLambda((byte) 0, appState, firstAction, secondAction, thirdAction, theme, screenOut = screen, navigatorOut = navigator);
                            screen = screenOut;
                            navigator = navigatorOut;
                            composer.updateRememberedValue(actionLambda);
                            cached = actionLambda;
                        }
                        // ActionLambda is used here as a u02, while the ContentLambda3 objects
                        // below are used as e02. BoxLayout takes the u02 first and then the two
                        // e02 values.
                        u02 content = (u02) cached;
                        // Each later block repeats the three h calls instead of reusing
                        // anyChanged. Every build decision is therefore made on its own set of h
                        // results, taken in a fixed order.
                        boolean changed1 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            // The object with mark 1 becomes BoxLayout's second argument.
                            ContentLambda3 contentLambda = new ContentLambda3((byte) 1, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(contentLambda);
                            cached1 = contentLambda;
                        }
                        e02 action = (e02) cached1;
                        boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            // The object with mark 2 takes the third position. Swapping marks 1
                            // and 2 would swap which behaviour BoxLayout receives in each slot.
                            ContentLambda3 contentLambda = new ContentLambda3((byte) 2, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(contentLambda);
                            cached2 = contentLambda;
                        }
                        // Three callbacks are followed by null, composer and 0. Case 12 calls the
                        // same BoxLayout with an ActionLambda and two NavigateToDetail objects.
                        ql2.BoxLayout(content, action, (e02) cached2, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Same gate as case 2. When (flags & 3) is 2 and flags & 1 is 0, V receives 0
                    // and false.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : noSkip, flags & 1)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        MutableState firstAction = this.firstAction;
                        MutableState secondAction = this.secondAction;
                        MutableState thirdAction = this.thirdAction;
                        SnapshotStateList theme = this.theme;
                        if (anyChanged || cached == empty) {
                            // ActionLambda with mark 8 supplies LauncherRow's u02 content slot.
                            ActionLambda actionLambda = new ActionLambda((byte) 8, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(actionLambda);
                            cached = actionLambda;
                        }
                        u02 content = (u02) cached;
                        boolean changed1 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            // ContentLambda3 objects with marks 15 and 16 fill LauncherRow's two
                            // e02 slots, in that order.
                            ContentLambda3 contentLambda = new ContentLambda3((byte) 15, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(contentLambda);
                            cached1 = contentLambda;
                        }
                        e02 action = (e02) cached1;
                        boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            ContentLambda3 contentLambda = new ContentLambda3((byte) 16, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(contentLambda);
                            cached2 = contentLambda;
                        }
                        e02 action1 = (e02) cached2;
                        boolean changed3 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == empty) {
                            // ScreenNavigationAction is used through c02, the third callback role
                            // in this method. LauncherRow takes it last, after the u02 and the two
                            // e02 values.
                            cached3 = new ScreenNavigationAction((byte) 0, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(cached3);
                        }
                        // The callbacks are passed positionally, so the order of the four build
                        // blocks above fixes which behaviour lands in each parameter.
                        LauncherPublisher.LauncherRow(content, action, action1, (c02) cached3, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2 ? true : noSkip, flags & 1)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        MutableState firstAction = this.firstAction;
                        MutableState secondAction = this.secondAction;
                        MutableState thirdAction = this.thirdAction;
                        SnapshotStateList theme = this.theme;
                        // Both variables get a value on each side of the if below, which Java's
                        // definite-assignment rule needs before the later constructors can read
                        // them. On either path they end up equal to theme and thirdAction.
                        SnapshotStateList themeRef;
                        MutableState stateRef1;
                        // The condition is written inverted. The reuse path comes first and only
                        // copies references, while the else path builds the object with mark 5.
                        if (!anyChanged && cached != empty) {
                            themeRef = theme;
                            stateRef1 = thirdAction;
                        } else {
                            PlaybackNavigator navigatorOut;
                            Screen screenOut;
                            // The assignments inside the argument list set stateRef1 and themeRef
                            // while passing them, matching what the reuse path assigns.
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 5, appState, firstAction, secondAction, stateRef1 = thirdAction, themeRef = theme, screenOut = screen, navigatorOut = navigator);
                            screen = screenOut;
                            navigator = navigatorOut;
                            composer.updateRememberedValue(navigationAction);
                            cached = navigationAction;
                        }
                        // All five callbacks in this case are ScreenNavigationAction objects used
                        // as c02, with marks 5, 11, 13, 14 and 15.
                        c02 click = (c02) cached;
                        boolean changed1 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            // stateRef1 and themeRef hold the same references as thirdAction and
                            // theme, so this object and the ones after it capture exactly what the
                            // mark 5 object did.
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 11, appState, firstAction, secondAction, stateRef1, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached1 = navigationAction;
                        }
                        c02 click1 = (c02) cached1;
                        boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 13, appState, firstAction, secondAction, stateRef1, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached2 = navigationAction;
                        }
                        c02 click2 = (c02) cached2;
                        boolean changed3 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 14, appState, firstAction, secondAction, stateRef1, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached3 = navigationAction;
                        }
                        c02 click3 = (c02) cached3;
                        boolean changed4 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached4 = composer.rememberedValue();
                        if (changed4 || cached4 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 15, appState, firstAction, secondAction, stateRef1, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached4 = navigationAction;
                        }
                        // ViewModelScreen receives the five callbacks in mark order 5, 11, 13, 14,
                        // 15. Its parameters are positional, so reordering the blocks above
                        // changes which behaviour each slot gets.
                        MediaUiHelpers.ViewModelScreen(click, click1, click2, click3, (c02) cached4, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Same gate as the other cases. This branch builds the most callbacks, so a
                    // pass that V rejects avoids ten h triples and ten Q reads.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : noSkip, flags & 1)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        MutableState firstAction = this.firstAction;
                        MutableState secondAction = this.secondAction;
                        MutableState thirdAction = this.thirdAction;
                        SnapshotStateList theme = this.theme;
                        // Ten callbacks are built for ImageSection: ScreenNavigationAction marks 1
                        // to 4, ContentLambda3 marks 3 and 4, ActionLambda mark 1, then
                        // ScreenNavigationAction marks 6 to 8.
                        if (anyChanged || cached == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 1, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached = navigationAction;
                        }
                        c02 click = (c02) cached;
                        boolean changed1 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 2, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached1 = navigationAction;
                        }
                        c02 click1 = (c02) cached1;
                        boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 3, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached2 = navigationAction;
                        }
                        c02 click2 = (c02) cached2;
                        boolean changed3 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == empty) {
                            // The new object is assigned straight to cached3 rather than through a
                            // named local. The effect is the same: o0 receives it and cached3
                            // holds it for the cast.
                            cached3 = new ScreenNavigationAction((byte) 4, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(cached3);
                        }
                        c02 click3 = (c02) cached3;
                        boolean changed4 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached4 = composer.rememberedValue();
                        if (changed4 || cached4 == empty) {
                            // These are the first e02 values in this case. They take the fifth and
                            // sixth argument positions of ImageSection.
                            ContentLambda3 contentLambda = new ContentLambda3((byte) 3, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(contentLambda);
                            cached4 = contentLambda;
                        }
                        e02 action = (e02) cached4;
                        boolean changed5 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached5 = composer.rememberedValue();
                        if (changed5 || cached5 == empty) {
                            ContentLambda3 contentLambda = new ContentLambda3((byte) 4, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(contentLambda);
                            cached5 = contentLambda;
                        }
                        e02 action1 = (e02) cached5;
                        boolean changed6 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached6 = composer.rememberedValue();
                        if (changed6 || cached6 == empty) {
                            // ActionLambda with mark 1 fills ImageSection's only u02 slot, seventh
                            // in the argument list.
                            ActionLambda actionLambda = new ActionLambda((byte) 1, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(actionLambda);
                            cached6 = actionLambda;
                        }
                        u02 content = (u02) cached6;
                        boolean changed7 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached7 = composer.rememberedValue();
                        if (changed7 || cached7 == empty) {
                            // ScreenNavigationAction marks 6, 7 and 8 close the list as c02 values
                            // in positions eight to ten.
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 6, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached7 = navigationAction;
                        }
                        c02 click4 = (c02) cached7;
                        boolean changed8 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached8 = composer.rememberedValue();
                        if (changed8 || cached8 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 7, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached8 = navigationAction;
                        }
                        c02 click5 = (c02) cached8;
                        boolean changed9 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached9 = composer.rememberedValue();
                        if (changed9 || cached9 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 8, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached9 = navigationAction;
                        }
                        // Ten callbacks come before null, composer and 0. The c02 values occupy
                        // positions one to four and eight to ten, with the e02 pair and the u02
                        // between them.
                        o77.ImageSection(click, click1, click2, click3, action, action1, content, click4, click5, (c02) cached9, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Gate as in the other cases. If it fails, TextBlock is not called and no
                    // callback from marks 2, 9 or 10 is built.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : noSkip, flags & 1)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        MutableState firstAction = this.firstAction;
                        MutableState secondAction = this.secondAction;
                        MutableState thirdAction = this.thirdAction;
                        SnapshotStateList theme = this.theme;
                        if (anyChanged || cached == empty) {
                            PlaybackNavigator navigatorOut;
                            Screen screenOut;
                            // ActionLambda with mark 2 is built with the same copy-back of screen
                            // and navigator as in case 2.
                            ActionLambda actionLambda = new ActionLambda((byte) 2, appState, firstAction, secondAction, thirdAction, theme, screenOut = screen, navigatorOut = navigator);
                            screen = screenOut;
                            navigator = navigatorOut;
                            composer.updateRememberedValue(actionLambda);
                            cached = actionLambda;
                        }
                        u02 content = (u02) cached;
                        boolean changed1 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            // Marks 9 and 10 supply TextBlock's two c02 arguments. Case 8 calls
                            // the same TextBlock with ScreenRoute objects in these slots.
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 9, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached1 = navigationAction;
                        }
                        c02 click = (c02) cached1;
                        boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 10, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached2 = navigationAction;
                        }
                        // The argument shape is u02 then two c02 values, with no e02 in this call.
                        r73.TextBlock(content, click, (c02) cached2, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Same gate. With flags = 1, V receives 1 and true, and HomeContent is called.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : noSkip, flags & 1)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        MutableState firstAction = this.firstAction;
                        MutableState secondAction = this.secondAction;
                        MutableState thirdAction = this.thirdAction;
                        SnapshotStateList theme = this.theme;
                        if (anyChanged || cached == empty) {
                            // ActionLambda with mark 16 is the first of the ten callbacks
                            // HomeContent receives.
                            ActionLambda actionLambda = new ActionLambda((byte) 16, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(actionLambda);
                            cached = actionLambda;
                        }
                        u02 content = (u02) cached;
                        boolean changed1 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            // ContentLambda3 marks 28 and 29 are the two e02 values, passed second
                            // and third.
                            ContentLambda3 contentLambda = new ContentLambda3((byte) 28, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(contentLambda);
                            cached1 = contentLambda;
                        }
                        e02 action = (e02) cached1;
                        boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            ContentLambda3 contentLambda = new ContentLambda3((byte) 29, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(contentLambda);
                            cached2 = contentLambda;
                        }
                        e02 action1 = (e02) cached2;
                        boolean changed3 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == empty) {
                            // Seven ScreenNavigationAction objects follow, marks 22 to 28, passed
                            // as c02 in that order.
                            cached3 = new ScreenNavigationAction((byte) 22, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(cached3);
                        }
                        c02 click = (c02) cached3;
                        boolean changed4 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached4 = composer.rememberedValue();
                        if (changed4 || cached4 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 23, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached4 = navigationAction;
                        }
                        c02 click1 = (c02) cached4;
                        boolean changed5 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached5 = composer.rememberedValue();
                        if (changed5 || cached5 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 24, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached5 = navigationAction;
                        }
                        c02 click2 = (c02) cached5;
                        boolean changed6 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached6 = composer.rememberedValue();
                        if (changed6 || cached6 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 25, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached6 = navigationAction;
                        }
                        c02 click3 = (c02) cached6;
                        boolean changed7 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached7 = composer.rememberedValue();
                        if (changed7 || cached7 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 26, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached7 = navigationAction;
                        }
                        c02 click4 = (c02) cached7;
                        boolean changed8 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached8 = composer.rememberedValue();
                        if (changed8 || cached8 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 27, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached8 = navigationAction;
                        }
                        c02 click5 = (c02) cached8;
                        boolean changed9 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached9 = composer.rememberedValue();
                        if (changed9 || cached9 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 28, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached9 = navigationAction;
                        }
                        // Unlike every other UI call here, HomeContent receives an extra trailing
                        // int, 1024, after the usual 0.
                        MediaUiHelpers2.HomeContent(content, action, action1, click, click1, click2, click3, click4, click5, (c02) cached9, null, composer, 0, 1024);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Same gate as the other cases, so flags = 2 leads to the Y call below.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : noSkip, flags & 1)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        MutableState firstAction = this.firstAction;
                        MutableState secondAction = this.secondAction;
                        MutableState thirdAction = this.thirdAction;
                        SnapshotStateList theme = this.theme;
                        if (anyChanged || cached == empty) {
                            PlaybackNavigator navigatorOut;
                            Screen screenOut;
                            // ActionLambda with mark 18 is TextBlock's u02 argument, as mark 2 is
                            // in case 6.
                            ActionLambda actionLambda = new ActionLambda((byte) 18, appState, firstAction, secondAction, thirdAction, theme, screenOut = screen, navigatorOut = navigator);
                            screen = screenOut;
                            navigator = navigatorOut;
                            composer.updateRememberedValue(actionLambda);
                            cached = actionLambda;
                        }
                        u02 content = (u02) cached;
                        boolean changed1 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            // ScreenRoute objects with marks 0 and 1 fill the two c02 slots. The
                            // class is built with the same eight-argument shape as the other
                            // callbacks.
                            ScreenRoute screenRoute = new ScreenRoute((byte) 0, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(screenRoute);
                            cached1 = screenRoute;
                        }
                        c02 click = (c02) cached1;
                        boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            ScreenRoute screenRoute = new ScreenRoute((byte) 1, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(screenRoute);
                            cached2 = screenRoute;
                        }
                        // This is the same TextBlock call as case 6, differing only in which
                        // objects were built for its three callback slots.
                        r73.TextBlock(content, click, (c02) cached2, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Same gate. V's result alone decides whether SettingsScreen is called on this
                    // pass.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : noSkip, flags & 1)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        MutableState firstAction = this.firstAction;
                        MutableState secondAction = this.secondAction;
                        MutableState thirdAction = this.thirdAction;
                        SnapshotStateList theme = this.theme;
                        // Declared without a value and assigned on both sides of the if, so the
                        // later constructors may read them. After either path they equal theme and
                        // the three MutableState2 fields.
                        SnapshotStateList themeRef;
                        MutableState stateRef1;
                        MutableState stateRef2;
                        MutableState stateRef3;
                        if (!anyChanged && cached != empty) {
                            themeRef = theme;
                            stateRef1 = firstAction;
                            stateRef2 = secondAction;
                            stateRef3 = thirdAction;
                        } else {
                            CoroutineScope appStateRef;
                            PlaybackNavigator navigatorOut;
                            Screen screenOut;
                            // Builds the object with mark 17. appStateRef is set and copied back
                            // as well, leaving appState the same reference that the h calls above
                            // checked.
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 17, appStateRef = appState, stateRef1 = firstAction, stateRef2 = secondAction, stateRef3 = thirdAction, themeRef = theme, screenOut = screen, navigatorOut = navigator);
                            appState = appStateRef;
                            screen = screenOut;
                            navigator = navigatorOut;
                            composer.updateRememberedValue(navigationAction);
                            cached = navigationAction;
                        }
                        c02 click = (c02) cached;
                        boolean changed1 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            // Marks 18 to 21 follow mark 17. The five objects map to
                            // SettingsScreen's five c02 parameters in build order.
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 18, appState, stateRef1, stateRef2, stateRef3, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached1 = navigationAction;
                        }
                        c02 click1 = (c02) cached1;
                        boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 19, appState, stateRef1, stateRef2, stateRef3, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached2 = navigationAction;
                        }
                        c02 click2 = (c02) cached2;
                        boolean changed3 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 20, appState, stateRef1, stateRef2, stateRef3, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached3 = navigationAction;
                        }
                        c02 click3 = (c02) cached3;
                        boolean changed4 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached4 = composer.rememberedValue();
                        if (changed4 || cached4 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 21, appState, stateRef1, stateRef2, stateRef3, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached4 = navigationAction;
                        }
                        // All five arguments are ScreenNavigationAction values seen through c02,
                        // followed by null, composer and 0.
                        ScreenComponents.SettingsScreen(click, click1, click2, click3, (c02) cached4, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Same gate as case 0, written with the direct boolean form.
                    if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        if (anyChanged || cached == empty) {
                            // NavigateToDetail with mark 2 takes the place of case 0's
                            // ContentLambda3 with mark 0. Both are passed as e02 to
                            // SortFilterPanel.
                            cached = new NavigateToDetail((byte) 2, appState, this.firstAction, this.secondAction, this.thirdAction, this.theme, screen, navigator);
                            composer.updateRememberedValue(cached);
                        }
                        // Because the Q result is cast to e02, the object stored through o0 here
                        // must stay usable as an e02 on later passes that reuse it.
                        MovieSortComposables.SortFilterPanel((e02) cached, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        if (anyChanged || cached == empty) {
                            // NavigateToDetail with mark 5 is built for ListContent, paralleling
                            // case 1's ContentLambda3 with mark 11.
                            cached = new NavigateToDetail((byte) 5, appState, this.firstAction, this.secondAction, this.thirdAction, this.theme, screen, navigator);
                            composer.updateRememberedValue(cached);
                        }
                        // The single callback is the only thing that separates this call from case
                        // 1's ListContent call.
                        ListKt.ListContent((e02) cached, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Same gate. Both the first and the second argument come from the low two bits
                    // of flags.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : noSkip, flags & 1)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        MutableState firstAction = this.firstAction;
                        MutableState secondAction = this.secondAction;
                        MutableState thirdAction = this.thirdAction;
                        SnapshotStateList theme = this.theme;
                        if (anyChanged || cached == empty) {
                            PlaybackNavigator navigatorOut;
                            Screen screenOut;
                            // ActionLambda with mark 19 is BoxLayout's u02. It is paired with
                            // NavigateToDetail marks 3 and 4 as the e02 values, in place of case
                            // 2's ContentLambda3 marks 1 and 2.
                            ActionLambda actionLambda = new ActionLambda((byte) 19, appState, firstAction, secondAction, thirdAction, theme, screenOut = screen, navigatorOut = navigator);
                            screen = screenOut;
                            navigator = navigatorOut;
                            composer.updateRememberedValue(actionLambda);
                            cached = actionLambda;
                        }
                        u02 content = (u02) cached;
                        boolean changed1 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            NavigateToDetail navigateToDetail = new NavigateToDetail((byte) 3, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigateToDetail);
                            cached1 = navigateToDetail;
                        }
                        e02 action = (e02) cached1;
                        boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            NavigateToDetail navigateToDetail = new NavigateToDetail((byte) 4, appState, firstAction, secondAction, thirdAction, theme, screen, navigator);
                            composer.updateRememberedValue(navigateToDetail);
                            cached2 = navigateToDetail;
                        }
                        // The argument order is u02, e02, e02, then null, composer and 0, as in
                        // case 2.
                        ql2.BoxLayout(content, action, (e02) cached2, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Taken for index values 13 and above and for negative bytes, so a ScreenRouteContent
            // made with any unlisted selector renders ContentScreen.
            default:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2 ? true : noSkip, flags & 1)) {
                        CoroutineScope appState = this.appState;
                        boolean appStateChanged = composer.changedInstance(appState);
                        PlaybackNavigator navigator = this.navigator;
                        boolean navigatorChanged = appStateChanged | composer.changedInstance(navigator);
                        Screen screen = this.screen;
                        boolean anyChanged = navigatorChanged | composer.changedInstance(screen);
                        Object cached = composer.rememberedValue();
                        MutableState firstAction = this.firstAction;
                        MutableState secondAction = this.secondAction;
                        MutableState thirdAction = this.thirdAction;
                        SnapshotStateList theme = this.theme;
                        // As in case 9, all four are assigned on both paths of the if, so the
                        // later constructors can read them, and each ends up equal to its field.
                        SnapshotStateList themeRef;
                        MutableState stateRef1;
                        MutableState stateRef2;
                        MutableState stateRef3;
                        if (!anyChanged && cached != empty) {
                            themeRef = theme;
                            stateRef1 = firstAction;
                            stateRef2 = secondAction;
                            stateRef3 = thirdAction;
                        } else {
                            CoroutineScope appStateRef;
                            PlaybackNavigator navigatorOut;
                            Screen screenOut;
                            // ActionLambda with mark 17 is the u02 for ContentScreen. As in case
                            // 9, the copy-backs include appState.
                            ActionLambda actionLambda = new ActionLambda((byte) 17, appStateRef = appState, stateRef1 = firstAction, stateRef2 = secondAction, stateRef3 = thirdAction, themeRef = theme, screenOut = screen, navigatorOut = navigator);
                            appState = appStateRef;
                            screen = screenOut;
                            navigator = navigatorOut;
                            composer.updateRememberedValue(actionLambda);
                            cached = actionLambda;
                        }
                        u02 content = (u02) cached;
                        boolean changed1 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == empty) {
                            // NavigateToDetail marks 0 and 1 supply the two e02 values, and
                            // ScreenNavigationAction with mark 29 the closing c02.
                            NavigateToDetail navigateToDetail = new NavigateToDetail((byte) 0, appState, stateRef1, stateRef2, stateRef3, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigateToDetail);
                            cached1 = navigateToDetail;
                        }
                        e02 action = (e02) cached1;
                        boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            NavigateToDetail navigateToDetail = new NavigateToDetail((byte) 1, appState, stateRef1, stateRef2, stateRef3, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigateToDetail);
                            cached2 = navigateToDetail;
                        }
                        e02 action1 = (e02) cached2;
                        boolean changed3 = composer.changedInstance(appState) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == empty) {
                            ScreenNavigationAction navigationAction = new ScreenNavigationAction((byte) 29, appState, stateRef1, stateRef2, stateRef3, themeRef, screen, navigator);
                            composer.updateRememberedValue(navigationAction);
                            cached3 = navigationAction;
                        }
                        // The argument order u02, e02, e02, c02 mirrors LauncherRow in case 3,
                        // followed by null, composer and 0.
                        ContentScreens.ContentScreen(content, action, action1, (c02) cached3, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Like every branch, this returns rw6.a even when V returned false and nothing
                    // was built.
                    return unit;
                }
        }
    }
}
