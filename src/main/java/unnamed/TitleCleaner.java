/*
 * Turns raw media titles into display strings and into lowercase ASCII keys for matching.
 * cleanTitle decodes HTML entities, then strips leading numbering, bracketed parts, season and
 * episode markers, quality, platform and language tags, and years, then collapses repeated words.
 * foldCharacters runs cleanTitle, then maps Turkish and accented letters to plain ASCII.
 * cachedNormalize memoises that fold in a shared synchronized map, and buildKey joins the fold
 * with a part from ReleaseDateUtils. normalizeTitle is a lighter pass that keeps tags and years,
 * and extractQualityTags lists canonical resolution and language labels.
 */
package unnamed;

import java.text.Normalizer;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class TitleCleaner {
   /**
    * Non-greedy matching means "[a] b [c]" is treated as two separate groups and b is kept.
    * Nesting is not tracked, so "(a (b) c)" matches only up to the first closing parenthesis.
    */
   public static final Regex BRACKET_PATTERN = new Regex("\\[.*?\\]|\\(.*?\\)");
   /**
    * Case-insensitive whole-word markers such as S01E02, S01 E02, 1x05, Season 3, bölüm 4, or a
    * bare s2 or e7.
    */
   public static final Regex SEASON_PATTERN = new Regex("(?i)\\b(s\\d+\\s*e\\d+|s\\d+\\s+e\\d+|\\d+x\\d+|(sezon|season|bölüm|bolum|ep|episode)\\s*\\d+|s\\d+|e\\d+)\\b");
   /**
    * A tag must not touch a letter or digit on either side. So "hd" is removed from "hd film" but
    * not from "shdow".
    */
   public static final Regex QUALITY_PATTERN = new Regex("(?i)(?<![\\p{L}\\p{N}])(the\\s+series|the\\s+movie|series|dizi|dizileri|dizisi|film|filmleri|sinema|netflix|exxen|blutv|gain|tod|bein|disney|amazon|prime|apple|hbo|paramount|digiturk|dsmart|1080p|720p|4k|2160p|480p|360p|hdr|sdr|dv|dolby\\s*vision|hd|uhd|fhd|2160|1080|720|540|480|360|web-dl|webdl|bluray|blu-ray|hdrip|dvdrip|hdtv|webrip|remux|cam|ts|telesync|mkv|mp4|x264|x265|hevc|h265|h264|avc|aac|ac3|dts|atmos|truehd|tr|df|en|turkce|türkçe|english|dual|multi|dublaj|dublajlı|dublajli|altyazı|altyazi|altyazılı|altyazili|subbed|dubbed|yerli|yabancı|yabanci)(?![\\p{L}\\p{N}])");
   /**
    * Only four-digit whole words beginning with 19 or 20.
    */
   public static final Regex YEAR_PATTERN = new Regex("\\b(19|20)\\d{2}\\b");
   /**
    * Matches one leading marker: "#3 - ", "12: ", "7. " (the dot needs whitespace after it), or
    * "[4]".
    */
   public static final Regex NUMBER_PREFIX_PATTERN = new Regex("^\\s*(?:#\\d+\\s*[-._:|]?\\s*|\\d+\\s*[-_:|]\\s*|\\d+\\.\\s+|\\[\\d+\\]\\s*)");
   /**
    * The back-reference matches a word immediately repeated, ignoring case, and the $1 replacement
    * keeps the first copy, so "the The" becomes "the".
    */
   public static final Regex DUPLICATE_WORD_PATTERN = new Regex("(?iu)\\b(\\p{L}[\\p{L}\\p{N}]*)\\s+\\1\\b");
   /**
    * Matches a whole string made of one phrase written twice, so "Lost City Lost City" becomes
    * "Lost City".
    */
   public static final Regex DUPLICATE_PHRASE_PATTERN = new Regex("(?iu)^(.{2,}?)\\s+\\1$");
   /**
    * Matches a title that ends by repeating its opening one or two words, so "Lost City Returns
    * Lost City" becomes "Lost City Returns".
    */
   public static final Regex DUPLICATE_SPLIT_PATTERN = new Regex("(?iu)^(\\S{2,}(?:\\s+\\S+)?)\\s+(.+)\\s+\\1$");
   public static final Regex WHITESPACE_PATTERN = new Regex("\\s+");
   public static final Regex SEPARATOR_PATTERN = new Regex("[\\[\\]{}._–—|:;,+\\-]+");
   public static final Regex DELIMITER_PATTERN = new Regex("[_\\-\\.\\+\\/:,\\|]");
   public static final Regex SHORT_NUMBER_PATTERN = new Regex("\\d{3,4}");
   public static final Regex DIACRITIC_PATTERN = new Regex("\\p{InCombiningDiacriticalMarks}+");
   public static final Regex NON_ALNUM_PATTERN = new Regex("[^a-z0-9\\s]");
   public static final Map normalizedCache = Collections.synchronizedMap(new BoundedLinkedMap(256, 0.75F, true, (byte)1));
   /**
    * Decimal and hexadecimal numeric character references such as &#39; and &#x27;. The
    * replacement text comes from the ut5 callbacks passed in cleanTitle.
    */
   public static final Regex DECIMAL_ENTITY_PATTERN = new Regex("&#(\\d+);");
   public static final Regex HEX_ENTITY_PATTERN = new Regex("&#x([0-9a-fA-F]+);");
   /**
    * Narrower than the quality list, limited to resolution and language labels. The p is optional,
    * so both 1080 and 1080p match.
    */
   public static final Regex LANGUAGE_TAG_PATTERN = new Regex("(?i)(?<![\\p{L}\\p{N}])(2160p?|4k|uhd|fhd|1080p?|720p?|540p?|480p?|360p?|hd|sd|hdr|sdr|türkçe|turkce|dublaj|dublajlı|dublajli|altyazı|altyazi|altyazılı|altyazili|sub|subbed|dubbed|dual|multi|tr|en|eng|english|de|ger|fr|es|ar|ru|it|nl|pl)(?![\\p{L}\\p{N}])");
   /**
    * Keyed by the raw title and holding foldCharacters output. Because get and put are separate
    * calls, two threads can both miss and fold the same title, and the second put simply
    * overwrites the first with the same string.
    */
   public static final Map cleanCache = Collections.synchronizedMap(new BoundedLinkedMap(8192, 0.75F, true, (byte)2));

   public static String buildKey(String title, String source) {
      String key = cachedNormalize(title);
      // When u86.i0 holds for the folded key, the key falls back to the raw title passed through
      // u86.D0 and lower-cased in the root locale, or to "" for a null title. This keeps a title
      // made only of tags from collapsing to an empty key.
      if (u86.i0(key)) {
         String trimmed;
         if (title != null && (trimmed = u86.D0(title).toString()) != null) {
            key = trimmed.toLowerCase(Locale.ROOT);
         } else {
            key = null;
         }

         if (key == null) {
            key = "";
         }
      }

      String suffix = ReleaseDateUtils.keyPart(source, title);
      // A null suffix becomes "", so the result is always the key, one bar and a possibly empty
      // suffix.
      if (suffix == null) {
         suffix = "";
      }

      return key + "|" + suffix;
   }

   public static String cachedNormalize(String title) {
      // Null or blank titles return "" without touching the cache. Otherwise the first call folds
      // and stores the result, and later calls return the stored string.
      if (title != null && !u86.i0(title)) {
         Map cache = cleanCache;
         String cached = (String)cache.get(title);
         if (cached == null) {
            cached = foldCharacters(title);
            cache.put(title, cached);
         }

         return cached;
      } else {
         return "";
      }
   }

   public static String cleanTitle(String title) {
      if (title != null && !u86.i0(title)) {
         ut5 decimalDecoder = new ut5((byte)24);
         // Numeric references are decoded before named ones, so "&amp;#39;" ends as "&#39;" rather
         // than being decoded twice into an apostrophe.
         String text = DECIMAL_ENTITY_PATTERN.replace(title, decimalDecoder);
         ut5 hexDecoder = new ut5((byte)25);
         text = HEX_ENTITY_PATTERN.replace(text, hexDecoder);
         text = b96.Q(text, "&amp;", "&");
         text = b96.Q(text, "&quot;", "\"");
         text = b96.Q(text, "&apos;", "'");
         text = b96.Q(text, "&lt;", "<");
         text = b96.Q(text, "&gt;", ">");
         text = b96.Q(text, "&nbsp;", " ");

         // Strip leading numbering as long as something readable follows it.
         prefixLoop:
         while (true) {
            // Each pass removes one prefix only if a letter or digit follows it. For example, "01.
            // 24" becomes "24", and the next pass finds no prefix in "24" because every form needs
            // a separator or brackets. "3 - " alone is kept.
            MatchResult match = NUMBER_PREFIX_PATTERN.find(text, 0);
            if (match == null) {
               break;
            }

            // An empty match is treated like no match, so the loop cannot cycle on a zero-length
            // prefix.
            if (match.getValue().length() <= 0) {
               match = null;
            }

            if (match == null) {
               break;
            }

            String rest = text.substring(match.getRange().getLast() + 1);
            for (int index = 0; index < rest.length(); ++index) {
               if (Character.isLetterOrDigit(rest.charAt(index))) {
                  text = rest;
                  continue prefixLoop;
               }
            }

            break;
         }

         // Each pattern's match is replaced by a space rather than deleted, so neighbouring words
         // stay apart. The extra spaces are squeezed by WHITESPACE_PATTERN later.
         String withoutBrackets = BRACKET_PATTERN.replace(text, " ");
         String withoutSeason = SEASON_PATTERN.replace(withoutBrackets, " ");
         String withoutTags = QUALITY_PATTERN.replace(withoutSeason, " ");
         String withoutYear = YEAR_PATTERN.replace(withoutTags, " ");

         // The year is only dropped when something readable remains.
         for (int index = 0; index < withoutYear.length(); ++index) {
            if (Character.isLetterOrDigit(withoutYear.charAt(index))) {
               // withoutTags takes the year-free text only when that text still has a letter or
               // digit. So a title like "1917" survives as "1917" instead of becoming blank.
               withoutTags = withoutYear;
               break;
            }
         }

         // Delimiter characters such as _ . - | / become spaces before whitespace runs are reduced
         // to one space. The result then goes through u86.D0, collapseRepeats and u86.E0.
         text = DELIMITER_PATTERN.replace(withoutTags, " ");
         text = WHITESPACE_PATTERN.replace(text, " ");
         return u86.E0(collapseRepeats(u86.D0(text).toString()), ',', ';', ':', '-', '_', '.', ' ');
      } else {
         return "";
      }
   }

   public static String collapseRepeats(String text) {
      // Three passes run in a fixed order: adjacent duplicate words, then a whole doubled phrase,
      // then an opening repeated at the end. For example, "Dark Dark" is already reduced to "Dark"
      // by the first pass.
      text = DUPLICATE_WORD_PATTERN.replace(text, "$1");
      text = DUPLICATE_PHRASE_PATTERN.replace(text, "$1");
      return DUPLICATE_SPLIT_PATTERN.replace(text, "$1 $2");
   }

   public static String extractQualityTags(String title) {
      // A null title gives "". Otherwise the result is the distinct canonical tags in first-seen
      // order, joined with " • ".
      if (title == null) {
         return "";
      } else {
         AbstractCollection tags = new LinkedHashSet<>();
         Sequence matches = LANGUAGE_TAG_PATTERN.findAll(title, 0);
         Iterator iterator = matches.iterator();

         while (iterator.hasNext()) {
            String tag = ((MatchResult)iterator.next()).getValue();
            tag = tag.toUpperCase(Locale.ROOT);
            // Tags that SHORT_NUMBER_PATTERN.d accepts get a P appended. The remaining branches
            // map synonyms to one label; for example, TÜRKÇE, TURKCE and TR all become TR.
            if (SHORT_NUMBER_PATTERN.matches(tag)) {
               tag = tag.concat("P");
            } else if (tag.equals("UHD")) {
               tag = "4K";
            } else if (tag.equals("TÜRKÇE") || tag.equals("TURKCE") || tag.equals("TR")) {
               tag = "TR";
            } else if (tag.equals("EN") || tag.equals("ENG") || tag.equals("ENGLISH")) {
               tag = "EN";
            } else if (tag.equals("DE") || tag.equals("GER")) {
               tag = "DE";
            } else if (b96.S(false, tag, "DUBLAJ")) {
               tag = "DUBLAJ";
            } else if (b96.S(false, tag, "ALTYAZ") || tag.equals("SUB") || tag.equals("SUBBED")) {
               tag = "ALTYAZILI";
            }

            // The LinkedHashSet keeps only the first occurrence of each label, so "TR Türkçe"
            // yields a single TR.
            tags.add(tag);
         }

         String joined = ii0.z0(tags, " • ", null, null, null, 62);
         // When no tag was found, the title passed through u86.D0 is returned instead of an empty
         // string.
         if (u86.i0(joined)) {
            return u86.D0(title).toString();
         }

         return joined;
      }
   }

   public static String foldCharacters(String title) {
      if (title != null && !u86.i0(title)) {
         // The full cleanTitle runs first, so folded keys also lack tags, years and numbering.
         String text = cleanTitle(title);
         // Turkish letters are mapped explicitly. Dotless ı in particular has no canonical
         // decomposition, so the NFD pass below would leave it unchanged.
         text = b96.P(text, '\u0130', 'i');
         text = text.replace('I', 'i');
         text = text.replace('ı', 'i');
         text = text.replace('Ş', 's');
         text = text.replace('ş', 's');
         text = text.replace('Ğ', 'g');
         text = text.replace('ğ', 'g');
         text = text.replace('Ü', 'u');
         text = text.replace('ü', 'u');
         text = text.replace('Ö', 'o');
         text = text.replace('ö', 'o');
         text = text.replace('Ç', 'c');
         text = text.replace('ç', 'c');
         // NFD splits accented letters such as é into e plus a combining mark, and
         // DIACRITIC_PATTERN then deletes the mark.
         text = Normalizer.normalize(text, Normalizer.Form.NFD);
         text = DIACRITIC_PATTERN.replace(text, "");
         Locale locale = Locale.ROOT;
         text = text.toLowerCase(locale);
         // After lower-casing, anything outside a-z, 0-9 and whitespace is dropped, so "Grey's
         // Anatomy" becomes "greys anatomy".
         text = NON_ALNUM_PATTERN.replace(text, "");
         text = WHITESPACE_PATTERN.replace(text, " ");
         return u86.D0(text).toString();
      } else {
         return "";
      }
   }

   public static String normalizeTitle(String title) {
      // Only numbering, season markers and repeats are removed; brackets, tags and years are kept.
      // If the result counts as blank by u86.i0, as with a title that is only "S01E01", the
      // numbering-stripped original is returned instead.
      if (title != null && !u86.i0(title)) {
         String text = stripLeadingNumbering(title);
         text = SEASON_PATTERN.replace(text, " ");
         text = WHITESPACE_PATTERN.replace(text, " ");
         String collapsed = collapseRepeats(u86.E0(text, ' ', '-', '_', '.'));
         if (u86.i0(collapsed)) {
            return stripLeadingNumbering(title);
         }

         return collapsed;
      } else {
         return "";
      }
   }

   public static String stripLeadingNumbering(String title) {
      // Runs the same prefix loop as cleanTitle, but on u86.D0 of the title and with no further
      // cleanup. A prefix with nothing readable after it stays in place.
      if (title != null && !u86.i0(title)) {
         String text = u86.D0(title).toString();

         prefixLoop:
         while (true) {
            MatchResult match = NUMBER_PREFIX_PATTERN.find(text, 0);
            if (match != null) {
               if (match.getValue().length() <= 0) {
                  match = null;
               }

               if (match != null) {
                  String rest = text.substring(match.getRange().getLast() + 1);
                  for (int index = 0; index < rest.length(); ++index) {
                     if (Character.isLetterOrDigit(rest.charAt(index))) {
                        text = rest;
                        continue prefixLoop;
                     }
                  }
               }
            }

            return u86.D0(text).toString();
         }
      } else {
         return "";
      }
   }

   // Names the episode card's title cleanup (EpisodeComposablesKt.EpisodeCard) reads, joined to the patterns
   // and passes above (guesses from the card's comments: leading numbering, bracketed parts, quality and
   // platform tags, trailing separators, separator runs; then the repeat collapse).
   /** One compiled series-name pattern per normalized series name (EpisodeCard's cache). */
   public static final Map seriesNamePatterns = Collections.synchronizedMap(new java.util.HashMap());
   public static final Regex leadingNoise = NUMBER_PREFIX_PATTERN;
   public static final Regex bracketNoise = BRACKET_PATTERN;
   public static final Regex qualityNoise = QUALITY_PATTERN;
   public static final Regex trailingNoise = SeriesTitlePatterns.TRAILING_SEPARATOR_PATTERN;
   public static final Regex separatorNoise = WHITESPACE_PATTERN;

   /** The series-name key: normalizeTitle. */
   public static String normalize(String title) {
      return normalizeTitle(title);
   }

   /** The last pass of the episode title cleanup: collapseRepeats. */
   public static String cleanup(String text) {
      return collapseRepeats(text);
   }
}
