/*
 * Groups unrelated helpers behind one class: Base64 and hex decoding into ByteData, packing image
 * entries into a marshalled Parcel, mapping theme names to Themes, building LinearBrush ranges
 * from packed float pairs, building qualified name sets, and caching CipherSuite objects.
 * Instances carry only a kind byte, which toString reads, and the public constants are such
 * instances. The interface methods either look up message info, create MessageConverter codecs, or
 * throw because the operation isn't supported. register and getOrCreateSuite both write to the
 * shared CipherSuite.SUITES map, so a later register replaces what getOrCreateSuite cached under
 * the same name.
 */
package unnamed;

import kotlin.text.Charsets;
import okhttp3.CipherSuite;
import kotlin.collections.EmptyList;
import androidx.media3.extractor.SeekMap;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class CodecHelper implements ValueSupplier, Flagged,
        LongOperator, MapAcceptor, MessageInspector, SuiteRegistry {
    /**
     * Shared instances differing only in kind; toString names kind 0x1 only, so STATE_END,
     * STATE_FOUR and STATE_SIX print the default Object form.
     */
    public static final CodecHelper STATE_START = new CodecHelper((byte) 0x1);
    public static final CodecHelper STATE_END = new CodecHelper((byte) 0x2);
    public static final FlagConstant FLAG_NONE = new FlagConstant((byte) 0x0);
    public static final FlagConstant FLAG_ONE = new FlagConstant((byte) 0x1);
    public static final CodecHelper STATE_FOUR = new CodecHelper((byte) 0x4);
    public static final FlagConstant FLAG_SIXTEEN = new FlagConstant((byte) 0x10);
    public static final CodecHelper STATE_SIX = new CodecHelper((byte) 0x6);

    /**
     * Read only by toString; the no-argument constructor sets 10 and the byte constructor stores
     * its argument unchanged.
     */
    public final byte kind;

    /**
     * Wraps each argument as a constructor method descriptor, so "I" becomes "<init>(I)V"; each
     * argument must already be the full parameter list, and no arguments give an empty array.
     */
    public static String[] constructorDescriptors(String... args) {
        List<String> constructors = new ArrayList<String>(args.length);
        for (String arg : args) {
            constructors.add("<init>(" + arg + ")V");
        }
        return constructors.toArray(new String[0]);
    }

    // Accepts both the standard and the URL-safe alphabet; whitespace is skipped.
    public static ByteData decodeBase64(String str) {
        byte[] decodeMap = Base64Constants.standardAlphabet;
        // Trailing padding and whitespace are dropped before sizing, so "TWE=" is decoded as the
        // three characters "TWE".
        int outputLength = str.length();
        while (outputLength > 0) {
            char last = str.charAt(outputLength - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            outputLength--;
        }
        // Upper bound on output bytes, computed in long so length * 6 can't overflow int; 3
        // characters give 18 / 8 = 2 bytes. Inner whitespace also counts here, so the array can
        // end up larger than needed and is trimmed on return.
        byte[] out = new byte[(int) ((((long) (outputLength)) * 6) / 8)];
        int bits = 0, shift = 0, outIndex = 0;
        for (int i = 0; ; i++) {
            if (i >= outputLength) {
                // shift counts accepted characters, so shift % 4 is how many sit in the unfinished
                // last group: one leftover holds only 6 bits and can't form a byte, so the input
                // is rejected; two leftovers give one byte; three give two; zero means every group
                // was already written.
                int shift2 = shift % 4;
                if (shift2 == 1) {
                    out = null;
                    break;
                } else if (shift2 != 2) {
                    if (shift2 == 3) {
                        // Three leftovers hold 18 bits; shifting by 6 fills a 24-bit group whose
                        // top two bytes are real data. For "TWE", values 19, 22 and 4 give bits
                        // 79236, shifted 5071104, yielding bytes 77 and 97.
                        int bits2 = bits << 6;
                        int outIndex2 = outIndex + 1;
                        out[outIndex] = (byte) ((bits2 >> 16) & 0xFF);
                        out[outIndex2++] = (byte) ((bits2 >> 8) & 0xFF);
                        outIndex = outIndex2;
                    }
                    // The array is returned unchanged when it was filled exactly; otherwise it is
                    // cut to the bytes written, which happens when inner whitespace inflated the
                    // size estimate.
                    if (outIndex == out.length) return new ByteData(out);
                    byte[] copy = Arrays.copyOf(out, outIndex);
                    return new ByteData(copy);
                } else {
                    // Two leftovers hold 12 bits; shifting left 12 puts them at the top of a
                    // 24-bit group and >> 16 takes the first byte. For "TQ", bits 1232 give byte
                    // 77.
                    out[outIndex++] = (byte) ((bits << 12 >> 16) & 0xFF);
                    if (outIndex == out.length) return new ByteData(out);
                    byte[] copy = Arrays.copyOf(out, outIndex);
                    return new ByteData(copy);
                }
            }
            int char2 = str.charAt(i);
            int value;
            // Maps both alphabets to 0 to 63: A to Z give 0 to 25, a to z give 26 to 51 (char
            // minus 71), 0 to 9 give 52 to 61 (char plus 4), '+' or '-' give 62, and '/' or '_'
            // give 63.
            if ((65 <= char2) && (char2 < 91)) {
                value = char2 - 65;
            } else if ((97 <= char2) && (char2 < 123)) {
                value = char2 - 71;
            } else if ((48 <= char2) && (char2 < 58)) {
                value = char2 + 4;
            } else if ((char2 == 43) || (char2 == 45)) {
                value = 62;
            } else if ((char2 == 47) || (char2 == 95)) {
                value = 63;
            } else if (char2 == 10 || char2 == 13 || char2 == 32 || char2 == 9) {
                continue;
            } else {
                // Any other character, including a '=' that isn't trailing, rejects the whole
                // input with null.
                out = null;
                break;
            }
            // bits is never reset, so older groups shift past the int width; only the low 24 bits
            // matter, and the & 0xFF masks below extract just those.
            bits = (bits << 6) | value;
            shift++;
            if (shift % 4 == 0) {
                out[outIndex++] = (byte) ((bits >> 16) & 0xFF);
                out[outIndex++] = (byte) ((bits >> 8) & 0xFF);
                out[outIndex++] = (byte) (bits & 0xFF);
            }
        }

        // Reached only through the breaks above, both of which set out to null, so this path
        // yields null.
        if (out != null) {
            return new ByteData(out);
        }
        return null;
    }

    public static ByteData decodeHex(String str) {
        // Odd-length input can't split into pairs; it is logged and rejected, while an empty
        // string gives empty ByteData.
        if (str.length() % 2 != 0) {
            Logger2.warn("Unexpected hex string: ".concat(str));
            return null;
        }
        int length = str.length() / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            // Each pair becomes (first digit value << 4) + second digit value, using
            // ComposedModifier.hexValue for both digits.
            int digit1 = ComposedModifier.hexValue(str.charAt(index)) << 4;
            int digit2 = ComposedModifier.hexValue(str.charAt(index + 1));
            result[i] = (byte) (digit1 + digit2);
        }
        return new ByteData(result);
    }

    /**
     * Produces one Bundle per entry in iteration order, then marshals them with the timestamp into
     * a byte array. Keys "c" (the list) and "d" (ts) must match whatever reads the bytes back.
     */
    public static byte[] serializeBundles(EntryList entries, long ts) {
        ArrayList<Bundle> bundles = new ArrayList<>(entries.size());
        for (ImageEntry info : (Iterable<ImageEntry>) entries) {
            Bundle bundle = info.toBundle();
            Bitmap bitmap = info.bitmap;
            if (bitmap != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless and Android ignores the quality argument for it, so 0 doesn't
                // lower quality; the success flag goes to ComposeUtils.checkAssertion.
                boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
                ComposeUtils.checkAssertion(success);
                byte[] bmArray = out.toByteArray();
                bundle.putByteArray(ImageEntry.BITMAP_KEY, bmArray);
            }
            bundles.add(bundle);
        }
        Bundle container = new Bundle();
        container.putParcelableArrayList("c", bundles);
        container.putLong("d", ts);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(container);
        // marshall must run before recycle, because the Parcel is returned to the pool and must
        // not be used afterwards.
        byte[] result = parcel.marshall();
        parcel.recycle();
        return result;
    }

    public static ByteData fromUtf8(String str) {
        ByteData data = new ByteData(Objects.requireNonNull(str.getBytes(Charsets.UTF_8)));
        // Keeps the source string in text alongside the encoded bytes.
        data.text = str;
        return data;
    }

    public static Themes themeFromName(String name) {
        // Locale.ROOT keeps uppercasing independent of the device locale, so matching is
        // case-insensitive everywhere. The switch compares String.hashCode values and then
        // confirms with equals; any name not listed, or one whose hash collides, falls back to
        // Themes.CINEMA_CRIMSON. A new case needs the exact hashCode of the uppercased name, or it
        // silently yields the default.
        String upperCase = name.toUpperCase(Locale.ROOT);
        switch (upperCase.hashCode()) {
            case -1837842794:
                if (upperCase.equals("SUNSET")) {
                    return Themes.SUNSET_AMBER;
                }
                return Themes.CINEMA_CRIMSON;
            case -1833998801:
                if (upperCase.equals("SYSTEM")) {
                    return Themes.OBDADEX_DARK;
                }
                return Themes.CINEMA_CRIMSON;
            case -1763014529:
                if (upperCase.equals("VIOLET")) {
                    return Themes.ROYAL_VIOLET;
                }
                return Themes.CINEMA_CRIMSON;
            case -1734008974:
                if (upperCase.equals("NETFLIX")) {
                    return Themes.CINEMA_CRIMSON;
                }
                return Themes.CINEMA_CRIMSON;
            case -1631850897:
                if (upperCase.equals("INFERNO")) {
                    return Themes.INFERNO_CORAL;
                }
                return Themes.CINEMA_CRIMSON;
            case -1598374788:
                if (upperCase.equals("MIDNIGHT_ICE")) {
                    return Themes.MIDNIGHT_ICE;
                }
                return Themes.CINEMA_CRIMSON;
            case -1524200560:
                if (upperCase.equals("SOLAR_FLARE")) {
                    return Themes.SOLAR_FLARE;
                }
                return Themes.CINEMA_CRIMSON;
            case -1366562959:
                if (upperCase.equals("CINEMA_CRIMSON")) {
                    return Themes.CINEMA_CRIMSON;
                }
                return Themes.CINEMA_CRIMSON;
            case -1226406812:
                if (upperCase.equals("AMAZON_PRIME")) {
                    return Themes.OCEAN_BLUE;
                }
                return Themes.CINEMA_CRIMSON;
            case -1217263210:
                if (upperCase.equals("STUDIO_SILVER")) {
                    return Themes.STUDIO_SILVER;
                }
                return Themes.CINEMA_CRIMSON;
            case -1104114697:
                if (upperCase.equals("VOLCANIC")) {
                    return Themes.VOLCANIC_GOLD;
                }
                return Themes.CINEMA_CRIMSON;
            case -916080124:
                if (upperCase.equals("EMERALD")) {
                    return Themes.EMERALD_NIGHT;
                }
                return Themes.CINEMA_CRIMSON;
            case -842404699:
                if (upperCase.equals("DISNEY_PLUS")) {
                    return Themes.MIDNIGHT_ICE;
                }
                return Themes.CINEMA_CRIMSON;
            // Two spellings, one with a non-ASCII letter, resolve to the same theme, so each needs
            // its own hash case.
            case -704467305:
                if (upperCase.equals("TESTA\u00c7O")) {
                    return Themes.OBDADEX_DARK;
                }
                return Themes.CINEMA_CRIMSON;
            case -704471397:
                if (upperCase.equals("TESTACO")) {
                    return Themes.OBDADEX_DARK;
                }
                return Themes.CINEMA_CRIMSON;
            case -634121953:
                if (upperCase.equals("BLOOD_RUBY")) {
                    return Themes.BLOOD_RUBY;
                }
                return Themes.CINEMA_CRIMSON;
            case -36523136:
                if (upperCase.equals("COPPER_BRONZE")) {
                    return Themes.COPPER_BRONZE;
                }
                return Themes.CINEMA_CRIMSON;
            case 71317:
                if (upperCase.equals("HBO")) {
                    return Themes.ROYAL_VIOLET;
                }
                return Themes.CINEMA_CRIMSON;
            case 2090870:
                if (upperCase.equals("DARK")) {
                    return Themes.OBDADEX_DARK;
                }
                return Themes.CINEMA_CRIMSON;
            case 2193504:
                if (upperCase.equals("GOLD")) {
                    return Themes.SUNSET_AMBER;
                }
                return Themes.CINEMA_CRIMSON;
            case 2329312:
                if (upperCase.equals("LAVA")) {
                    return Themes.OBSIDIAN_FIRE;
                }
                return Themes.CINEMA_CRIMSON;
            case 2366562:
                if (upperCase.equals("MINT")) {
                    return Themes.EMERALD_NIGHT;
                }
                return Themes.CINEMA_CRIMSON;
            case 2392534:
                if (upperCase.equals("NEON")) {
                    return Themes.CYBER_NEON;
                }
                return Themes.CINEMA_CRIMSON;
            case 2526682:
                if (upperCase.equals("RUBY")) {
                    return Themes.BLOOD_RUBY;
                }
                return Themes.CINEMA_CRIMSON;
            case 33812500:
                if (upperCase.equals("ROYAL_PURPLE")) {
                    return Themes.ROYAL_VIOLET;
                }
                return Themes.CINEMA_CRIMSON;
            case 62388419:
                if (upperCase.equals("AMBER")) {
                    return Themes.SUNSET_AMBER;
                }
                return Themes.CINEMA_CRIMSON;
            case 62491450:
                if (upperCase.equals("APPLE")) {
                    return Themes.STUDIO_SILVER;
                }
                return Themes.CINEMA_CRIMSON;
            case 63460199:
                if (upperCase.equals("BRAND")) {
                    return Themes.OBDADEX_DARK;
                }
                return Themes.CINEMA_CRIMSON;
            case 64310289:
                if (upperCase.equals("CORAL")) {
                    return Themes.INFERNO_CORAL;
                }
                return Themes.CINEMA_CRIMSON;
            case 64592953:
                if (upperCase.equals("CYBER")) {
                    return Themes.CYBER_NEON;
                }
                return Themes.CINEMA_CRIMSON;
            case 66082503:
                if (upperCase.equals("EMBER")) {
                    return Themes.EMBER_CINEMA;
                }
                return Themes.CINEMA_CRIMSON;
            case 67899228:
                if (upperCase.equals("GLASS")) {
                    return Themes.ARCTIC_GLASS;
                }
                return Themes.CINEMA_CRIMSON;
            // "LIGHT" has no theme of its own here and resolves to the same theme as "DARK" and
            // "SYSTEM".
            case 72432886:
                if (upperCase.equals("LIGHT")) {
                    return Themes.OBDADEX_DARK;
                }
                return Themes.CINEMA_CRIMSON;
            case 74279928:
                if (upperCase.equals("NIGHT")) {
                    return Themes.CINEMA_CRIMSON;
                }
                return Themes.CINEMA_CRIMSON;
            case 75022558:
                if (upperCase.equals("OCEAN")) {
                    return Themes.OCEAN_BLUE;
                }
                return Themes.CINEMA_CRIMSON;
            case 76397151:
                if (upperCase.equals("PRIME")) {
                    return Themes.OCEAN_BLUE;
                }
                return Themes.CINEMA_CRIMSON;
            case 79080865:
                if (upperCase.equals("SOLAR")) {
                    return Themes.SOLAR_FLARE;
                }
                return Themes.CINEMA_CRIMSON;
            case 123129409:
                if (upperCase.equals("INFERNO_CORAL")) {
                    return Themes.INFERNO_CORAL;
                }
                return Themes.CINEMA_CRIMSON;
            case 168498467:
                if (upperCase.equals("NEON_BLUE")) {
                    return Themes.MIDNIGHT_ICE;
                }
                return Themes.CINEMA_CRIMSON;
            case 194411735:
                if (upperCase.equals("ROYAL_VIOLET")) {
                    return Themes.ROYAL_VIOLET;
                }
                return Themes.CINEMA_CRIMSON;
            case 376134172:
                if (upperCase.equals("CYBER_NEON")) {
                    return Themes.CYBER_NEON;
                }
                return Themes.CINEMA_CRIMSON;
            case -1056091058:
                if (upperCase.equals("OBDADEX_DARK")) {
                    return Themes.OBDADEX_DARK;
                }
                return Themes.CINEMA_CRIMSON;
            case 690813723:
                if (upperCase.equals("OCEAN_BLUE")) {
                    return Themes.OCEAN_BLUE;
                }
                return Themes.CINEMA_CRIMSON;
            case 718599677:
                if (upperCase.equals("EMERALD_NIGHT")) {
                    return Themes.EMERALD_NIGHT;
                }
                return Themes.CINEMA_CRIMSON;
            case 723169129:
                if (upperCase.equals("EMBER_CINEMA")) {
                    return Themes.EMBER_CINEMA;
                }
                return Themes.CINEMA_CRIMSON;
            case 909389967:
                if (upperCase.equals("PURE_AMOLED")) {
                    return Themes.PURE_AMOLED;
                }
                return Themes.CINEMA_CRIMSON;
            case 1134498395:
                if (upperCase.equals("OBSIDIAN")) {
                    return Themes.OBSIDIAN_FIRE;
                }
                return Themes.CINEMA_CRIMSON;
            case 1441143962:
                if (upperCase.equals("HBO_MAX")) {
                    return Themes.ROYAL_VIOLET;
                }
                return Themes.CINEMA_CRIMSON;
            case 1487472217:
                if (upperCase.equals("ARCTIC_GLASS")) {
                    return Themes.ARCTIC_GLASS;
                }
                return Themes.CINEMA_CRIMSON;
            case 1546904713:
                if (upperCase.equals("MAGENTA")) {
                    return Themes.CYBER_NEON;
                }
                return Themes.CINEMA_CRIMSON;
            case 1871367921:
                if (upperCase.equals("CRIMSON_RED")) {
                    return Themes.CINEMA_CRIMSON;
                }
                return Themes.CINEMA_CRIMSON;
            case 1881756122:
                if (upperCase.equals("SUNSET_AMBER")) {
                    return Themes.SUNSET_AMBER;
                }
                return Themes.CINEMA_CRIMSON;
            case 1934434664:
                if (upperCase.equals("AMOLED")) {
                    return Themes.PURE_AMOLED;
                }
                return Themes.CINEMA_CRIMSON;
            case 1938702588:
                if (upperCase.equals("ARCTIC")) {
                    return Themes.ARCTIC_GLASS;
                }
                return Themes.CINEMA_CRIMSON;
            case 1962041767:
                if (upperCase.equals("APPLE_TV")) {
                    return Themes.STUDIO_SILVER;
                }
                return Themes.CINEMA_CRIMSON;
            case 1993573657:
                if (upperCase.equals("COPPER")) {
                    return Themes.COPPER_BRONZE;
                }
                return Themes.CINEMA_CRIMSON;
            case 2016749140:
                if (upperCase.equals("DISNEY")) {
                    return Themes.MIDNIGHT_ICE;
                }
                return Themes.CINEMA_CRIMSON;
            case 2079510557:
                if (upperCase.equals("FOREST")) {
                    return Themes.EMERALD_NIGHT;
                }
                return Themes.CINEMA_CRIMSON;
            case 2085062568:
                if (upperCase.equals("VOLCANIC_GOLD")) {
                    return Themes.VOLCANIC_GOLD;
                }
                return Themes.CINEMA_CRIMSON;
            case 2141246874:
                if (upperCase.equals("OBSIDIAN_FIRE")) {
                    return Themes.OBSIDIAN_FIRE;
                }
                return Themes.CINEMA_CRIMSON;
            default:
                return Themes.CINEMA_CRIMSON;
        }
    }

    /**
     * Packs each point as two floats in one long, the first in the high 32 bits and the second in
     * the low 32 bits; the 0xFFFFFFFF mask stops sign extension of the low int from overwriting
     * the high half. The start is (0, 0) and the end is (+infinity, 0).
     */
    public static LinearBrush createRange(List stops) {
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | (long) Float.floatToRawIntBits(0.0f) & 4294967295L;
        long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | (long) Float.floatToRawIntBits(0.0f) & 4294967295L;
        return new LinearBrush(stops, start, end);
    }

    /**
     * Joins prefix, a dot and each name; LinkedHashSet keeps argument order and drops duplicates,
     * so ("a/B", "c", "c") gives just "a/B.c".
     */
    public static LinkedHashSet<String> qualifyNames(String prefix, String... names) {
        LinkedHashSet<String> result = new LinkedHashSet<String>();
        for (String raw : names) {
            StringBuilder builder = new StringBuilder(prefix).append('.');
            result.add(builder.append(raw).toString());
        }
        return result;
    }

    /**
     * Prefixes s with "java/lang/", so s "String" and name "length" give
     * "java/lang/String.length"; the copied array is passed on as the name list.
     */
    public static LinkedHashSet<String> javaLangNames(String s, String... args) {
        return qualifyNames("java/lang/".concat(s), Arrays.copyOf(args, args.length));
    }

    public static LinkedHashSet<String> javaUtilNames(String s, String... args) {
        return qualifyNames("java/util/".concat(s), Arrays.copyOf(args, args.length));
    }

    /**
     * Always builds a new suite and overwrites any entry under name in the shared map, unlike
     * getOrCreateSuite, which reuses existing entries.
     */
    public static CipherSuite register(String name) {
        CipherSuite cipherSuite = CipherSuite.forJavaName(name);
        String raw = name;
        SuiteRegistry.SUITES.put(raw, cipherSuite);
        return cipherSuite;
    }

    /**
     * An already Resolved type is returned as is. Otherwise a type is eligible when its
     * descriptor's subtype is a TypeVariableInfo or the type is a SpecialType. A non-external
     * ClassType subtype stays eligible. Otherwise, a sink with a type-variable subtype defers to
     * Checks.isReferenceType, and every other case is eligible unless Predicates.allMatch holds
     * for the unwrapped type.
     */
    public static Resolved unwrapIfEligible(TypeMirror argType, boolean asSink) {
        if (argType instanceof Resolved) {
            return (Resolved) argType;
        } else {
            argType.getDescriptor();
            boolean shouldUnwrap;
            if (!(argType.getDescriptor().getSubtype() instanceof TypeVariableInfo) && !(argType instanceof SpecialType)) {
                shouldUnwrap = false;
            } else {
                Subtype subType = argType.getDescriptor().getSubtype();
                ClassType classType = subType instanceof ClassType ? (ClassType) subType : null;
                shouldUnwrap = true;
                if (classType == null || classType.isExternal) {
                    shouldUnwrap = asSink && (argType.getDescriptor().getSubtype() instanceof TypeVariableInfo)
                            ? Checks.isReferenceType(argType)
                            : !Predicates.allMatch(BoxKt.boxOf(false, null, 24), CloseableKt.unwrapRef(argType), Comparators.NATURAL);
                }
            }

            // Eligible types are stripped with CloseableKt.unwrapRef and resolved with false
            // before wrapping; a TypePair first has both halves checked. Ineligible types give
            // null, which callers must handle.
            if (shouldUnwrap) {
                if (argType instanceof TypePair) {
                    TypePair typePair = (TypePair) argType;
                    TypeAssertions.checkPair(typePair.first.getDescriptor(), typePair.second.getDescriptor());
                }
                TypeMirror strippedType = CloseableKt.unwrapRef(argType);
                TypeDescriptor rawType = strippedType.resolve(false);
                return new Resolved(rawType, asSink);
            } else {
                return null;
            }
        }
    }

    public static ByteData wrapBytes(byte[] raw) {
        ByteData empty = ByteData.EMPTY;
        int length = raw.length;
        // Bounds.checkRange validates offset 0 and length against raw.length before
        // ByteArrays.copyRange builds the bytes; an empty array gives empty ByteData.
        Bounds.checkRange(raw.length, 0L, length);
        return new ByteData(ByteArrays.copyRange(raw, 0, length));
    }

    /**
     * Bit 2 of i replaces first with 0 and bit 4 replaces last with +infinity, so i = 6 ignores
     * both floats. The high half of each packed long is always 0 and the low half carries first or
     * last, giving (0, first) to (0, last).
     */
    public static LinearBrush createRangeWithDefaults(List list, float first, float last, int i) {
        if ((i & 2) != 0) {
            first = 0.0f;
        }
        if ((i & 4) != 0) {
            last = Float.POSITIVE_INFINITY;
        }
        return new LinearBrush(list, (long)Float.floatToRawIntBits(0.0f) << 32 | (long)Float.floatToRawIntBits(first) & 4294967295L, (long)Float.floatToRawIntBits(0.0f) << 32 | (long)Float.floatToRawIntBits(last) & 4294967295L);
    }

    @Override
    public Object messageInfoFor(Class clazz) {
        if (GeneratedMessage.class.isAssignableFrom(clazz)) {
            try {
                Class<? extends GeneratedMessage> asType = clazz.asSubclass(GeneratedMessage.class);
                Object messageInfo = GeneratedMessage.getDefaultInstance(asType).getMethod(3);
                return messageInfo;
            } catch (Exception e) {
                String str = "Unable to get message info for " + clazz.getName();
                Diagnostics.error(str, e);
                return null;
            }
        } else {
            Logger2.error("Unsupported message type: " + clazz.getName());
            return null;
        }
    }

    @Override
    public boolean isGeneratedMessage(Class clazz) {
        return GeneratedMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public Codec newConverter(FieldType fieldType, FieldOptions fieldOptions) {
        return new MessageConverter(fieldType, fieldOptions);
    }

    @Override
    public Object getSchema() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public Iterable getIterableFields(Object instance) {
        MessageHolder holder;
        Collection values = (holder = (MessageHolder) instance) != null ? holder.getValues() : null;
        return values == null ? EmptyList.INSTANCE : (Iterable) values;
    }

    @Override
    public Codec createDefault() {
        return new MessageConverter(FieldType.DEFAULT, null);
    }

    @Override
    public long combine(long state1, long state2) {
        float interpolated = BoxKt.interpolate(state1, state2);
        long packed = (((long) Float.floatToRawIntBits(interpolated)) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(interpolated)) << 32);
        int marker = PackedFloats.MARKER;
        return packed;
    }

    /**
     * Sets kind 10, which toString doesn't name, so such instances print the default Object form.
     */
    public CodecHelper() {
        this.kind = 10;
        new BitBuffer(16);
        long[] emptyWords = Bitsets.EMPTY_WORDS;
        new FloatHolder2();
    }

    public CodecHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * Synchronized on this instance. An existing entry is returned as is. On a miss, a name
     * starting with "TLS_" is retried as "SSL_" and the reverse; if "SSL_X" is cached, asking for
     * "TLS_X" returns that same object and caches it under "TLS_X" too. A name with neither
     * prefix, or no alias hit, gets a new CipherSuite stored under the requested name.
     */
    public synchronized CipherSuite getOrCreateSuite(String name) {
        String raw = name;
        LinkedHashMap<String, CipherSuite> suites = SuiteRegistry.SUITES;
        String key = raw;
        CipherSuite existing = suites.get(key);
        if (existing == null) {
            String candidate = null;
            if (StringMatcher.regionMatches(false, raw, "TLS_")) {
                // substring(4) drops exactly the four-character prefix before the other prefix is
                // added.
                String suffix = raw.substring(4);
                candidate = "SSL_".concat(suffix);
            } else {
                if (StringMatcher.regionMatches(false, raw, "SSL_")) {
                    String suffix = raw.substring(4);
                    candidate = "TLS_".concat(suffix);
                }
            }
            String lookupKey = candidate == null ? raw : candidate;
            CipherSuite alias = suites.get(lookupKey);
            if (alias == null) {
                alias = CipherSuite.forJavaName(raw);
            }

            String cacheKey = raw;
            suites.put(cacheKey, alias);
            return alias;
        } else {
            return existing;
        }
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Span createSpan(int i, int j) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return switch (kind) {
            case 0x1 -> "Start";
            case 0xf -> "CompositionErrorContext";
            default -> super.toString();
        };
    }

    @Override
    public void accept(SeekMap visitor) {
        throw new UnsupportedOperationException();
    }
}
