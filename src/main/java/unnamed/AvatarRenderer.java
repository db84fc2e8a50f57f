/*
 * Draws user avatars in one of three ways, chosen from a string key. drawAvatar reads the key's
 * prefix and routes it. A local file, a remote URL built from a style and seed, or any key
 * beginning "http" go to drawImageAvatar. "art:" keys go to drawArtAvatar. Everything else, and
 * any input that cannot be used, goes to drawInitialsAvatar. drawArtShape paints one of twenty
 * vector figures over a two-colour gradient, using drawOutline and pointOnArc as helpers; it takes
 * the same style and colour pair that drawArtAvatar captures in its cached callback. The static
 * tables hold the gradient pairs, the ready-made "art:" keys, the remote style presets and several
 * name lists.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Holds only static state and static functions; being abstract, it is reached through the class
 * name and not through instances.
 */
public abstract class AvatarRenderer {
    /**
     * Sixteen Pair3 entries of Color2 values, used as the start and end stops of an avatar
     * background. Index 0 is the fallback for every initials avatar and for "art:" keys whose
     * colour index is missing or out of range, so the list must never be empty.
     */
    public static final List gradients;
    /**
     * Every ready-made "art:" key, in the form art:<style ordinal>:<number>. drawAvatar reads the
     * second number as an index into gradients, so each number here must stay below
     * gradients.size(), which is 16; the largest one used is 13.
     */
    public static final ArrayList artAvatarIds;
    /**
     * Maps a remote style name to extra query text, already written as key=value groups joined by
     * '&'. drawAvatar adds a further '&' in front and appends it to the request. Styles absent
     * from the map get no extra parameters.
     */
    public static final Map stylePresets;
    /**
     * Thirteen style names; every key of stylePresets appears among them, but not every name here
     * has a preset.
     */
    public static final List styleNames;
    /**
     * Twenty-two first names.
     */
    public static final List givenNames;
    /**
     * Forty further first names, none of which repeats an entry of givenNames.
     */
    public static final List personNames;
    /**
     * Twenty-three names, each one taken from givenNames or personNames, listed in an order of
     * their own rather than the source order.
     */
    public static final List popularNames;

    static {
        // Each Pair3 holds a start and an end colour built by ColorFactory2.fromLong. An entry's
        // position is the index that "art:" keys store, so inserting or reordering entries changes
        // the colours shown for keys created earlier.
        List stripes = ListFactory.asList(new Pair3[]{
            new Pair3(new Color2(ColorFactory2.fromLong(4284169717L)), new Color2(ColorFactory2.fromLong(4280949646L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4293417228L)), new Color2(ColorFactory2.fromLong(4287245824L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4279019128L)), new Color2(ColorFactory2.fromLong(4278607686L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4279857602L)), new Color2(ColorFactory2.fromLong(4278926182L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4293282176L)), new Color2(ColorFactory2.fromLong(4287503950L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4294287104L)), new Color2(ColorFactory2.fromLong(4287388160L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4282994775L)), new Color2(ColorFactory2.fromLong(4280099108L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4288427701L)), new Color2(ColorFactory2.fromLong(4283569003L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4278238420L)), new Color2(ColorFactory2.fromLong(4279590517L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4293870660L)), new Color2(ColorFactory2.fromLong(4286520605L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4286893078L)), new Color2(ColorFactory2.fromLong(4281750292L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4286680312L)), new Color2(ColorFactory2.fromLong(4281413249L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4294688548L)), new Color2(ColorFactory2.fromLong(4286067983L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4281193663L)), new Color2(ColorFactory2.fromLong(4279455306L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4294668677L)), new Color2(ColorFactory2.fromLong(4287107895L))),
            new Pair3(new Color2(ColorFactory2.fromLong(4287931320L)), new Color2(ColorFactory2.fromLong(4280166715L)))
        });
        gradients = stripes;
        // Pairs each AvatarStyle with the gradient indices to emit for it. Every entry carries
        // exactly one index, but the loop below accepts any number of them per style.
        List list = ListFactory.asList(new Pair3[]{new Pair3(AvatarStyle.LION, ListFactory.singletonList(3)), new Pair3(AvatarStyle.CAT, ListFactory.singletonList(6)), new Pair3(AvatarStyle.ROBOT, ListFactory.singletonList(0)), new Pair3(AvatarStyle.ALIEN, ListFactory.singletonList(0)), new Pair3(AvatarStyle.GHOST, ListFactory.singletonList(6)), new Pair3(AvatarStyle.BEAR, ListFactory.singletonList(2)), new Pair3(AvatarStyle.OWL, ListFactory.singletonList(7)), new Pair3(AvatarStyle.NINJA, ListFactory.singletonList(9)), new Pair3(AvatarStyle.STAR8, ListFactory.singletonList(6)), new Pair3(AvatarStyle.CRESCENT, ListFactory.singletonList(3)), new Pair3(AvatarStyle.MOSQUE, ListFactory.singletonList(6)), new Pair3(AvatarStyle.KUFIC, ListFactory.singletonList(6)), new Pair3(AvatarStyle.TESBIH, ListFactory.singletonList(0)), new Pair3(AvatarStyle.TORII, ListFactory.singletonList(3)), new Pair3(AvatarStyle.CHINAKNOT, ListFactory.singletonList(0)), new Pair3(AvatarStyle.MANDALA, ListFactory.singletonList(11)), new Pair3(AvatarStyle.KORU, ListFactory.singletonList(3)), new Pair3(AvatarStyle.FAN, ListFactory.singletonList(11)), new Pair3(AvatarStyle.TURBAN, ListFactory.singletonList(12)), new Pair3(AvatarStyle.HIJAB, ListFactory.singletonList(13))
        });
        // Flattens the pairs in list order, so artAvatarIds follows the style order above and,
        // within one style, the order of its indices.
        ArrayList flat = new ArrayList();
        for (Pair3 pair : (Iterable<Pair3>) list) {
            AvatarStyle style = (AvatarStyle) pair.first;
            Iterable<Number> numbers = (Iterable<Number>) pair.second;
            // Presized from collectionSizeOrDefault with 10 as its fallback argument; the value
            // only affects capacity, not the contents.
            List mapped = new ArrayList(CollectionUtils2.collectionSizeOrDefault(numbers, 10));
            Iterator<Number> iterator = numbers.iterator();
            while (iterator.hasNext()) {
                Number num = iterator.next();
                // Builds the key from the style's ordinal rather than its name: a style with
                // ordinal 2 paired with 0 becomes "art:2:0". drawAvatar parses both fields back in
                // base 10 and looks the ordinal up in AvatarStyle.all, so reordering the enum
                // changes which figure an existing key shows.
                mapped.add("art:" + style.ordinal() + ":" + num.intValue());
            }
            CollectionAddKt.addAll(flat, mapped);
        }
        artAvatarIds = flat;
        // The first value is built when the class loads. A progression from gk2 with arguments 1,
        // 18 and 1 is mapped by ValueMapper3, joined with commas and placed after "mouth=". The
        // other five values are literals.
        Map presets = MapUtils.mapOf(new Pair3[]{
            new Pair3("lorelei", "mouth=".concat(CollectionUtils.joinToString(new gk2(1, 18, 1), ",", null, null, new ValueMapper3((byte) 11), 30))),
            new Pair3("micah", "mouth=laughing,smile,smirk,surprised"),
            new Pair3("personas", "mouth=bigSmile,lips,smile,smirk,surprise"),
            new Pair3("avataaars", "mouth=default,eating,smile,tongue,twinkle&eyes=closed,default,happy,hearts,side,squint,surprised,wink,winkWacky&eyebrows=default,defaultNatural,flatNatural,raisedExcited,raisedExcitedNatural,unibrowNatural,upDown,upDownNatural"),
            new Pair3("big-smile", "mouth=awkwardSmile,braces,gapSmile,kawaii,openedSmile,teethSmile&eyes=cheery,confused,normal,sleepy,starstruck,winking"),
            new Pair3("open-peeps", "face=awe,calm,cheeky,cute,driven,eatingHappy,explaining,eyesClosed,lovingGrin1,lovingGrin2,old,smile,smileBig,smileLOL,smileTeethGap&maskProbability=0")
        });
        stylePresets = presets;
        styleNames = ListFactory.asList(new String[]{"adventurer", "avataaars", "big-smile", "lorelei", "micah", "miniavs", "notionists", "open-peeps", "personas", "pixel-art", "toon-head", "croodles", "big-ears"});
        givenNames = ListFactory.asList(new String[]{"Leo", "Mia", "Kaan", "Zeynep", "Atlas", "Luna", "Rex", "Nova", "Aslan", "Deniz", "Efe", "Yuki", "Ahmed", "Fatima", "Chen", "Priya", "Diego", "Amara", "Kenji", "Sana", "Omar", "Ingrid"});
        personNames = ListFactory.asList(new String[]{"Baran", "Defne", "Mateo", "Sara", "Kim", "Hugo", "Aisha", "Luca", "Freya", "Dmitri", "Yara", "Felix", "Ines", "Kofi", "Lena", "Ravi", "Alma", "Stefan", "Nia", "Oscar", "Talia", "Bruno", "Ceyda", "Dante", "Elif", "Finn", "Gia", "Hiro", "Isla", "Jonas", "Kira", "Leon", "Mira", "Nils", "Otto", "Pia", "Quinn", "Rosa", "Sami", "Tara"});
        popularNames = ListFactory.asList(new String[]{"Zeynep", "Priya", "Ravi", "Kaan", "Leon", "Rosa", "Dmitri", "Jonas", "Tara", "Aslan", "Bruno", "Ines", "Leo", "Diego", "Rex", "Yuki", "Stefan", "Otto", "Mia", "Defne", "Deniz", "Isla", "Nils"});
    }

    /**
     * Emits an art avatar for one style and gradient pair. It folds the caller's flags with a
     * two-way code per argument: 4 or 2 for the style ordinal, 32 or 16 for the colours, 256 or
     * 128 for the modifier. Bit 0 together with bits 1, 4 and 7 decides between the body and
     * composer.Y(). In the body, a cached SwitchCallback is reused unless the style or colour code
     * marks a change. Both paths end by attaching an ArtAvatarUpdate that captures the same
     * arguments and flags.
     */
    public static final void drawArtAvatar(AvatarStyle style, final Pair3 colors, Modifier modifier, Composer composer, int flags) {
        // getClass() throws NullPointerException for a null pair before any composer call; style
        // has no such check, and its ordinal() call two lines below would fail the same way.
        colors.getClass();
        composer.startRestartGroup(1269393795);
        // Unlike drawImageAvatar and drawInitialsAvatar, the argument codes here are ORed in
        // unconditionally, without first testing the caller's slot bits. drawAvatar always passes
        // 0, so on that path the codes are the only bits set.
        int traceScope1 = flags | (composer.changed(style.ordinal()) ? 4 : 2) | (composer.changed(colors) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // The second argument is false only when the bits under mask 147 read 146. That means bit
        // 0 is clear and every argument received its lower code (2, 16 and 128); in that case the
        // else branch's composer.Y() runs instead of the body.
        if (composer.shouldExecute((traceScope1 & 147) != 146, traceScope1 & 1)) {
            // Mask 112 (bits 4 to 6) isolates the colour code and mask 14 (bits 1 to 3) the style
            // code. A match with the upper code, 32 or 4, forces the cached callback to be
            // rebuilt.
            boolean invalidate1 = (traceScope1 & 112) == 32;
            boolean invalidate2 = (traceScope1 & 14) == 4;
            Object cached = composer.rememberedValue();
            // The callback is rebuilt when either argument code changed or when the slot read by
            // Q() still holds ComposerCompanion.Empty. The new callback is handed to o0 before it
            // is used.
            if (invalidate1 || invalidate2 || cached == Composer.Companion.getEmpty()) {
                cached = new ArtAvatarDrawBlock(colors, style);
                composer.updateRememberedValue(cached);
            }
            SuspendFunction1 scope = (SuspendFunction1) cached;
            // traceScope1 >> 6 & 0xe moves the modifier code from bits 7 to 9 down to bits 1 to 3,
            // matching modifier's place as the first argument of collect.
            FlowAwaiter.collect(modifier, scope, composer, traceScope1 >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // u() may return null; a block is attached only when a record exists, and this happens
        // whether the body ran or was skipped.
        ScopeUpdateScope recordEndRestart = composer.endRestartGroup();
        if (recordEndRestart != null) {
            recordEndRestart.updateScope(new ArtAvatarUpdate(style, colors, modifier, flags, (byte) 5));
        }
    }

    /**
     * Paints one figure into builder, scaled to the builder's current size. The gradient pair
     * fills the area first, the switch on style.ordinal() adds the figure, and a radial overlay is
     * laid on top last. Every coordinate is a fraction of width or height, so figures keep their
     * proportions at any size. On a non-square area the x and y fractions stretch independently,
     * except for radii and for the circular layouts in cases 12, 15 and 16, which measure their
     * offsets from width alone.
     */
    public static final void drawArtShape(final Pair3 colors, AvatarStyle style, oc1 builder) {
        // Boxed 0.13, used only by case 14 as the positive offset of its four rings from the
        // centre.
        Float offset = 0.13F;
        builder.getClass();
        // e() returns both dimensions in one long: the upper 32 bits hold width's float bits and
        // the lower 32 bits hold height's. Every point and size below is packed the same way, with
        // x or width high and y or height low. Because & binds tighter than |, the mask applies to
        // the low half only, which keeps a negative y's sign-extended bits out of x. For example,
        // (1.0, 0.0) packs to 0x3F80000000000000.
        float width = Float.intBitsToFloat((int) (builder.e() >> 32));
        float height = Float.intBitsToFloat((int) (builder.e() & 0xffffffffL));
        Object[] backgroundColors = new Color2[2];
        Object firstColor = colors.first;
        // A single counter shared by the loops in cases 2, 15 and 16. Only one case runs per call,
        // so each of those loops starts at 0.
        int i = 0;
        backgroundColors[0] = firstColor;
        backgroundColors[1] = colors.second;
        List backgroundList = ListFactory.asList(backgroundColors);
        // The background brush takes the two gradient colours with the same trailing arguments, 0L
        // and a fixed long, that drawInitialsAvatar passes, so art and initials avatars build
        // their background brush in the same form.
        oc1.H0(builder, new BrushValue(backgroundList, 0L, 9187343241974906880L), 0L, 0L, 0.0F, null, 126);
        // content and colorDark are shared by many cases below. Cases 8 to 17 use only their own
        // fixed colours and ignore the pair, while cases 18 and 19 reuse the pair's first and
        // second values for the figure itself.
        long content = ColorFactory2.fromLong(4294301368L);
        long colorDark = ColorFactory2.fromLong(4281019179L);
        ColorFactory2.fromInt(872377195);
        // Ordinals 0 to 19 each have a case. Any other ordinal reaches default, which calls
        // BranchGuard.fail() and returns before the overlay is drawn.
        switch (style.ordinal()) {
            // Built from i0 calls with a radius and a centre: 0.46w at (0.5w, 0.54h), then 0.34w
            // almost concentric over it, then two of 0.09w at 0.24w and 0.76w on y 0.32h. Eyes
            // from drawOutline and a 0.14w call at 0.66h follow. Later calls cover earlier ones,
            // so this order decides what stays visible.
            case 0:
                {
                    long outerColor = ColorFactory2.fromLong(4292444687L);
                    float outerRadius = width * 0.46F;
                    float centerX = width / 2.0F;
                    oc1.i0(builder, outerColor, outerRadius,
                            (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(height * 0.54F) & 0xffffffffL, null, 120);
                    oc1.i0(builder, content, width * 0.34F,
                            (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(height * 0.55F) & 0xffffffffL, null, 120);
                    float smallRadius = width * 0.09F;
                    float upperY = height * 0.32F;
                    oc1.i0(builder, content, smallRadius,
                            (long) Float.floatToRawIntBits(0.24F * width) << 32
                            | Float.floatToRawIntBits(upperY) & 0xffffffffL, null, 120);
                    oc1.i0(builder, content, smallRadius,
                            (long) Float.floatToRawIntBits(0.76F * width) << 32
                            | Float.floatToRawIntBits(upperY) & 0xffffffffL, null, 120);
                    float eyeY = height * 0.5F;
                    drawOutline(builder, colorDark,
                            (long) Float.floatToRawIntBits(0.4F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(width * 0.6F) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL, width * 0.035F);
                    oc1.i0(builder, ColorFactory2.fromLong(4293976268L), width * 0.14F,
                            (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(height * 0.66F) & 0xffffffffL, null, 120);
                    // The x of this point reuses outerRadius, 0.46w, as a coordinate. With the
                    // 0.08w width below, the shape spans 0.46w to 0.54w and is centred on 0.5w, so
                    // changing outerRadius also moves it.
                    long topLeft = (long) Float.floatToRawIntBits(outerRadius) << 32
                            | Float.floatToRawIntBits(height * 0.6F) & 0xffffffffL;
                    long rectSize = (long) Float.floatToRawIntBits(0.08F * width) << 32
                            | Float.floatToRawIntBits(0.05F * width) & 0xffffffffL;
                    float cornerRadius = 0.02F * width;
                    oc1.y0(builder, colorDark, topLeft, rectSize,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32
                            | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
                    break;
                }
            // Two triangles mirrored about x = 0.5w (0.18↔0.82, 0.3↔0.7, 0.42↔0.58), a 0.38w head
            // at 0.56h, eyes on 0.52h, and a small nose triangle from (0.47w, 0.62h) down to
            // (0.5w, 0.67h).
            case 1:
                {
                    CacheKey triangleLeft = PathFactory.create();
                    float outerY = height * 0.4F;
                    triangleLeft.moveTo(0.18F * width, outerY);
                    float peakY = height * 0.14F;
                    triangleLeft.lineTo(width * 0.3F, peakY);
                    float innerY = height * 0.36F;
                    triangleLeft.lineTo(width * 0.42F, innerY);
                    triangleLeft.close();
                    CacheKey triangleRight = PathFactory.create();
                    triangleRight.moveTo(width * 0.58F, innerY);
                    triangleRight.lineTo(width * 0.7F, peakY);
                    triangleRight.lineTo(0.82F * width, outerY);
                    triangleRight.close();
                    oc1.U(builder, triangleLeft, content, null, 60);
                    oc1.U(builder, triangleRight, content, null, 60);
                    // Each triangle path is passed to U a second time with
                    // ColorFactory2.fromInt(1728024483), lying over the content pass made just
                    // above; the two passes are kept in this order.
                    oc1.U(builder, triangleLeft, ColorFactory2.fromInt(1728024483), null, 60);
                    oc1.U(builder, triangleRight, ColorFactory2.fromInt(1728024483), null, 60);
                    oc1.i0(builder, content, width * 0.38F,
                            (long) Float.floatToRawIntBits(width / 2.0F) << 32
                            | Float.floatToRawIntBits(height * 0.56F) & 0xffffffffL, null, 120);
                    float eyeY = height * 0.52F;
                    drawOutline(builder, colorDark,
                            (long) Float.floatToRawIntBits(0.4F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.6F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL, width * 0.035F);
                    CacheKey nose = PathFactory.create();
                    float noseY = height * 0.62F;
                    nose.moveTo(width * 0.47F, noseY);
                    nose.lineTo(0.53F * width, noseY);
                    nose.lineTo(width * 0.5F, height * 0.67F);
                    nose.close();
                    oc1.U(builder, nose, ColorFactory2.fromLong(4293282176L), null, 60);
                    break;
                }
            // The head comes from y0 at (0.16w, 0.26h) with size 0.68w × 0.56h, so it spans 0.16w
            // to 0.84w around the centre line. A stem runs from the head's top edge (headTop) up
            // to 0.22h, under a 0.035w tip at 0.2h.
            case 2:
                {
                    long headColor = ColorFactory2.fromLong(4289773253L);
                    float headTop = height * 0.26F;
                    long headPos = (long) Float.floatToRawIntBits(width * 0.16F) << 32
                            | Float.floatToRawIntBits(headTop) & 0xffffffffL;
                    long headSize = (long) Float.floatToRawIntBits(width * 0.68F) << 32
                            | Float.floatToRawIntBits(height * 0.56F) & 0xffffffffL;
                    float headCorner = 0.12F * width;
                    oc1.y0(builder, headColor, headPos, headSize,
                            (long) Float.floatToRawIntBits(headCorner) << 32
                            | Float.floatToRawIntBits(headCorner) & 0xffffffffL, null, 240);
                    long tipColor = ColorFactory2.fromLong(4287669422L);
                    float centerX = width / 2.0F;
                    oc1.i0(builder, tipColor, width * 0.035F,
                            (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(height * 0.2F) & 0xffffffffL, null, 120);
                    long stemColor = ColorFactory2.fromLong(4287669422L);
                    long stemStart = (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(headTop) & 0xffffffffL;
                    long stemEnd = (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(height * 0.22F) & 0xffffffffL;
                    float lineWidth = width * 0.02F;
                    oc1.r0(builder, stemColor, stemStart, stemEnd, lineWidth, 0, 496);
                    // The panel spans 0.26w to 0.74w and 0.42h to 0.58h. Both eyes, at 0.4w and
                    // 0.6w on 0.5h, lie inside it and are drawn after it.
                    long panelColor = ColorFactory2.fromLong(4280693304L);
                    long panelPos = (long) Float.floatToRawIntBits(0.26F * width) << 32
                            | Float.floatToRawIntBits(height * 0.42F) & 0xffffffffL;
                    long panelSize = (long) Float.floatToRawIntBits(0.48F * width) << 32
                            | Float.floatToRawIntBits(height * 0.16F) & 0xffffffffL;
                    float panelCorner = 0.06F * width;
                    oc1.y0(builder, panelColor, panelPos, panelSize,
                            (long) Float.floatToRawIntBits(panelCorner) << 32
                            | Float.floatToRawIntBits(panelCorner) & 0xffffffffL, null, 240);
                    long eyeColor = ColorFactory2.fromLong(4283289825L);
                    float eyeRadius = width * 0.045F;
                    float eyeY = height * 0.5F;
                    oc1.i0(builder, eyeColor, eyeRadius,
                            (long) Float.floatToRawIntBits(0.4F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL, null, 120);
                    oc1.i0(builder, ColorFactory2.fromLong(4283289825L), eyeRadius,
                            (long) Float.floatToRawIntBits(0.6F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL, null, 120);
                    // Four bars run from 0.68h to 0.74h. Each x comes from ErrorFactory.lerp with
                    // the bar index, 0.09, 0.36 and width; i is the shared counter, starting at 0.
                    for (; i < 4; i++) {
                        long barColor = ColorFactory2.fromLong(4286091420L);
                        float barX = ErrorFactory.lerp(i, 0.09F, 0.36F, width);
                        oc1.r0(builder, barColor,
                                (long) Float.floatToRawIntBits(barX) << 32
                                | Float.floatToRawIntBits(height * 0.68F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(barX) << 32
                                | Float.floatToRawIntBits(height * 0.74F) & 0xffffffffL, lineWidth, 0, 496);
                    }
                    break;
                }
            // A 0.38w call at 0.52h, then two slanted stems from tips at (0.36w, 0.2h) and (0.64w,
            // 0.2h) down to (0.42w, 0.3h) and (0.58w, 0.3h). Knobs of 0.035w sit at the tips' x on
            // 0.19h. Two z shapes, two highlights and a straight mouth line from 0.44w to 0.56w at
            // 0.7h complete the figure.
            case 3:
                {
                    oc1.i0(builder, ColorFactory2.fromLong(4289058471L), width * 0.38F,
                            (long) Float.floatToRawIntBits(width / 2.0F) << 32
                            | Float.floatToRawIntBits(height * 0.52F) & 0xffffffffL, null, 120);
                    long leftStemColor = ColorFactory2.fromLong(4289058471L);
                    float leftX = width * 0.36F;
                    float tipY = height * 0.2F;
                    long leftTip = (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(tipY) & 0xffffffffL;
                    float baseY = height * 0.3F;
                    long leftBase = (long) Float.floatToRawIntBits(0.42F * width) << 32
                            | Float.floatToRawIntBits(baseY) & 0xffffffffL;
                    float lineWidth = width * 0.02F;
                    oc1.r0(builder, leftStemColor, leftTip, leftBase, lineWidth, 0, 496);
                    long rightStemColor = ColorFactory2.fromLong(4289058471L);
                    float rightX = 0.64F * width;
                    long rightTip = (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(tipY) & 0xffffffffL;
                    float rightBaseX = 0.58F * width;
                    oc1.r0(builder, rightStemColor, rightTip,
                            (long) Float.floatToRawIntBits(rightBaseX) << 32 | Float.floatToRawIntBits(baseY) & 0xffffffffL,
                            lineWidth, 0, 496);
                    long knobColor = ColorFactory2.fromLong(4289058471L);
                    float knobRadius = width * 0.035F;
                    float knobY = height * 0.19F;
                    oc1.i0(builder, knobColor, knobRadius,
                            (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(knobY) & 0xffffffffL,
                            null, 120);
                    oc1.i0(builder, ColorFactory2.fromLong(4289058471L), knobRadius,
                            (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(knobY) & 0xffffffffL,
                            null, 120);
                    float eyeY = height * 0.4F;
                    long leftEyePos = (long) Float.floatToRawIntBits(0.3F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL;
                    float eyeWidth = 0.16F * width;
                    float eyeHeight = height * 0.22F;
                    // z takes a top-left point and a size. The left shape spans 0.3w to 0.46w, and
                    // the right one starts at 0.54w, mirroring it about 0.5w.
                    oc1.z(builder, colorDark, leftEyePos,
                            (long) Float.floatToRawIntBits(eyeWidth) << 32 | Float.floatToRawIntBits(eyeHeight) & 0xffffffffL);
                    oc1.z(builder, colorDark,
                            (long) Float.floatToRawIntBits(0.54F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(eyeWidth) << 32 | Float.floatToRawIntBits(eyeHeight) & 0xffffffffL);
                    long highlight = Color2.defaultColor;
                    float highlightY = height * 0.45F;
                    oc1.i0(builder, highlight, lineWidth,
                            (long) Float.floatToRawIntBits(0.34F * width) << 32
                            | Float.floatToRawIntBits(highlightY) & 0xffffffffL, null, 120);
                    // The right highlight reuses rightBaseX (0.58w) as its x. The left highlight
                    // sits at 0.34w, which is 0.04w inside its shape's 0.3w edge, and 0.54w +
                    // 0.04w gives the same 0.58w on the right. Moving the stem base therefore also
                    // moves this highlight.
                    oc1.i0(builder, highlight, lineWidth,
                            (long) Float.floatToRawIntBits(rightBaseX) << 32 | Float.floatToRawIntBits(highlightY) & 0xffffffffL,
                            null, 120);
                    float mouthY = height * 0.7F;
                    oc1.r0(builder, colorDark,
                            (long) Float.floatToRawIntBits(0.44F * width) << 32
                            | Float.floatToRawIntBits(mouthY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.56F * width) << 32
                            | Float.floatToRawIntBits(mouthY) & 0xffffffffL, lineWidth, 0, 496);
                    break;
                }
            // One closed path forms the body. It climbs the left side from (0.22w, 0.86h) to 0.5h,
            // then two cubic curves pass over a top at (0.5w, 0.16h) and reach the mirrored right
            // side at 0.78w. It descends to 0.86h, and a zigzag hem runs back left, alternating
            // between 0.8h and 0.86h every 0.08w, before close() returns to the start.
            case 4:
                {
                    CacheKey body = PathFactory.create();
                    float sideX = width * 0.22F;
                    float hemHigh = 0.86F * height;
                    body.moveTo(sideX, hemHigh);
                    float shoulderY = height * 0.5F;
                    body.lineTo(sideX, shoulderY);
                    float curveY = height * 0.28F;
                    float controlX = width * 0.34F;
                    float topY = height * 0.16F;
                    body.cubicTo(sideX, curveY, controlX, topY, width * 0.5F, topY);
                    float otherSideX = width * 0.78F;
                    body.cubicTo(width * 0.66F, topY, otherSideX, curveY, otherSideX, shoulderY);
                    body.lineTo(otherSideX, hemHigh);
                    float hemLow = height * 0.8F;
                    body.lineTo(width * 0.7F, hemLow);
                    body.lineTo(width * 0.62F, hemHigh);
                    body.lineTo(width * 0.54F, hemLow);
                    body.lineTo(width * 0.46F, hemHigh);
                    body.lineTo(width * 0.38F, hemLow);
                    body.lineTo(width * 0.3F, hemHigh);
                    body.close();
                    oc1.U(builder, body, ColorFactory2.fromLong(4293718001L), null, 60);
                    float eyeY = height * 0.42F;
                    // controlX, the 0.34w control x of the curve, doubles as the left shape's x.
                    // With width 0.1w it ends at 0.44w, and the right shape at 0.56w mirrors it.
                    long leftEyePos = (long) Float.floatToRawIntBits(controlX) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL;
                    float eyeWidth = 0.1F * width;
                    float eyeHeight = height * 0.14F;
                    oc1.z(builder, colorDark, leftEyePos,
                            (long) Float.floatToRawIntBits(eyeWidth) << 32 | Float.floatToRawIntBits(eyeHeight) & 0xffffffffL);
                    oc1.z(builder, colorDark,
                            (long) Float.floatToRawIntBits(0.56F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(eyeWidth) << 32 | Float.floatToRawIntBits(eyeHeight) & 0xffffffffL);
                    // This shape is centred on 0.5w: 0.44w plus half of 0.12w.
                    oc1.z(builder, ColorFactory2.fromInt(872377195),
                            (long) Float.floatToRawIntBits(0.44F * width) << 32
                            | Float.floatToRawIntBits(height * 0.6F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.12F * width) << 32
                            | Float.floatToRawIntBits(height * 0.08F) & 0xffffffffL);
                    break;
                }
            // Two 0.11w calls at (0.28w, 0.3h) and (0.72w, 0.3h), each overlaid by a 0.06w call at
            // the same centre. A 0.38w head at 0.56h is drawn after them so it covers their lower
            // parts. Eyes on 0.5h, a 0.15w call at 0.67h and a z shape centred on 0.5w (0.45w +
            // 0.1w / 2) follow.
            case 5:
                {
                    float outerRadius = width * 0.11F;
                    float leftX = 0.28F * width;
                    float topY = height * 0.3F;
                    oc1.i0(builder, content, outerRadius,
                            (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL, null,
                            120);
                    float rightX = 0.72F * width;
                    oc1.i0(builder, content, outerRadius,
                            (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL, null,
                            120);
                    long innerColor = ColorFactory2.fromLong(4287458915L);
                    float innerRadius = width * 0.06F;
                    oc1.i0(builder, innerColor, innerRadius,
                            (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL, null,
                            120);
                    oc1.i0(builder, ColorFactory2.fromLong(4287458915L), innerRadius,
                            (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL, null,
                            120);
                    float centerX = width / 2.0F;
                    oc1.i0(builder, content, width * 0.38F,
                            (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(height * 0.56F) & 0xffffffffL, null, 120);
                    float eyeY = height * 0.5F;
                    drawOutline(builder, colorDark,
                            (long) Float.floatToRawIntBits(0.4F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.6F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL, width * 0.035F);
                    oc1.i0(builder, ColorFactory2.fromLong(4293976268L), width * 0.15F,
                            (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(height * 0.67F) & 0xffffffffL, null, 120);
                    oc1.z(builder, colorDark,
                            (long) Float.floatToRawIntBits(0.45F * width) << 32
                            | Float.floatToRawIntBits(height * 0.61F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.1F * width) << 32
                            | Float.floatToRawIntBits(height * 0.08F) & 0xffffffffL);
                    break;
                }
            // A 0.4w body at 0.56h and two rounded tufts from y0 at 0.26w and 0.64w; being 0.1w
            // wide, the tufts mirror each other about 0.5w. Each eye is three stacked calls at
            // 0.38w and 0.62w on 0.48h, largest first so every smaller one stays visible. A beak
            // triangle from 0.6h to 0.7h finishes the figure.
            case 6:
                {
                    oc1.i0(builder, ColorFactory2.fromLong(4287458915L), width * 0.4F,
                            (long) Float.floatToRawIntBits(width / 2.0F) << 32
                            | Float.floatToRawIntBits(height * 0.56F) & 0xffffffffL, null, 120);
                    long tuftColor = ColorFactory2.fromLong(4287458915L);
                    float tuftY = height * 0.18F;
                    long leftTuftPos = (long) Float.floatToRawIntBits(0.26F * width) << 32
                            | Float.floatToRawIntBits(tuftY) & 0xffffffffL;
                    // tenth and twentieth serve here as tuft width and corner radius, and again
                    // below as eye radii, so changing either value alters both parts.
                    float tenth = 0.1F * width;
                    float tuftHeight = height * 0.12F;
                    long tuftSize = (long) Float.floatToRawIntBits(tenth) << 32 | Float.floatToRawIntBits(tuftHeight) & 0xffffffffL;
                    float twentieth = 0.05F * width;
                    oc1.y0(builder, tuftColor, leftTuftPos, tuftSize,
                            (long) Float.floatToRawIntBits(twentieth) << 32 | Float.floatToRawIntBits(twentieth) & 0xffffffffL, null,
                            240);
                    oc1.y0(builder, ColorFactory2.fromLong(4287458915L),
                            (long) Float.floatToRawIntBits(0.64F * width) << 32
                            | Float.floatToRawIntBits(tuftY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(tenth) << 32 | Float.floatToRawIntBits(tuftHeight) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(twentieth) << 32 | Float.floatToRawIntBits(twentieth) & 0xffffffffL, null,
                            240);
                    long eyeWhite = Color2.defaultColor;
                    float eyeRadius = width * 0.13F;
                    float leftEyeX = 0.38F * width;
                    float eyeY = height * 0.48F;
                    oc1.i0(builder, eyeWhite, eyeRadius,
                            (long) Float.floatToRawIntBits(leftEyeX) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            null, 120);
                    float rightEyeX = 0.62F * width;
                    oc1.i0(builder, eyeWhite, eyeRadius,
                            (long) Float.floatToRawIntBits(rightEyeX) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            null, 120);
                    oc1.i0(builder, ColorFactory2.fromLong(4294287104L), tenth,
                            (long) Float.floatToRawIntBits(leftEyeX) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            null, 120);
                    oc1.i0(builder, ColorFactory2.fromLong(4294287104L), tenth,
                            (long) Float.floatToRawIntBits(rightEyeX) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            null, 120);
                    oc1.i0(builder, colorDark, twentieth,
                            (long) Float.floatToRawIntBits(leftEyeX) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            null, 120);
                    oc1.i0(builder, colorDark, twentieth,
                            (long) Float.floatToRawIntBits(rightEyeX) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            null, 120);
                    CacheKey path = PathFactory.create();
                    float beakY = height * 0.6F;
                    path.moveTo(width * 0.46F, beakY);
                    path.lineTo(width * 0.54F, beakY);
                    path.lineTo(width * 0.5F, height * 0.7F);
                    path.close();
                    oc1.U(builder, path, ColorFactory2.fromLong(4294287104L), null, 60);
                    break;
                }
            // A 0.38w head at 0.54h comes first. f then receives the point (0, 0.3h) and a size of
            // width × 0.34h, giving a full-width strip from 0.3h to 0.64h. A content band from y0
            // spans 0.26w to 0.74w and 0.4h to 0.54h inside that strip. Eyes on 0.47h sit on the
            // band, and a 0.1w colorDark call at (0.5w, 0.28h) ends the figure.
            case 7:
                {
                    oc1.i0(builder, content, width * 0.38F,
                            (long) Float.floatToRawIntBits(width / 2.0F) << 32
                            | Float.floatToRawIntBits(height * 0.54F) & 0xffffffffL, null, 120);
                    oc1.f(builder, colorDark,
                            (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(height * 0.3F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(height * 0.34F) & 0xffffffffL, 0.0F, null, 120);
                    long bandPos = (long) Float.floatToRawIntBits(0.26F * width) << 32
                            | Float.floatToRawIntBits(height * 0.4F) & 0xffffffffL;
                    long bandSize = (long) Float.floatToRawIntBits(0.48F * width) << 32
                            | Float.floatToRawIntBits(height * 0.14F) & 0xffffffffL;
                    float bandCorner = 0.07F * width;
                    oc1.y0(builder, content, bandPos, bandSize,
                            (long) Float.floatToRawIntBits(bandCorner) << 32 | Float.floatToRawIntBits(bandCorner) & 0xffffffffL, null,
                            240);
                    float eyeY = height * 0.47F;
                    drawOutline(builder, colorDark,
                            (long) Float.floatToRawIntBits(0.4F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.6F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL, width * 0.03F);
                    oc1.i0(builder, colorDark, width * 0.1F,
                            (long) Float.floatToRawIntBits(0.5F * width) << 32
                            | Float.floatToRawIntBits(height * 0.28F) & 0xffffffffL, null, 120);
                    break;
                }
            // f is called twice with one square of side 2 × 0.283w centred on the middle; the
            // second call happens inside a 45° rotation about that centre. For w = 100 the square
            // is 56.6 across, and its rotated corners reach about 40 from the centre. A 0.07w call
            // at the centre is added last.
            case 8:
                {
                    long gold = ColorFactory2.fromLong(4294688548L);
                    float half = 0.283F * width;
                    float centerX = width / 2.0F;
                    float centerY = height / 2.0F;
                    long squarePos = (long) Float.floatToRawIntBits(centerX - half) << 32
                            | Float.floatToRawIntBits(centerY - half) & 0xffffffffL;
                    float side = half * 2.0F;
                    long squareSize = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                    oc1.f(builder, gold, squarePos, squareSize, 0.0F, null, 120);
                    long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    // The count from w() is handed back on both paths: to S(saveCount) after the
                    // rotated call, and to ErrorFactory.restoreOnError before the caught error is
                    // rethrown unchanged.
                    hs3 context = builder.h0();
                    long saveCount = context.w();
                    context.p().d();
                    try {
                        ((AppContainer) context.s).rotate(45.0F, center);
                        oc1.f(builder, gold, squarePos, squareSize, 0.0F, null, 120);
                    } catch (Throwable error) {
                        ErrorFactory.restoreOnError(context, saveCount);
                        throw error;
                    }
                    context.p().q();
                    context.S(saveCount);
                    oc1.i0(builder, ColorFactory2.fromLong(4290007817L), width * 0.07F,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null,
                            120);
                    break;
                }
            // A path with fill type 1 holds two squares: 0.44w at (0.2w, 0.25h) and 0.38w at
            // (0.36w, 0.17h). The second is offset right and up so it overlaps only part of the
            // first. A four-pointed star centred on (0.76w, 0.28h) follows.
            case 9:
                {
                    CacheKey sleeve = PathFactory.create();
                    sleeve.setFillType(1);
                    long outerPos = (long) Float.floatToRawIntBits(0.2F * width) << 32
                            | Float.floatToRawIntBits(0.25F * height) & 0xffffffffL;
                    float outerSize = 0.44F * width;
                    CacheKey.addRect(sleeve,
                            RectFactory.fromOffsets(outerPos,
                            (long) Float.floatToRawIntBits(outerSize) << 32 | Float.floatToRawIntBits(outerSize) & 0xffffffffL));
                    long innerPos = (long) Float.floatToRawIntBits(width * 0.36F) << 32
                            | Float.floatToRawIntBits(0.17F * height) & 0xffffffffL;
                    float innerSize = 0.38F * width;
                    CacheKey.addRect(sleeve,
                            RectFactory.fromOffsets(innerPos,
                            (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL));
                    oc1.U(builder, sleeve, ColorFactory2.fromLong(4294829706L), null, 60);
                    float starX = width * 0.76F;
                    float starY = height * 0.28F;
                    float outerR = 0.1F * width;
                    // The star alternates outer tips at outerR (0.1w) with inner corners at innerR
                    // = 0.32 × outerR on the diagonals. For w = 100 the tips are 10 from the
                    // centre and each inner corner is offset 3.2 on both axes. The path starts
                    // from the top tip and goes clockwise on screen.
                    float innerR = 0.32F * outerR;
                    CacheKey star = PathFactory.create();
                    star.moveTo(starX, starY - outerR);
                    float rightInnerX = starX + innerR;
                    float upperInnerY = starY - innerR;
                    star.lineTo(rightInnerX, upperInnerY);
                    star.lineTo(starX + outerR, starY);
                    float lowerInnerY = starY + innerR;
                    star.lineTo(rightInnerX, lowerInnerY);
                    star.lineTo(starX, starY + outerR);
                    float leftInnerX = starX - innerR;
                    star.lineTo(leftInnerX, lowerInnerY);
                    star.lineTo(starX - outerR, starY);
                    star.lineTo(leftInnerX, upperInnerY);
                    star.close();
                    oc1.U(builder, star, ColorFactory2.fromLong(4294688548L), null, 60);
                    break;
                }
            // Gold rectangles from f, each taking a point and a size: a base spanning 0.14w to
            // 0.86w at 0.8h and a body from 0.24w to 0.76w at 0.62h. A 0.32w z shape starts at
            // 0.34w. Two 0.045w pillars stand at 0.155w and 0.8w, capped at 0.1775w and 0.8225w,
            // which is each left edge plus half the width (0.155 + 0.0225). A two-square path with
            // fill type 1 near (0.5w, 0.39h) finishes the figure.
            case 10:
                {
                    long gold = ColorFactory2.fromLong(4294688548L);
                    oc1.f(builder, gold,
                            (long) Float.floatToRawIntBits(width * 0.14F) << 32
                            | Float.floatToRawIntBits(height * 0.8F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.72F * width) << 32
                            | Float.floatToRawIntBits(height * 0.14F) & 0xffffffffL, 0.0F, null, 120);
                    oc1.f(builder, gold,
                            (long) Float.floatToRawIntBits(0.24F * width) << 32
                            | Float.floatToRawIntBits(height * 0.62F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.52F * width) << 32
                            | Float.floatToRawIntBits(height * 0.22F) & 0xffffffffL, 0.0F, null, 120);
                    long domePos = (long) Float.floatToRawIntBits(width * 0.34F) << 32
                            | Float.floatToRawIntBits(height * 0.44F) & 0xffffffffL;
                    float domeSize = 0.32F * width;
                    oc1.z(builder, gold, domePos,
                            (long) Float.floatToRawIntBits(domeSize) << 32 | Float.floatToRawIntBits(domeSize) & 0xffffffffL);
                    float pillarY = height * 0.34F;
                    long leftPillarPos = (long) Float.floatToRawIntBits(0.155F * width) << 32
                            | Float.floatToRawIntBits(pillarY) & 0xffffffffL;
                    float pillarWidth = 0.045F * width;
                    float pillarHeight = height * 0.5F;
                    oc1.f(builder, gold, leftPillarPos,
                            (long) Float.floatToRawIntBits(pillarWidth) << 32 | Float.floatToRawIntBits(pillarHeight) & 0xffffffffL, 0.0F,
                            null, 120);
                    oc1.f(builder, gold,
                            (long) Float.floatToRawIntBits(0.8F * width) << 32
                            | Float.floatToRawIntBits(pillarY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(pillarWidth) << 32 | Float.floatToRawIntBits(pillarHeight) & 0xffffffffL, 0.0F,
                            null, 120);
                    float capRadius = width * 0.055F;
                    float capY = height * 0.315F;
                    oc1.i0(builder, gold, capRadius,
                            (long) Float.floatToRawIntBits(0.1775F * width) << 32
                            | Float.floatToRawIntBits(capY) & 0xffffffffL, null, 120);
                    oc1.i0(builder, gold, capRadius,
                            (long) Float.floatToRawIntBits(0.8225F * width) << 32
                            | Float.floatToRawIntBits(capY) & 0xffffffffL, null, 120);
                    CacheKey horn = PathFactory.create();
                    horn.setFillType(1);
                    long outerPos = (long) Float.floatToRawIntBits(0.482F * width) << 32
                            | Float.floatToRawIntBits(height * 0.382F) & 0xffffffffL;
                    float outerSize = 0.052F * width;
                    CacheKey.addRect(horn,
                            RectFactory.fromOffsets(outerPos,
                            (long) Float.floatToRawIntBits(outerSize) << 32 | Float.floatToRawIntBits(outerSize) & 0xffffffffL));
                    long innerPos = (long) Float.floatToRawIntBits(0.5F * width) << 32
                            | Float.floatToRawIntBits(height * 0.39F) & 0xffffffffL;
                    float innerSize = 0.048F * width;
                    CacheKey.addRect(horn,
                            RectFactory.fromOffsets(innerPos,
                            (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL));
                    oc1.U(builder, horn, gold, null, 60);
                    break;
                }
            // Four r0 strokes of 0.045w trace the square between (0.28w, 0.28h) and (0.72w, 0.72h)
            // clockwise. Four more trace a diamond through (0.5w, 0.36h), (0.64w, 0.5h), (0.5w,
            // 0.64h) and (0.36w, 0.5h). A 0.09w square at 0.455w, 0.455h is centred on the middle,
            // since 0.455 + 0.045 = 0.5.
            case 11:
                {
                    long gold = ColorFactory2.fromLong(4294688548L);
                    float lineWidth = width * 0.045F;
                    float leftX = width * 0.28F;
                    float rightX = width * 0.72F;
                    float topY = height * 0.28F;
                    float bottomY = height * 0.72F;
                    oc1.r0(builder, gold, (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL, lineWidth, 0,
                            496);
                    oc1.r0(builder, gold, (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL, lineWidth, 0,
                            496);
                    oc1.r0(builder, gold, (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL, lineWidth, 0,
                            496);
                    oc1.r0(builder, gold, (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL, lineWidth, 0,
                            496);
                    float midX = width * 0.5F;
                    float innerTopY = height * 0.36F;
                    long top = (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(innerTopY) & 0xffffffffL;
                    float innerRightX = width * 0.64F;
                    float midY = height * 0.5F;
                    oc1.r0(builder, gold, top,
                            (long) Float.floatToRawIntBits(innerRightX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL, lineWidth,
                            0, 496);
                    long right = (long) Float.floatToRawIntBits(innerRightX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL;
                    float innerBottomY = height * 0.64F;
                    oc1.r0(builder, gold, right,
                            (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(innerBottomY) & 0xffffffffL, lineWidth,
                            0, 496);
                    long bottom = (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(innerBottomY) & 0xffffffffL;
                    float innerLeftX = width * 0.36F;
                    oc1.r0(builder, gold, bottom,
                            (long) Float.floatToRawIntBits(innerLeftX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL, lineWidth,
                            0, 496);
                    oc1.r0(builder, gold,
                            (long) Float.floatToRawIntBits(innerLeftX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(innerTopY) & 0xffffffffL, lineWidth,
                            0, 496);
                    long dotPos = (long) Float.floatToRawIntBits(width * 0.455F) << 32
                            | Float.floatToRawIntBits(height * 0.455F) & 0xffffffffL;
                    float dotSize = width * 0.09F;
                    oc1.f(builder, gold, dotPos,
                            (long) Float.floatToRawIntBits(dotSize) << 32 | Float.floatToRawIntBits(dotSize) & 0xffffffffL,
                            0.0F, null, 120);
                    break;
                }
            // A ring of radius 0.3w around (0.5w, 0.46h), passed with a ParticleSettings of width
            // 0.015w, carries twelve beads of radius 0.06w.
            case 12:
                {
                    long gold = ColorFactory2.fromLong(4294688548L);
                    long pale = ColorFactory2.fromLong(4294964182L);
                    float centerX = 0.5F * width;
                    float centerY = height * 0.46F;
                    float ringRadius = width * 0.3F;
                    float beadRadius = 0.06F * width;
                    float thinStroke = width * 0.015F;
                    oc1.i0(builder, ColorFactory2.fromLong(4287388160L), ringRadius,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            new ParticleSettings(thinStroke, 0.0F, 0, 0, 30), 104);
                    for (int bead = 0; bead < 12; bead++) {
                        // Angles run 90°, 120°, … 420° in 30° steps. With y pointing down, bead 0
                        // lands at (centerX, centerY + ringRadius), straight below the centre.
                        // Even beads get gold and odd ones pale, so the twelve alternate evenly
                        // all the way round.
                        double toRadians = Math.toRadians(bead * 30.0 + 90.0);
                        long beadColor = bead % 2 == 0 ? gold : pale;
                        float beadX = (float) Math.cos(toRadians) * ringRadius + centerX;
                        float beadY = (float) Math.sin(toRadians) * ringRadius + centerY;
                        oc1.i0(builder, beadColor, beadRadius,
                                (long) Float.floatToRawIntBits(beadX) << 32 | Float.floatToRawIntBits(beadY) & 0xffffffffL,
                                null, 120);
                    }
                    // The tassel starts 0.4 × beadRadius below bead 0's centre, inside that bead,
                    // and runs to a knot at 0.9h. From the knot, two thin strands spread ±0.03w
                    // down to 0.95h.
                    long tasselTop = (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(beadRadius * 0.4F + (centerY + ringRadius)) & 0xffffffffL;
                    float knotY = height * 0.9F;
                    oc1.r0(builder, gold, tasselTop,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(knotY) & 0xffffffffL,
                            width * 0.02F, 0, 496);
                    long knot = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(knotY) & 0xffffffffL;
                    float spread = 0.03F * width;
                    float endY = 0.95F * height;
                    oc1.r0(builder, gold, knot,
                            (long) Float.floatToRawIntBits(centerX - spread) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                            thinStroke, 0, 496);
                    oc1.r0(builder, gold,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(knotY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(centerX + spread) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                            thinStroke, 0, 496);
                    break;
                }
            // A cubic curve runs from (0.15w, 0.29h) to (0.85w, 0.29h), with control points lower
            // at 0.37h, and is passed with a 0.045w ParticleSettings. A crossbar runs at 0.44h
            // from 0.26w to 0.74w. Two mirrored posts, at 0.31w and 0.63w (0.31 + 0.06 = 0.37 = 1
            // − 0.63), reach from 0.395h to 0.88h. A 0.08w × 0.115h block at 0.46w is centred
            // between them.
            case 13:
                {
                    long gold = ColorFactory2.fromLong(4294688548L);
                    CacheKey band = PathFactory.create();
                    float endY = height * 0.29F;
                    band.moveTo(width * 0.15F, endY);
                    float controlY = height * 0.37F;
                    band.cubicTo(width * 0.3F, controlY, width * 0.7F, controlY, width * 0.85F, endY);
                    oc1.U(builder, band, gold, new ParticleSettings(width * 0.045F, 0.0F, 0, 0, 30), 52);
                    float lineY = height * 0.44F;
                    oc1.r0(builder, gold,
                            (long) Float.floatToRawIntBits(0.26F * width) << 32
                            | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.74F * width) << 32
                            | Float.floatToRawIntBits(lineY) & 0xffffffffL, width * 0.036F, 0, 496);
                    float postY = height * 0.395F;
                    long leftPostPos = (long) Float.floatToRawIntBits(0.31F * width) << 32
                            | Float.floatToRawIntBits(postY) & 0xffffffffL;
                    float postWidth = 0.06F * width;
                    float postHeight = 0.485F * height;
                    oc1.f(builder, gold, leftPostPos,
                            (long) Float.floatToRawIntBits(postWidth) << 32 | Float.floatToRawIntBits(postHeight) & 0xffffffffL, 0.0F,
                            null, 120);
                    oc1.f(builder, gold,
                            (long) Float.floatToRawIntBits(0.63F * width) << 32
                            | Float.floatToRawIntBits(postY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(postWidth) << 32 | Float.floatToRawIntBits(postHeight) & 0xffffffffL, 0.0F,
                            null, 120);
                    oc1.f(builder, gold,
                            (long) Float.floatToRawIntBits(0.46F * width) << 32
                            | Float.floatToRawIntBits(height * 0.45F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.08F * width) << 32
                            | Float.floatToRawIntBits(height * 0.115F) & 0xffffffffL, 0.0F, null, 120);
                    break;
                }
            // A square outline of 0.026w strokes from 0.2 to 0.8 of each side, four rings of
            // radius 0.16w passed with a 0.034w ParticleSettings, and a 0.065w glow call at the
            // centre.
            case 14:
                {
                    long gold = ColorFactory2.fromLong(4294688548L);
                    long glow = ColorFactory2.fromLong(4294829706L);
                    float lineWidth = width * 0.026F;
                    float leftX = width * 0.2F;
                    float topY = height * 0.2F;
                    long topLeft = (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL;
                    float rightX = width * 0.8F;
                    oc1.r0(builder, gold, topLeft,
                            (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL, lineWidth, 0,
                            496);
                    long topRight = (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL;
                    float bottomY = height * 0.8F;
                    oc1.r0(builder, gold, topRight,
                            (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL, lineWidth, 0,
                            496);
                    oc1.r0(builder, gold, (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL, lineWidth, 0,
                            496);
                    oc1.r0(builder, gold, (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL, lineWidth, 0,
                            496);
                    float loopStroke = width * 0.034F;
                    // Each ring centre is (0.5 ± 0.13) of width and height, so for w = 100 the
                    // centres fall at 37 and 63. The order runs top-left, top-right, bottom-right,
                    // bottom-left.
                    for (Pair3 dot : (List<Pair3>) ListFactory.asList(new Pair3[]{PlateSegmentColor.floatPair(-0.13F, -0.13F), PlateSegmentColor.floatPair(offset, -0.13F), PlateSegmentColor.floatPair(offset, offset),
                            PlateSegmentColor.floatPair(-0.13F, offset)})) {
                        float dotX = ((Number) dot.first).floatValue();
                        float dotY = ((Number) dot.second).floatValue();
                        oc1.i0(builder, gold, width * 0.16F,
                                (long) Float.floatToRawIntBits((dotX + 0.5F) * width) << 32
                                | Float.floatToRawIntBits((dotY + 0.5F) * height) & 0xffffffffL,
                                new ParticleSettings(loopStroke, 0.0F, 0, 0, 30), 104);
                    }
                    oc1.i0(builder, glow, width * 0.065F,
                            (long) Float.floatToRawIntBits(width / 2.0F) << 32
                            | Float.floatToRawIntBits(height / 2.0F) & 0xffffffffL, null, 120);
                    break;
                }
            // Twelve petals are placed on a circle of radius 0.33w around the centre. A 0.25w
            // ring, a thin diamond and a 0.055w glow call are then drawn over them.
            case 15:
                {
                    long accent = ColorFactory2.fromLong(4294688548L);
                    long glow = ColorFactory2.fromLong(4294829706L);
                    float centerX = width / 2.0F;
                    float centerY = height / 2.0F;
                    for (; i < 12; i++) {
                        // angle starts at −90°, which with y pointing down places petal 0 straight
                        // above the centre, then steps 30° clockwise. The pivot uses width for
                        // both the cos and the sin offset, so the circle of pivots stays round
                        // even when height differs.
                        float angle = i * 30.0F - 90.0F;
                        double rad = Math.toRadians(angle);
                        float px = (float) Math.cos(rad) * width * 0.33F + centerX;
                        float py = (float) Math.sin(rad) * width * 0.33F + centerY;
                        long pivot = (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xffffffffL;
                        hs3 context = builder.h0();
                        long saveCount = context.w();
                        context.p().d();
                        try {
                            ((AppContainer) context.s).rotate(angle, pivot);
                            long leftBits = Float.floatToRawIntBits(px - 0.022F * width);
                            oc1.z(builder, accent,
                                    Float.floatToRawIntBits(py - 0.075F * width) & 0xffffffffL | leftBits << 32,
                                    (long) Float.floatToRawIntBits(0.044F * width) << 32
                                    | Float.floatToRawIntBits(width * 0.15F) & 0xffffffffL);
                        } catch (Throwable error) {
                            ErrorFactory.restoreOnError(context, saveCount);
                            throw error;
                        }
                        context.p().q();
                        context.S(saveCount);
                    }
                    oc1.i0(builder, glow, width * 0.25F,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            new ParticleSettings(width * 0.018F, 0.0F, 0, 0, 30), 104);
                    // The diamond is 0.28w tall and 0.07w wide around the centre and is passed
                    // with a 0.022w ParticleSettings.
                    float diamondR = 0.14F * width;
                    float diamondHalfW = 0.035F * width;
                    CacheKey diamond = PathFactory.create();
                    diamond.moveTo(centerX, centerY - diamondR);
                    diamond.lineTo(centerX + diamondHalfW, centerY);
                    diamond.lineTo(centerX, centerY + diamondR);
                    diamond.lineTo(centerX - diamondHalfW, centerY);
                    diamond.close();
                    oc1.U(builder, diamond, accent, new ParticleSettings(width * 0.022F, 0.0F, 0, 0, 30), 52);
                    oc1.i0(builder, glow, width * 0.055F,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null,
                            120);
                    break;
                }
            // A spiral of 41 points from pointOnArc for t = 0, 0.025, … 1, centred on (0.44w,
            // 0.55h) and passed with a 0.034w ParticleSettings. Five short spikes at t = 0.5 to
            // 0.9 follow.
            case 16:
                {
                    long skin = ColorFactory2.fromLong(4281652121L);
                    long accent2 = ColorFactory2.fromLong(4289197008L);
                    float startX = width * 0.44F;
                    float startY = height * 0.55F;
                    CacheKey thorn = PathFactory.create();
                    // spiral traced in 40 steps
                    while (true) {
                        ArcPoint point = pointOnArc(width, startX, startY, i / 40.0F);
                        float x = ((Number) point.x).floatValue();
                        float y = ((Number) point.y).floatValue();
                        if (i == 0) {
                            thorn.moveTo(x, y);
                        } else {
                            thorn.lineTo(x, y);
                        }
                        if (i == 40) {
                            break;
                        }
                        i++;
                    }
                    oc1.U(builder, thorn, skin, new ParticleSettings(width * 0.034F, 0.0F, 0, 0, 30), 52);
                    // Each spike starts on the spiral and runs 0.062w along that point's own polar
                    // angle. pointOnArc places the point at that angle from the same centre, so
                    // the spike points straight outward from (startX, startY).
                    for (Number posNum : (List<Number>) ListFactory.asList(new Float[]{0.5F, 0.6F, 0.7F, 0.8F, 0.9F})) {
                        ArcPoint point = pointOnArc(width, startX, startY, posNum.floatValue());
                        float x = ((Number) point.x).floatValue();
                        float y = ((Number) point.y).floatValue();
                        double angle = ((Number) point.angle).doubleValue();
                        long start = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                        float endX = (float) Math.cos(angle) * width * 0.062F + x;
                        float endY = (float) Math.sin(angle) * width * 0.062F + y;
                        oc1.r0(builder, accent2, start,
                                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                                width * 0.02F, 0, 496);
                    }
                    break;
                }
            // A fan of six wedges centred on (0.5w, 0.87h) with radius 0.52w, sweeping from 205°
            // to 335°. Seven ribs, two longer end strokes and a 0.032w hub call at the centre are
            // drawn after it.
            case 17:
                {
                    long skin2 = ColorFactory2.fromLong(4294688548L);
                    long drapeFold = ColorFactory2.fromLong(4294829706L);
                    long gold2 = ColorFactory2.fromLong(4290007817L);
                    float cx = width * 0.5F;
                    float cy = 0.87F * height;
                    float drapeRadius = width * 0.52F;
                    double startAngle = Math.toRadians(205.0);
                    double endAngle = Math.toRadians(335.0);
                    for (int fold = 0; fold < 6; fold++) {
                        double span = endAngle - startAngle;
                        int nextFold = fold + 1;
                        // The 130° span is split into six wedges of about 21.67° each; for fold 2,
                        // a0 is 205 + 2 × 130 / 6 ≈ 248.3°. sweepAngle reduces to span / 6 in
                        // degrees, because a0 is subtracted back out.
                        double a0 = fold * span / 6.0 + startAngle;
                        CacheKey drapePath = PathFactory.create();
                        drapePath.moveTo(cx, cy);
                        double cos = Math.cos(a0);
                        double radius = drapeRadius;
                        drapePath.lineTo((float) (cos * radius + cx), (float) (Math.sin(a0) * radius + cy));
                        float left = cx - drapeRadius;
                        float top = cy - drapeRadius;
                        float right = cx + drapeRadius;
                        float bottom = cy + drapeRadius;
                        float startDeg = (float) Math.toDegrees(a0);
                        float sweepAngle = (float) Math.toDegrees(span * nextFold / 6.0 + startAngle - a0);
                        // The oval's RectF is created on the path object the first time it is
                        // missing and then reused. It is set to the square of side 2 × drapeRadius
                        // around the centre, which Path.arcTo takes as its bounds.
                        RectF bounds = drapePath.bounds;
                        if (bounds == null) {
                            bounds = new RectF();
                            drapePath.bounds = bounds;
                        }
                        bounds.set(left, top, right, bottom);
                        Path arcPath = drapePath.path;
                        RectF rectF = drapePath.bounds;
                        rectF.getClass();
                        // With forceMoveTo false, the arc is joined to the point that lineTo
                        // reached, which lies at the same angle a0. close() then returns to the
                        // centre, giving a closed wedge. Odd folds use drapeFold and even folds
                        // use skin2.
                        arcPath.arcTo(rectF, startDeg, sweepAngle, false);
                        drapePath.close();
                        oc1.U(builder, drapePath, fold % 2 == 1 ? drapeFold : skin2, null, 60);
                    }
                    // rib runs 0 through 6, seven values for six wedges, so both outer edges and
                    // the five inner boundaries get a stroke; each stroke ends at 0.99 of the
                    // radius.
                    for (int rib = 0; rib < 7; rib++) {
                        double angle = (endAngle - startAngle) * rib / 6.0 + startAngle;
                        long center = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;
                        double cos = Math.cos(angle);
                        double radius = drapeRadius;
                        float endY = (float) (Math.sin(angle) * radius * 0.99 + cy);
                        long endXBits = Float.floatToRawIntBits((float) (cos * radius * 0.99 + cx));
                        oc1.r0(builder, gold2, center, Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32, 0.014F * width,
                                0, 496);
                    }
                    long center = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;
                    double centerX = cx;
                    double cos = Math.cos(startAngle);
                    double radius = drapeRadius;
                    double centerY = cy;
                    // The two end strokes reach 1.05 × drapeRadius, past the fan's edge, along the
                    // start and end angles.
                    float leftEndY = (float) (Math.sin(startAngle) * radius * 1.05 + centerY);
                    long leftEnd = (long) Float.floatToRawIntBits((float) (cos * radius * 1.05 + centerX)) << 32
                            | Float.floatToRawIntBits(leftEndY) & 0xffffffffL;
                    float handleWidth = width * 0.024F;
                    oc1.r0(builder, gold2, center, leftEnd, handleWidth, 0, 496);
                    long center2 = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;
                    float rightEndX = (float) (Math.cos(endAngle) * radius * 1.05 + centerX);
                    float rightEndY = (float) (Math.sin(endAngle) * radius * 1.05 + centerY);
                    oc1.r0(builder, gold2, center2,
                            (long) Float.floatToRawIntBits(rightEndX) << 32 | Float.floatToRawIntBits(rightEndY) & 0xffffffffL, handleWidth,
                            0, 496);
                    oc1.i0(builder, gold2, width * 0.032F,
                            (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL, null,
                            120);
                    break;
                }
            // Unlike the fixed-colour cases, the figure here uses the gradient pair: first for the
            // z shape at (0.2w, 0.05h), second for the wide base, the triangle and the curves. The
            // base z at (−0.12w, 0.68h) is 1.24w wide, so it runs from −0.12w to 1.12w, past both
            // edges.
            case 18:
                {
                    long pink = ((Color2) colors.first).value;
                    long deepPink = ((Color2) colors.second).value;
                    oc1.z(builder, deepPink,
                            (long) Float.floatToRawIntBits(-0.12F * width) << 32
                            | Float.floatToRawIntBits(height * 0.68F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(1.24F * width) << 32
                            | Float.floatToRawIntBits(1.0F * height) & 0xffffffffL);
                    float neckX = width * 0.45F;
                    long neckPos = (long) Float.floatToRawIntBits(neckX) << 32
                            | Float.floatToRawIntBits(height * 0.6F) & 0xffffffffL;
                    // hairEndY (0.22h) is both the neck's height and the y where the hair curve
                    // ends. Later, browY and blushX also set the content shape's top and width.
                    // Changing any of these values moves several parts at once.
                    float hairEndY = height * 0.22F;
                    long neckSize = (long) Float.floatToRawIntBits(0.1F * width) << 32
                            | Float.floatToRawIntBits(hairEndY) & 0xffffffffL;
                    float neckCorner = width * 0.05F;
                    oc1.y0(builder, content, neckPos, neckSize,
                            (long) Float.floatToRawIntBits(neckCorner) << 32 | Float.floatToRawIntBits(neckCorner) & 0xffffffffL, null,
                            240);
                    oc1.z(builder, pink,
                            (long) Float.floatToRawIntBits(0.2F * width) << 32
                            | Float.floatToRawIntBits(0.05F * height) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.6F * width) << 32
                            | Float.floatToRawIntBits(0.56F * height) & 0xffffffffL);
                    CacheKey muzzle = PathFactory.create();
                    muzzle.moveTo(0.745F * width, height * 0.45F);
                    muzzle.lineTo(width * 0.68F, height * 0.52F);
                    muzzle.lineTo(width * 0.66F, height * 0.42F);
                    muzzle.close();
                    oc1.U(builder, muzzle, deepPink, null, 60);
                    CacheKey smile = PathFactory.create();
                    float browY = height * 0.36F;
                    smile.moveTo(width * 0.24F, browY);
                    float controlX = width * 0.36F;
                    float controlY = height * 0.3F;
                    smile.cubicTo(controlX, controlY, width * 0.64F, controlY, width * 0.76F, browY);
                    // U calls that carry a ParticleSettings always pass 52 and those with null
                    // pass 60; i0 pairs the same way with 104 and 120. Keep the trailing number in
                    // step with the settings argument when editing any case.
                    oc1.U(builder, smile, deepPink, new ParticleSettings(width * 0.045F, 0.0F, 0, 0, 30), 52);
                    CacheKey hair = PathFactory.create();
                    hair.moveTo(width * 0.28F, height * 0.24F);
                    float rightEyeX = width * 0.58F;
                    hair.cubicTo(width * 0.4F, height * 0.13F, rightEyeX, height * 0.12F,
                            width * 0.7F, hairEndY);
                    float thinStroke = width * 0.02F;
                    oc1.U(builder, hair, deepPink, new ParticleSettings(thinStroke, 0.0F, 0, 0, 30), 52);
                    CacheKey blush = PathFactory.create();
                    blush.moveTo(0.235F * width, height * 0.4F);
                    float blushX = width * 0.3F;
                    float blushY = height * 0.455F;
                    float leftEyeX = width * 0.42F;
                    blush.cubicTo(blushX, height * 0.44F, controlX, blushY, leftEyeX, blushY);
                    oc1.U(builder, blush, deepPink, new ParticleSettings(thinStroke, 0.0F, 0, 0, 30), 52);
                    long gem = ColorFactory2.fromLong(4294688548L);
                    float gemX = 0.5F * width;
                    float gemY = 0.14F * height;
                    oc1.i0(builder, gem, width * 0.035F,
                            (long) Float.floatToRawIntBits(gemX) << 32 | Float.floatToRawIntBits(gemY) & 0xffffffffL,
                            null, 120);
                    oc1.i0(builder, ColorFactory2.fromLong(4290007817L), width * 0.013F,
                            (long) Float.floatToRawIntBits(gemX) << 32 | Float.floatToRawIntBits(gemY) & 0xffffffffL,
                            null, 120);
                    oc1.z(builder, content,
                            (long) Float.floatToRawIntBits(0.35F * width) << 32
                            | Float.floatToRawIntBits(browY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(blushX) << 32
                            | Float.floatToRawIntBits(0.28F * height) & 0xffffffffL);
                    float eyeY = 0.485F * height;
                    // The eyes at leftEyeX (0.42w) and rightEyeX (0.58w) are symmetric about 0.5w.
                    // rightEyeX also served as the hair curve's second control x.
                    drawOutline(builder, colorDark, (long) Float.floatToRawIntBits(leftEyeX) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(rightEyeX) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            width * 0.027F);
                    CacheKey smileStroke = PathFactory.create();
                    float mouthY = height * 0.555F;
                    smileStroke.moveTo(neckX, mouthY);
                    float mouthControlY = height * 0.573F;
                    smileStroke.cubicTo(width * 0.475F, mouthControlY, width * 0.525F, mouthControlY, width * 0.55F, mouthY);
                    oc1.U(builder, smileStroke, colorDark, new ParticleSettings(thinStroke, 0.0F, 0, 0, 30), 52);
                    break;
                }
            // Like case 18, this case colours the figure from the gradient pair. It draws a wide
            // base from −0.14w to 1.14w starting at 0.59h and a head shape of 0.62w × 0.64h. A
            // band follows whose x, bandStartX (0.355w), also starts the curve below it. Two
            // mirrored side curves at 0.345w and 0.655w bow out to 0.325w and 0.675w. A content
            // shape, eyes on 0.455h and a small curve at 0.535h complete the figure.
            case 19:
                {
                    long pink2 = ((Color2) colors.first).value;
                    long deepPink2 = ((Color2) colors.second).value;
                    oc1.z(builder, pink2,
                            (long) Float.floatToRawIntBits(-0.14F * width) << 32
                            | Float.floatToRawIntBits(0.59F * height) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(1.28F * width) << 32
                            | Float.floatToRawIntBits(1.12F * height) & 0xffffffffL);
                    oc1.z(builder, pink2,
                            (long) Float.floatToRawIntBits(0.19F * width) << 32
                            | Float.floatToRawIntBits(0.06F * height) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.62F * width) << 32
                            | Float.floatToRawIntBits(0.64F * height) & 0xffffffffL);
                    float bandStartX = 0.355F * width;
                    oc1.z(builder, deepPink2,
                            (long) Float.floatToRawIntBits(bandStartX) << 32
                            | Float.floatToRawIntBits(0.105F * height) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.29F * width) << 32
                            | Float.floatToRawIntBits(height * 0.09F) & 0xffffffffL);
                    CacheKey earInner = PathFactory.create();
                    float bandY = 0.365F * height;
                    earInner.moveTo(bandStartX, bandY);
                    float bandControlY = height * 0.295F;
                    earInner.cubicTo(width * 0.43F, bandControlY, width * 0.57F, bandControlY, width * 0.645F, bandY);
                    oc1.U(builder, earInner, deepPink2, new ParticleSettings(width * 0.035F, 0.0F, 0, 0, 30), 52);
                    CacheKey earStripe = PathFactory.create();
                    float leftX = 0.345F * width;
                    float stripeTopY = height * 0.4F;
                    earStripe.moveTo(leftX, stripeTopY);
                    float leftControlX = width * 0.325F;
                    float firstControlY = height * 0.47F;
                    float secondControlY = height * 0.54F;
                    float stripeBottomY = height * 0.6F;
                    earStripe.cubicTo(leftControlX, firstControlY, leftControlX, secondControlY, leftX, stripeBottomY);
                    float stripeStroke = width * 0.016F;
                    oc1.U(builder, earStripe, deepPink2, new ParticleSettings(stripeStroke, 0.0F, 0, 0, 30), 52);
                    CacheKey earStripe2 = PathFactory.create();
                    float rightX = 0.655F * width;
                    earStripe2.moveTo(rightX, stripeTopY);
                    float rightControlX = width * 0.675F;
                    earStripe2.cubicTo(rightControlX, firstControlY, rightControlX, secondControlY, rightX, stripeBottomY);
                    oc1.U(builder, earStripe2, deepPink2, new ParticleSettings(stripeStroke, 0.0F, 0, 0, 30), 52);
                    oc1.z(builder, content,
                            (long) Float.floatToRawIntBits(0.35F * width) << 32
                            | Float.floatToRawIntBits(0.335F * height) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.3F * width) << 32
                            | Float.floatToRawIntBits(0.28F * height) & 0xffffffffL);
                    float eyeY = height * 0.455F;
                    drawOutline(builder, colorDark,
                            (long) Float.floatToRawIntBits(0.435F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(0.565F * width) << 32
                            | Float.floatToRawIntBits(eyeY) & 0xffffffffL, width * 0.027F);
                    CacheKey smileStroke2 = PathFactory.create();
                    float mouthY = height * 0.535F;
                    smileStroke2.moveTo(width * 0.455F, mouthY);
                    float mouthControlY = height * 0.552F;
                    smileStroke2.cubicTo(width * 0.478F, mouthControlY, width * 0.522F, mouthControlY, width * 0.545F, mouthY);
                    oc1.U(builder, smileStroke2, colorDark, new ParticleSettings(width * 0.02F, 0.0F, 0, 0, 30), 52);
                    break;
                }
            // Reached only for an ordinal with no case; BranchGuard.fail() runs, and the return
            // skips the overlay below.
            default:
                BranchGuard.fail();
                return;
        }
        // After every figure, a radial brush from Color2.baseColor to a fixed ColorFactory2
        // colour, centred in the area with radius 0.75w, is laid over the whole area. It covers
        // background and figure alike, so it has to stay after the switch.
        List overlayColors = ListFactory.asList(new Color2[]{Color2.of(Color2.baseColor), Color2.of(ColorFactory2.fromInt(570425344))});
        long overlayCenter = (long) Float.floatToRawIntBits(width / 2.0F) << 32
                | Float.floatToRawIntBits(height / 2.0F) & 0xffffffffL;
        oc1.H0(builder, new RadialBrushValue(overlayColors, overlayCenter, width * 0.75F), 0L, 0L, 0.0F, null, 126);
    }

    /**
     * Draws two eyes at two packed centres in three layers. First both rims of 1.7 × eyeWidth in
     * Color2.defaultColor, then both pupils of eyeWidth in outlineColor, then a shine of 0.35 ×
     * eyeWidth in Color2.defaultColor on each. Each later call lies over the earlier ones, so the
     * layer order matters. For eyeWidth 3.5 (0.035 × 100) the rim radius is 5.95, the shine radius
     * 1.225 and the shine offset (+1.05, −1.05).
     */
    public static final void drawOutline(oc1 outlineBuilder, long outlineColor, long eyePos, long otherEyePos, float eyeWidth) {
        long black = Color2.defaultColor;
        float rimRadius = eyeWidth * 1.7F;
        oc1.i0(outlineBuilder, black, rimRadius, eyePos, null, 120);
        oc1.i0(outlineBuilder, black, rimRadius, otherEyePos, null, 120);
        oc1.i0(outlineBuilder, outlineColor, eyeWidth, eyePos, null, 120);
        oc1.i0(outlineBuilder, outlineColor, eyeWidth, otherEyePos, null, 120);
        float shineX = eyeWidth * 0.3F;
        float shineOffset = -eyeWidth * 0.3F;
        // The shine offset is packed like any point, x high and y low, and added to the eye centre
        // by FloatPayload.plus. Its negative y moves the shine up and its positive x moves it
        // right, the same way for both eyes.
        long shinePos = FloatPayload.plus(eyePos, (long) Float.floatToRawIntBits(shineX) << 32 | Float.floatToRawIntBits(shineOffset) & 0xffffffffL);
        float shineRadius = 0.35F * eyeWidth;
        oc1.i0(outlineBuilder, black, shineRadius, shinePos, null, 120);
        oc1.i0(outlineBuilder, black, shineRadius,
                FloatPayload.plus(otherEyePos, (long) Float.floatToRawIntBits(shineX) << 32 | Float.floatToRawIntBits(shineOffset) & 0xffffffffL), null,
                120);
    }

    /**
     * Returns a spiral point around (cx, cy) for t from 0 to 1, together with its polar angle in
     * radians. The angle starts at π/6 (30°) and advances by 4πt, which is two full turns over
     * that range. The radius comes from ErrorFactory.lerp with t, 0.3, 0.015 and size. For t = 0.5
     * the angle is 2π + π/6, the same direction as t = 0 one turn later.
     */
    public static final ArcPoint pointOnArc(float size, float cx, float cy, float t) {
        double angle = 2.0F * t * 3.141592653589793 * 2.0 + 0.5235987755982988;
        float radius = ErrorFactory.lerp(t, 0.3F, 0.015F, size);
        // The returned angle is the same double used for the position, so a caller can step
        // outward along it from the centre, as case 16 of drawArtShape does.
        return new ArcPoint((float) Math.cos(angle) * radius + cx, (float) Math.sin(angle) * radius + cy, angle);
    }

    /**
     * Shows an image, here either a File or a String URL, and switches to drawInitialsAvatar built
     * from altText once a cached failure state holds true. That state starts from Boolean.FALSE
     * and is recreated whenever composer.f(image) reports true, so a new image gets a fresh
     * attempt. A cached MutableStateCallback built around that state is wrapped and passed to
     * PaddingModifiers.render as its callback.
     */
    public static final void drawImageAvatar(Object image, String altText, Modifier modifier, float size, Composer composer, final int flags) {
        composer.startRestartGroup(-1378517045);
        int traceScope;
        // Each argument adds its own code only when the caller left its slot empty: bits 1–3 for
        // image (4 or 2), 4–6 for altText (32 or 16), 7–9 for modifier (256 or 128) and 10–12 for
        // size (2048 or 1024). A slot the caller already filled keeps the caller's bits.
        if ((flags & 6) == 0) {
            traceScope = (composer.changedInstance(image) ? 4 : 2) | flags;
        } else {
            traceScope = flags;
        }
        if ((flags & 0x30) == 0) {
            traceScope |= composer.changed(altText) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            traceScope |= composer.changed(modifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            traceScope |= composer.changed(size) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the low code bit of each of the four slots. The body is skipped
        // only when they read 1170, meaning every slot is at its lower code and bit 0 is clear.
        if (composer.shouldExecute((traceScope & 1171) != 1170, traceScope & 1)) {
            boolean invalidate1 = composer.changed(image);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalidate1 || cached == empty) {
                cached = i43.D(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableState failed = (MutableState) cached;
            // Once the state reads true, the image path is abandoned for this call and altText
            // drives the fallback.
            if ((Boolean) failed.getValue()) {
                composer.startReplaceGroup(1076142056);
                // (traceScope >> 3) & 1022 moves altText, modifier and size from bits 4–12 down to
                // bits 1–9, which are the slots of drawInitialsAvatar's name, modifier and size;
                // the image slot is dropped.
                drawInitialsAvatar(altText, modifier, size, composer, (traceScope >> 3) & 1022);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1076204645);
                // The colour read through LocalColor.key is wrapped once and given three times to
                // ColorGroup, so all three places the renderer takes share one colour.
                ColorState appearance = new ColorState(ColorValue2.surfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(LocalColor.key)));
                // The callback is keyed on the state object, not on the image. Since that object
                // is replaced when the image changes, a new callback follows it.
                boolean invalidate2 = composer.changed(failed);
                Object cached2 = composer.rememberedValue();
                if (invalidate2 || cached2 == empty) {
                    cached2 = new MutableStateCallback(failed, (byte) 23);
                    composer.updateRememberedValue(cached2);
                }
                SuspendFunction1 onFailure = (SuspendFunction1) cached2;
                composer.startReplaceableGroup(1693837359);
                int traceScope1 = traceScope & 1022;
                b20 placement = Theme.defaultPlacement;
                m65 loader = (m65) composer.consume(ej3.a);
                // When the lookup of ej3.a yields null, a loader is taken from ze1.h with the
                // Context. Either way, the ru request below receives the image, uk1.a and that
                // loader.
                m65 imageLoader = loader == null ? ze1.h((Context) composer.consume(ContextKey.contextLocal)) : loader;
                // flags1 keeps altText's bits and shifts the size bits up three places, adding a
                // fixed constant; flags2 then narrows it to the bits passed to render.
                int flags1 = traceScope & 0x70 | 0x248208 | traceScope1 << 3 & 0x1c00;
                composer.startReplaceableGroup(-1481548872);
                ru imageRequest = new ru(image, uk1.a, imageLoader);
                r65 aspectRatioRange = SizeRange.unbounded;
                ColorGroup colorGroup = new ColorGroup(appearance, appearance, appearance, (byte) 4);
                WrappedCallback callback = onFailure != null ? new WrappedCallback(onFailure, (byte) 4) : null;
                int flags2 = flags1 & 0x70 | flags1 >> 3 & 0x380 | 0x180000;
                PaddingModifiers.render(imageRequest, altText, modifier, colorGroup, callback, placement, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, flags2, 0);
                composer.endReplaceGroup();
                // The three q(false) calls balance the e0 and the two f0 calls opened on this
                // branch; the other branch pairs its single e0 with one q(false).
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The record receives the original flags, not traceScope.
        ScopeUpdateScope recordEndRestart1 = composer.endRestartGroup();
        if (recordEndRestart1 != null) {
            recordEndRestart1.updateScope(new ImageAvatarUpdate(image, altText, modifier, size, flags));
        }
    }

    /**
     * Shows up to two initials from name over the first gradient pair. The name goes through
     * u86.D0 and toString and is cut on spaces by u86.u0. Empty pieces are skipped, each other
     * piece contributes its first character in upper case, and the first two are joined. "?"
     * replaces the result when u86.i0 holds for it. The text unit is 0.4 × size, so size 48 gives
     * 19.2.
     */
    public static final void drawInitialsAvatar(String name, Modifier modifier, float size, Composer composer, int flags) {
        composer.startRestartGroup(-978343941);
        int traceScope1;
        // Same slot scheme as drawImageAvatar, shifted down one slot: name in bits 1–3, modifier
        // in 4–6, size in 7–9, each added only if the caller left that slot empty.
        if ((flags & 6) == 0) {
            traceScope1 = (composer.changed(name) ? 4 : 2) | flags;
        } else {
            traceScope1 = flags;
        }
        if ((flags & 0x30) == 0) {
            traceScope1 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            traceScope1 |= composer.changed(size) ? 256 : 128;
        }
        if (composer.shouldExecute((traceScope1 & 147) != 146, traceScope1 & 1)) {
            // Consecutive spaces produce empty pieces, which the length check below turns into
            // null and skips. "red fox den" yields R, F and D, and take(…, 2) keeps "RF".
            Iterable parts = u86.u0(u86.D0(name).toString(), new String[]{" "}, 6);
            ArrayList initials = new ArrayList();
            Iterator iterator = parts.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                Character upper = null;
                if (!hasNext) {
                    break;
                }
                String element = (String) iterator.next();
                element.getClass();
                Character firstChar;
                // Empty pieces have no first character, so they become null and never count toward
                // the two initials.
                if (element.length() == 0) {
                    firstChar = null;
                } else {
                    firstChar = element.charAt(0);
                }
                if (firstChar != null) {
                    upper = Character.toUpperCase(firstChar.charValue());
                }
                if (upper != null) {
                    initials.add(upper);
                }
            }
            String label = CollectionUtils.joinToString(CollectionUtils.take(initials, 2), "", null, null, null, 62);
            // A name made only of spaces leaves initials with no entries; when u86.i0 holds for
            // the joined label, "?" is shown instead.
            if (u86.i0(label)) {
                label = "?";
            }
            Object[] backgroundColors = new Color2[2];
            List gradientList = AvatarRenderer.gradients;
            // Always gradients[0], whatever the name, so every initials avatar shares one
            // background.
            backgroundColors[0] = ((Pair3) gradientList.get(0)).first;
            backgroundColors[1] = ((Pair3) gradientList.get(0)).second;
            List colors = ListFactory.asList(backgroundColors);
            // The gradient brush, built with the same fixed trailing arguments drawArtShape uses,
            // is attached to the caller's modifier through ColorModifier.withBackground.
            Modifier avatarModifier = ColorModifier.withBackground(modifier, new BrushValue(colors, 0L, 9187343241974906880L), null, 6);
            wo3 measurePolicy = ListItemRenderState.create(Theme.defaultPlacement, false);
            // The hash, the current composition and the materialized modifier are read before the
            // node is started and written into it, in the order below.
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap parentComposition = composer.getCurrentCompositionLocalMap();
            Modifier current = FlowAwaiter.materialize(composer, avatarModifier);
            ComposeDefaults.instance.getClass();
            NodeFactory factory = ComposeNodeKeys.applierKey;
            composer.startReusableNode();
            // composer.S selects k(factory) over r0(); the same flag later forces the hash write
            // as well.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtil.set(ComposeNodeKeys.rendererKey, composer, measurePolicy);
            MathUtil.set(ComposeNodeKeys.nodeKey, composer, parentComposition);
            ComposeNodeUpdater updateKey = ComposeNodeKeys.updateKeyField;
            // The hash is written when composer.S is set or when rl2.g does not accept the value
            // from Q() against compositeHash.
            if (composer.getInserting() || !rl2.g(composer.rememberedValue(), compositeHash)) {
                ErrorFactory.updateNode(compositeHash, composer, compositeHash, updateKey);
            }
            MathUtil.set(ComposeNodeKeys.contentKey, composer, current);
            long color = Color2.defaultColor;
            androidx.compose.ui.text.font.FontWeight weight = FontWeightValue.normal;
            // The label is passed with Color2.defaultColor, a text unit of 0.4 × size and the
            // normal weight; the other arguments are fixed constants.
            BasicText.show(label, null, color, PlateSegmentColor.toTextUnit(0.4F * size, 4294967296L), null, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recordEndRestart = composer.endRestartGroup();
        if (recordEndRestart != null) {
            recordEndRestart.updateScope(new InitialsAvatarUpdate(name, modifier, size, flags));
        }
    }

    /**
     * Entry point. It sizes the modifier to a square of side size, clips it with a rounded corner,
     * and picks a renderer from the key's prefix, checked in this order. A null key, or one u86.i0
     * holds for, gives initials. "file:" gives the image if the file exists, else initials. "db:"
     * gives a remote image from a style and seed, else initials. "http" uses the key itself as the
     * image. "art:" gives drawArtAvatar. Anything else gives initials. Bit 4 of defaults
     * substitutes ZeroSize.none for modifier, and bit 0x10 substitutes 18 for cornerRadius.
     */
    public static final void drawAvatar(String avatarKey, String name, Modifier modifier, float size, float cornerRadius, Composer composer, int flags, int defaults) {
        // name is required: a null name throws here, while a null avatarKey is allowed and handled
        // below.
        name.getClass();
        composer.startRestartGroup(-1702978834);
        // Codes for avatarKey (4 or 2) and name (32 or 16) are always ORed in. Modifier, size and
        // cornerRadius add theirs only when the caller left the slot empty, and a defaulted
        // argument marks its slot fully (0x180, 0x6000) without consulting the composer.
        int traceScope1 = (composer.changed(avatarKey) ? 4 : 2) | flags | (composer.changed(name) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            traceScope1 |= 0x180;
            actualModifier = modifier;
        } else if ((flags & 0x180) == 0) {
            actualModifier = modifier;
            traceScope1 |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((flags & 0xc00) == 0) {
            traceScope1 |= composer.changed(size) ? 2048 : 1024;
        }
        int radiusDefault = defaults & 0x10;
        if (radiusDefault != 0) {
            traceScope1 |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            traceScope1 |= composer.changed(cornerRadius) ? 16384 : 8192;
        }
        // 9363 covers bit 0 and the low code bit of all five slots (bits 1, 4, 7, 10 and 13); 9362
        // means every slot is at its lower code with bit 0 clear.
        if (composer.shouldExecute((traceScope1 & 9363) != 9362, traceScope1 & 1)) {
            // Defaults are applied only inside the executed branch, so on the skip path
            // actualModifier and cornerRadius keep the caller's values.
            if (modifierDefault != 0) {
                actualModifier = ZeroSize.none;
            }
            if (radiusDefault != 0) {
                cornerRadius = 18.0F;
            }
            androidx.compose.ui.graphics.Shape shape1 = ShapeFactory.roundedCorner(cornerRadius);
            // The size is applied before the clip, so the rounded shape clips a square of side
            // size; every branch below receives this same avatarModifier.
            Modifier avatarModifier = CreationExtrasHelper.clip(SizeModifierFactory.size(actualModifier, size), shape1);
            if (avatarKey == null || u86.i0(avatarKey)) {
                composer.startReplaceGroup(-180110067);
                // (traceScope1 >> 3) & 910 carries name (bits 4–6 to 1–3) and size (bits 10–12 to
                // 7–9) into drawInitialsAvatar's slots. The modifier slot stays zero, because
                // avatarModifier is a new value rather than the caller's modifier.
                drawInitialsAvatar(name, avatarModifier, size, composer, (traceScope1 >> 3) & 910);
                composer.endReplaceGroup();
            } else {
                if (LocaleUtils.startsWith(false, avatarKey, "file:")) {
                    composer.startReplaceGroup(-1288369790);
                    // u86.p0 with "file:" and the key yields the path. The file's existence is
                    // checked at this point, and a second File for the same path is passed on.
                    String path = u86.p0("file:", avatarKey);
                    File localFile = new File(path);
                    if (localFile.exists()) {
                        composer.startReplaceGroup(-1288283796);
                        // traceScope1 & 7280 keeps name's bits 4–6 and size's bits 10–12 where
                        // they are, which are altText's and size's slots in drawImageAvatar. The
                        // image slot stays zero since the image is a new File.
                        drawImageAvatar(new File(path), name, avatarModifier, size, composer, traceScope1 & 7280);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-180102419);
                        drawInitialsAvatar(name, avatarModifier, size, composer, (traceScope1 >> 3) & 910);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer e0 of the "file:" branch; whichever inner branch ran has
                    // already closed its own.
                    composer.endReplaceGroup();
                } else if (LocaleUtils.startsWith(false, avatarKey, "db:")) {
                    composer.startReplaceGroup(-1288123588);
                    // The text after "db:" is passed with ":" and 2. Only a result of exactly two
                    // elements is used, the first as the style and the second as the seed; any
                    // other size falls back to initials.
                    List parts = u86.u0(u86.p0("db:", avatarKey), new String[]{":"}, 2);
                    if (parts.size() == 2) {
                        composer.startReplaceGroup(-1288021257);
                        String style = (String) parts.get(0);
                        String seed = (String) parts.get(1);
                        style.getClass();
                        seed.getClass();
                        Map params = stylePresets;
                        String preset = (String) params.get(style);
                        // A style with a preset gets '&' plus its preset appended after the fixed
                        // query. Other styles get nothing extra and are still requested.
                        String extra = preset != null ? "&".concat(preset) : "";
                        // ErrorFactory.buildUrl joins the service base, the style, a png path
                        // carrying the seed, a size of 256 and a linear-gradient background type.
                        // For a style with a preset the string ends
                        // "…&backgroundType=gradientLinear&mouth=…".
                        String url = ErrorFactory.buildUrl(System.getProperty("iptv.avatar.url", "https://api.dicebear.com/9.x/"), style, "/png?seed=", seed, "&size=256&backgroundType=gradientLinear").append(extra).toString();
                        drawImageAvatar(url, name, avatarModifier, size, composer, traceScope1 & 7280);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-180093299);
                        drawInitialsAvatar(name, avatarModifier, size, composer, (traceScope1 >> 3) & 910);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (LocaleUtils.startsWith(false, avatarKey, "http")) {
                    composer.startReplaceGroup(-180090766);
                    // Here the key itself is the image, so mask 7294 (7280 + 14) also keeps
                    // avatarKey's bits 1–3 in the image slot.
                    drawImageAvatar(avatarKey, name, avatarModifier, size, composer, traceScope1 & 7294);
                    composer.endReplaceGroup();
                } else if (LocaleUtils.startsWith(false, avatarKey, "art:")) {
                    composer.startReplaceGroup(-1287762903);
                    // Both fields are read independently in base 10. A missing, non-numeric or
                    // out-of-range style index falls back to AvatarStyle.LION, and a bad colour
                    // index falls back to gradients[0]. For example, "art:99:2" gives LION with
                    // gradients[2], and "art:3" gives AvatarStyle.all[3] with gradients[0].
                    List parts = u86.u0(u86.p0("art:", avatarKey), new String[]{":"}, 6);
                    String styleIndex = (String) CollectionUtils.getOrNull(0, parts);
                    Number styleNumber;
                    AvatarStyle style;
                    if (styleIndex == null || (styleNumber = LocaleUtils.toIntOrNull(styleIndex, 10)) == null
                            || (style = (AvatarStyle) CollectionUtils.getOrNull(styleNumber.intValue(), AvatarStyle.all)) == null) {
                        style = AvatarStyle.LION;
                    }
                    String colorIndex = (String) CollectionUtils.getOrNull(1, parts);
                    List gradientList = gradients;
                    Number colorNumber;
                    Pair3 colors;
                    if (colorIndex == null || (colorNumber = LocaleUtils.toIntOrNull(colorIndex, 10)) == null
                            || (colors = (Pair3) CollectionUtils.getOrNull(colorNumber.intValue(), gradientList)) == null) {
                        colors = (Pair3) gradientList.get(0);
                    }
                    // drawArtAvatar receives flags 0 and no size; the size already lives in
                    // avatarModifier.
                    drawArtAvatar(style, colors, avatarModifier, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Any key with an unrecognised prefix shows initials for name.
                    composer.startReplaceGroup(-180076243);
                    drawInitialsAvatar(name, avatarModifier, size, composer, (traceScope1 >> 3) & 910);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The record gets actualModifier and cornerRadius as they stand after any default
        // substitution, together with the original flags and defaults.
        ScopeUpdateScope recordEndRestart = composer.endRestartGroup();
        if (recordEndRestart != null) {
            recordEndRestart.updateScope(new AvatarUpdate(avatarKey, name, actualModifier, size, cornerRadius, flags, defaults));
        }
    }
}
