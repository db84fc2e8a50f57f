/*
 * Draws an animated background whose look depends on a theme name, inside a single layout node,
 * and maps theme names to strings from ThemeTexts. AnimatedBackground first normalizes the theme.
 * It then drives four looping float animations from one shared transition and remembers a fixed
 * list of 80 particle parameter sets. Finally it emits one node and attaches a drawing callback
 * built for the chosen theme. Each callback is rebuilt only when a color, flag or animation state
 * that it reads has changed. Both AnimatedBackground and themeColor pass every theme string
 * through normalizeTheme, so an unknown name always ends up as "ember".
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class AnimatedBackgroundKt {
    /**
     * These are the accepted lowercase theme names. Every entry except "brand" has its own case in
     * the AnimatedBackground switch. "brand" reaches the default two-color drawer there, while
     * themeColor has a case for it. A name added here without a matching case also gets the
     * default drawer.
     */
    public static final List THEME_NAMES = ListFactory.of(new String[]{"aurora", "nebula", "cyber", "mesh", "glow", "pattern", "brand", "plain", "ocean", "ember", "prism", "void", "lava", "magma", "spark", "sunset", "crimson", "solar"});
    /**
     * This lookup set is built from THEME_NAMES and used by normalizeTheme. A name that is not in
     * it never reaches the switch in AnimatedBackground or in themeColor.
     */
    public static final Set THEME_NAME_SET = CollectionHelpers.toSet(THEME_NAMES);

    /**
     * Emits the background node. changedFlags and defaultFlags come from the caller's composer
     * bookkeeping. Bit 0x20 of defaultFlags means the modifier argument is replaced by
     * ModifierFactory.Default. Both flag ints go unchanged into the restart block, so a re-run
     * computes its mask the same way this call did.
     */
    public static final void AnimatedBackground(String theme, long primaryColor, long secondaryColor, long backgroundColor, boolean isDark, Modifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        // A null theme throws NullPointerException here, before startRestartGroup runs, so no
        // group is left open.
        theme.getClass();
        composer.startRestartGroup(-846554557);
        // Builds the change mask, with one bit slot per argument. A slot holds the higher value
        // (4, 32, 256, 2048) when the composer reports that argument changed, and the lower value
        // (2, 16, 128, 1024) otherwise. The branches below test these exact values. For example,
        // (changed & 0x1c00) == 2048 holds when backgroundColor changed, and (changed & 0x70) ==
        // 32 when primaryColor changed.
        int changed = (composer.changed(theme) ? 4 : 2) | changedFlags | (composer.changed(primaryColor) ? 32 : 16)
                | (composer.changed(secondaryColor) ? 256 : 128) | (composer.changed(backgroundColor) ? 2048 : 1024);
        // isDark is compared only when the caller left its slot empty; otherwise the caller's bits
        // stand as given. The later test (changed & 0xe000) == 16384 reads this slot.
        if ((changedFlags & 0x6000) == 0) {
            changed |= composer.changed(isDark) ? 16384 : 8192;
        }
        int modifierDefaulted = defaultFlags & 0x20;
        Modifier actualModifier;
        // When the modifier is defaulted, the passed value does not matter, so its slot is filled
        // directly without asking the composer. The real default is substituted only once
        // execution is confirmed.
        if (modifierDefaulted != 0) {
            changed |= 0x30000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            // A modifier that is not defaulted is compared only when the caller did not already
            // fill its slot.
            if ((changedFlags & 0x30000) == 0) {
                changed |= composer.changed(modifier) ? 131072 : 65536;
            }
        }
        // When the composer decides this pass need not execute, the else branch skips the whole
        // group. The node and drawer emitted earlier then stay as they are.
        if (composer.shouldExecute((changed & 0x12493) != 74898, changed & 1)) {
            if (modifierDefaulted != 0) {
                actualModifier = ModifierFactory.Default;
            }
            // Everything below uses the normalized name, so "Minimal" draws as "plain" and an
            // unknown name draws as "ember".
            String normalizedTheme = normalizeTheme(theme);
            // All four animations are created before the theme switch and on every execution, so
            // every theme sees the same set whether or not its drawer reads them.
            LoopTransition transition = InfiniteAnimations.rememberTransition("app_bg_transition", composer, 0);
            EasingCurve linear = Easings.Linear;
            DurationSpec phase1Tween = AnimationSpecs.tween(28000, 0, linear, 2);
            RepeatStyle restart = RepeatStyle.Restart;
            // phase1 runs linearly from 0 to 2π over a duration of 28000 and then restarts. The
            // jump from 2π back to 0 is the same angle, so a drawer that reads it as an angle sees
            // a continuous turn.
            FloatStateSource phase1 = InfiniteAnimations.animateFloat(transition, 0.0F, 6.2831855F, AnimationSpecs.infiniteRepeatable(phase1Tween, restart, 4), "phase1", composer, 28728, 0);
            // phase2 covers the same range over 36000. The two phases drift against each other,
            // and their combined pattern only repeats every 252000, which is 9 turns of phase1 and
            // 7 of phase2.
            FloatStateSource phase2 = InfiniteAnimations.animateFloat(transition, 0.0F, 6.2831855F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(36000, 0, linear, 2), restart, 4), "phase2", composer, 28728, 0);
            // breathPulse uses Reverse, so it runs 0.85 to 1.15 over 6500 and then back again.
            // That gives a full cycle of 13000 with no jump.
            FloatStateSource breathPulse = InfiniteAnimations.animateFloat(transition, 0.85F, 1.15F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(6500, 0, linear, 2), RepeatStyle.Reverse, 4), "breathPulse", composer, 29112, 0);
            // sweepProgress restarts from -0.3 to 1.3 every 8000, so it goes 0.3 past each end of
            // 0..1. Only the pattern branch reads it.
            FloatStateSource sweepProgress = InfiniteAnimations.animateFloat(transition, -0.3F, 1.3F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(8000, 0, linear, 2), restart, 4), "sweepProgress", composer, 29064, 0);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The particle list is built only while the slot is still empty, which means on the
            // first execution. Later passes reuse the same list object, so every branch's
            // composer.changedInstance(waves) check sees the same instance.
            if (remembered == empty) {
                // Fixed seed so the particle layout is the same every time.
                Random random = new Random(133742L);
                ArrayList particles = new ArrayList<>(80);
                // Each of the 80 entries draws seven values in a fixed order: two in [0,1), then
                // one in [0.8,2.6), one in [0.25,0.8), one in [0.8,3.0), an angle in [0,2π), and a
                // flag that is true about 12% of the time (around 10 of 80). Reordering or adding
                // nextFloat calls shifts every later particle.
                for (int index = 0; index < 80; index++) {
                    particles.add(new WaveParams(random.nextFloat(), random.nextFloat(), random.nextFloat() * 1.8F + 0.8F,
                            random.nextFloat() * 0.55F + 0.25F, random.nextFloat() * 2.2F + 0.8F,
                            random.nextFloat() * 6.2831855F, random.nextFloat() < 0.12F));
                }
                // Storing the list keeps it across recompositions. Pointing the local at it makes
                // this pass use that same object.
                composer.updateRememberedValue(particles);
                remembered = particles;
            }
            List waves = (List) remembered;
            Modifier element = SizeModifierFactory.shapeElement;
            // The same element instance is appended to the node's modifier here and is also
            // handed, together with each theme's drawer, to FlowAwaiter.observe.
            Modifier boxModifier = actualModifier.then(element);
            MeasurePolicy measurePolicy = ListItemRenderer.create(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = FlowAwaiter.materialize(composer, boxModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            // On first insertion a new node is created; otherwise the existing one is reused. Its
            // measure policy, local map, key hash and modifier are then written in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdates.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no update.
            if (composer.getInserting() || !EqualityUtils.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // Each case opens a replace group with its own key, so switching themes drops the
            // previous case's remembered drawer instead of reusing it. Every case follows one
            // pattern. It computes changedInputs from the mask slots and composer.changed calls
            // for exactly the inputs its drawer reads. It rebuilds and stores the drawer when any
            // input changed or the slot is empty. Then it passes the drawer to
            // FlowAwaiter.observe.
            switch (normalizedTheme) {
                case "aurora": {
                    composer.startReplaceGroup(605584641);
                    // The aurora drawer reads all three colors plus phase1, phase2 and
                    // breathPulse. The single | operators run every composer.changed call on every
                    // pass, so this group makes the same calls each time.
                    boolean changedInputs = (changed & 0x380) == 256
                            | ((changed & 0x1c00) == 2048 | composer.changed(phase1) | composer.changed(phase2) | (changed & 0x70) == 32 | composer.changed(breathPulse));
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        // aurora, mesh and ocean build LayeredGradientDraw with the same arguments
                        // except the trailing byte, which is 0, 1 and 2 respectively.
                        LayeredGradientDraw draw = new LayeredGradientDraw(backgroundColor, primaryColor, secondaryColor, phase1, phase2, breathPulse, (byte) 0);
                        composer.updateRememberedValue(draw);
                        it = draw;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "nebula": {
                    composer.startReplaceGroup(605623133);
                    // Only nebula and pattern test the isDark slot. Nebula also depends on the
                    // shared particle list.
                    boolean changedInputs = (changed & 0x1c00) == 2048 | composer.changed(phase1) | composer.changed(phase2) | (changed & 0x70) == 32
                            | (changed & 0x380) == 256 | composer.changedInstance(waves) | (changed & 0xe000) == 16384;
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        NebulaDraw draw = new NebulaDraw(backgroundColor, primaryColor, secondaryColor, waves, phase1, phase2, isDark);
                        composer.updateRememberedValue(draw);
                        it = draw;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "sunset": {
                    composer.startReplaceGroup(605991076);
                    // sunset reads only backgroundColor and breathPulse, so a change to the
                    // primary or secondary color leaves its drawer in place.
                    boolean changedInputs = (changed & 0x1c00) == 2048 | composer.changed(breathPulse);
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        // EffectPainter is shared with prism. sunset passes breathPulse with byte
                        // 0, and prism passes phase1 with byte 1.
                        it = new EffectDraw(new EffectPainter(backgroundColor, breathPulse, (byte) 0));
                        composer.updateRememberedValue(it);
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "pattern": {
                    composer.startReplaceGroup(605768653);
                    // pattern is the only reader of sweepProgress. It also reads isDark and
                    // primaryColor, but not secondaryColor.
                    boolean changedInputs = (changed & 0x1c00) == 2048 | (changed & 0xe000) == 16384 | (changed & 0x70) == 32 | composer.changed(sweepProgress);
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        it = new PatternDraw(backgroundColor, isDark, primaryColor, sweepProgress);
                        composer.updateRememberedValue(it);
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "glow": {
                    composer.startReplaceGroup(605808036);
                    boolean changedInputs = (changed & 0x380) == 256 | ((changed & 0x1c00) == 2048 | (changed & 0x70) == 32 | composer.changed(breathPulse));
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        // glow and cyber build GlowDraw from the same inputs and differ only in
                        // the trailing byte: 1 here, 0 for cyber.
                        GlowDraw draw = new GlowDraw(backgroundColor, primaryColor, secondaryColor, breathPulse, (byte) 1);
                        composer.updateRememberedValue(draw);
                        it = draw;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "lava": {
                    composer.startReplaceGroup(605882583);
                    // lava reads primaryColor but not secondaryColor, along with the particle
                    // list, breathPulse, phase1 and phase2.
                    boolean changedInputs = (changed & 0x70) == 32 | ((changed & 0x1c00) == 2048 | composer.changed(breathPulse)) | composer.changedInstance(waves) | composer.changed(phase1)
                            | composer.changed(phase2);
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        LavaDraw draw = new LavaDraw(backgroundColor, primaryColor, waves, breathPulse, phase1, phase2, (byte) 0);
                        composer.updateRememberedValue(draw);
                        it = draw;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "mesh": {
                    composer.startReplaceGroup(605737448);
                    boolean changedInputs = (changed & 0x380) == 256 | ((changed & 0x1c00) == 2048 | composer.changed(phase1) | (changed & 0x70) == 32)
                            | composer.changed(phase2) | composer.changed(breathPulse);
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        LayeredGradientDraw draw = new LayeredGradientDraw(backgroundColor, primaryColor, secondaryColor, phase1, phase2, breathPulse, (byte) 1);
                        composer.updateRememberedValue(draw);
                        it = draw;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "void": {
                    composer.startReplaceGroup(606091843);
                    boolean changedInputs = (changed & 0x380) == 256
                            | ((changed & 0x1c00) == 2048 | (changed & 0x70) == 32 | composer.changedInstance(waves) | composer.changed(phase2)) | composer.changed(breathPulse);
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        // void uses a different LayeredGradientDraw constructor. It takes the
                        // particle list and phase2 but not phase1, matching the inputs checked
                        // just above.
                        LayeredGradientDraw draw = new LayeredGradientDraw(backgroundColor, primaryColor, waves, secondaryColor, phase2, breathPulse);
                        composer.updateRememberedValue(draw);
                        it = draw;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "cyber": {
                    composer.startReplaceGroup(605682204);
                    boolean changedInputs = (changed & 0x380) == 256 | ((changed & 0x1c00) == 2048 | (changed & 0x70) == 32 | composer.changed(breathPulse));
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        GlowDraw draw = new GlowDraw(backgroundColor, primaryColor, secondaryColor, breathPulse, (byte) 0);
                        composer.updateRememberedValue(draw);
                        it = draw;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "ember": {
                    composer.startReplaceGroup(605848145);
                    // ember is also the fallback from normalizeTheme, so any unrecognized theme is
                    // drawn here, with all seven of its inputs able to trigger a rebuild.
                    boolean changedInputs = (changed & 0x380) == 256 | ((changed & 0x1c00) == 2048 | (changed & 0x70) == 32 | composer.changed(breathPulse))
                            | composer.changedInstance(waves) | composer.changed(phase1) | composer.changed(phase2);
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        EmberDraw draw = new EmberDraw(backgroundColor, primaryColor, secondaryColor, waves, breathPulse, phase1, phase2);
                        composer.updateRememberedValue(draw);
                        it = draw;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "magma": {
                    composer.startReplaceGroup(605924793);
                    // magma ignores both accent colors. Only backgroundColor and the three
                    // animation states can trigger a rebuild.
                    boolean changedInputs = (changed & 0x1c00) == 2048 | composer.changed(breathPulse) | composer.changed(phase1) | composer.changed(phase2);
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        MagmaBackground magmaBackground = new MagmaBackground((byte) 0, backgroundColor, breathPulse, phase1, phase2);
                        composer.updateRememberedValue(magmaBackground);
                        it = magmaBackground;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "ocean": {
                    composer.startReplaceGroup(605822710);
                    boolean changedInputs = (changed & 0x380) == 256
                            | ((changed & 0x70) == 32 | ((changed & 0x1c00) == 2048 | composer.changed(phase1) | composer.changed(phase2)) | composer.changed(breathPulse));
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        LayeredGradientDraw draw = new LayeredGradientDraw(backgroundColor, primaryColor, secondaryColor, phase1, phase2, breathPulse, (byte) 2);
                        composer.updateRememberedValue(draw);
                        it = draw;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "plain": {
                    composer.startReplaceGroup(605580080);
                    // plain, which "minimal" also maps to, depends on backgroundColor alone, so no
                    // animation ever causes a rebuild.
                    boolean changedInputs = (changed & 0x1c00) == 2048;
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        it = new DefaultBackground((byte) 1, backgroundColor);
                        composer.updateRememberedValue(it);
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "prism": {
                    composer.startReplaceGroup(606059598);
                    boolean backgroundChanged = (changed & 0x1c00) == 2048;
                    boolean changedInputs = composer.changed(phase1) | backgroundChanged;
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        it = new EffectDraw(new EffectPainter(backgroundColor, phase1, (byte) 1));
                        composer.updateRememberedValue(it);
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "solar": {
                    composer.startReplaceGroup(606044088);
                    boolean changedInputs = (changed & 0x1c00) == 2048 | composer.changed(phase1) | composer.changed(breathPulse);
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        it = new SolarBackground(backgroundColor, phase1, breathPulse);
                        composer.updateRememberedValue(it);
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "spark": {
                    composer.startReplaceGroup(605955345);
                    boolean changedInputs = (changed & 0x1c00) == 2048 | composer.changed(breathPulse) | composer.changedInstance(waves) | composer.changed(phase1) | composer.changed(phase2);
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        // spark and crimson build SparkBackground from the same inputs and differ
                        // only in the trailing byte: 0 here, 1 for crimson.
                        it = new SparkBackground(backgroundColor, waves, breathPulse, phase1, phase2, (byte) 0);
                        composer.updateRememberedValue(it);
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                case "crimson": {
                    composer.startReplaceGroup(606010078);
                    boolean backgroundChanged = (changed & 0x1c00) == 2048;
                    boolean changedInputs = composer.changed(breathPulse) | backgroundChanged | composer.changedInstance(waves) | composer.changed(phase1) | composer.changed(phase2);
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        SparkBackground sparkBackground = new SparkBackground(backgroundColor, waves, breathPulse, phase1, phase2, (byte) 1);
                        composer.updateRememberedValue(sparkBackground);
                        it = sparkBackground;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                // Reached by "brand", the one listed theme without its own case. It draws with
                // backgroundColor and primaryColor only.
                default: {
                    composer.startReplaceGroup(606129695);
                    boolean changedInputs = (changed & 0x70) == 32 | (changed & 0x1c00) == 2048;
                    Object it = composer.rememberedValue();
                    if (changedInputs || it == empty) {
                        TwoColorDraw draw = new TwoColorDraw((byte) 1, backgroundColor, primaryColor);
                        composer.updateRememberedValue(draw);
                        it = draw;
                    }
                    FlowAwaiter.observe(element, (UnaryCallback) it, composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
            }
            // Closes the node group opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When a restart scope exists, its block captures every argument so this function can be
        // re-run on its own. The original flag ints travel with it, so a re-run applies the same
        // modifier defaulting.
        if (scope != null) {
            scope.updateScope(new AnimatedBackgroundKtBlock(theme, primaryColor, secondaryColor, backgroundColor, isDark, actualModifier, changedFlags, defaultFlags));
        }
    }

    /**
     * readPhase, readBreathPulse and readSweepProgress are identical. Each unboxes the current
     * state value as a float and throws ClassCastException if that value is not a Number.
     */
    public static final float readPhase(ValueState state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float readBreathPulse(ValueState state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float readSweepProgress(ValueState state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device locale. For example,
     * "Ocean" gives "ocean", "MINIMAL" gives "plain", and null or "neon" gives "ember". The result
     * is always an entry of THEME_NAMES.
     */
    public static final String normalizeTheme(String theme) {
        String lower = theme != null ? theme.toLowerCase(Locale.ROOT) : null;
        if (EqualityUtils.areEqual(lower, "minimal")) {
            return "plain";
        }
        return (lower != null && THEME_NAME_SET.contains(lower)) ? lower : "ember";
    }

    /**
     * Returns the ThemeTexts string field that matches the normalized theme. A null texts throws
     * NullPointerException. A null theme is accepted and yields texts.emberText.
     */
    public static final String themeColor(String theme, ThemeTexts texts) {
        texts.getClass();
        String normalizedTheme = normalizeTheme(theme);
        switch (normalizedTheme) {
            case "aurora":
                return texts.auroraText;
            case "nebula":
                return texts.nebulaText;
            case "sunset":
                return texts.sunsetText;
            case "pattern":
                return texts.patternText;
            case "glow":
                return texts.glowText;
            case "lava":
                return texts.lavaText;
            case "mesh":
                return texts.meshText;
            case "void":
                return texts.voidText;
            case "brand":
                return texts.brandText;
            case "cyber":
                return texts.cyberText;
            case "ember":
                return texts.emberText;
            case "magma":
                return texts.magmaText;
            case "ocean":
                return texts.oceanText;
            case "plain":
                return texts.plainText;
            case "prism":
                return texts.prismText;
            case "solar":
                return texts.solarText;
            case "spark":
                return texts.sparkText;
            case "crimson":
                return texts.crimsonText;
            default:
                return texts.glowText;
        }
    }
}
