/*
 * Translates genre names between English, Turkish and German, and finds genres named in free text.
 * The static initializer builds movie and TV tables for each language, keyed by numeric id.
 * buildLookup merges them into one map per target language. Its keys are the normalizeKey forms of
 * every known name and alias, and its values are display names in that language. formatGenres and
 * parseGenres translate delimited lists through these maps, and detectGenres slugifies text and
 * searches it for keywords from a lazily built table. Parse, slug and detection results are held
 * in shared synchronized caches.
 */
package unnamed;


import java.text.Normalizer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class TitleNormalizer {
   public static final TitleNormalizer INSTANCE = new TitleNormalizer();
   /**
    * Extra spellings, already in normalizeKey form, mapped to the normalizeKey form of an English
    * genre name.
    */
   public static final Map aliases;
   /**
    * Movie and TV maps from numeric genre id to display name; the same id links a genre across the
    * three languages.
    */
   public static final GenreTable englishGenres;
   public static final GenreTable turkishGenres;
   public static final GenreTable germanGenres;
   /**
    * Normalized name in any of the three languages, or an alias, mapped to the display name in the
    * target language.
    */
   public static final LinkedHashMap turkishLookup;
   public static final LinkedHashMap germanLookup;
   public static final LinkedHashMap defaultLookup;
   public static final Map genreKeywords;
   /**
    * Normalized name of any localized genre, or alias, mapped to the normalized English name.
    */
   public static final Map canonicalGenres;
   public static final Map splitCache;
   public static final kotlin.Lazy keywordTable;
   public static final Map normalizedCache;
   public static final Map resultCache;

   // Lower-cases the text, drops the connectors "ve", "and" and "und" and keeps only letters and digits.
   public static String normalizeKey(String input) {
      try {
         String lower = input.toLowerCase(Locale.ROOT);
         // The word boundaries make only whole words match, so "brand" or "under" are left intact.
         Pattern connectors = Pattern.compile("\\b(ve|and|und)\\b");
         String replaced = connectors.matcher(lower).replaceAll(" ");
         StringBuilder builder = new StringBuilder();
         int length = replaced.length();
         // Non-ASCII letters survive because isLetterOrDigit accepts them: "Aksiyon ve Macera"
         // becomes "aksiyonmacera", "Action & Adventure" becomes "actionadventure" and "Suç"
         // becomes "suç".
         for (int index = 0; index < length; index++) {
            char ch = replaced.charAt(index);
            if (Character.isLetterOrDigit(ch)) {
               builder.append(ch);
            }
         }
         return builder.toString();
      } catch (Throwable e) {
         throw e;
      }
   }

   // Folds the text to plain lower-case ASCII words separated by single spaces.
   public static String slugify(String value) {
      // NFD has no decomposition for the dotless ı, so it is mapped to i first; otherwise the a-z
      // filter below would delete it.
      String lower = LocaleUtils.replaceChar(value, 'ı', 'i').toLowerCase(Locale.ROOT);
      // NFD splits a letter such as "ş" into "s" plus a combining mark, and \p{M} then removes the
      // mark.
      String decomposed = Normalizer.normalize(lower, Normalizer.Form.NFD);
      Pattern marks = Pattern.compile("\\p{M}");
      String withoutMarks = marks.matcher(decomposed).replaceAll("");
      Pattern separators = Pattern.compile("[^a-z0-9]+");
      // Each run of other characters collapses to one space. For example, "Vahşi Batı!" becomes
      // "vahsi bati " and is trimmed to "vahsi bati".
      String spaced = separators.matcher(withoutMarks).replaceAll(" ");
      return StringHelpers.trim(spaced).toString();
   }

   // Translates a separated list of genre names into the given language, joined by ", ".
   public static String formatGenres(String genres, String language) {
      if (StringHelpers.isBlank(genres)) {
         return "";
      }

      // Only "tr" and "de" select a localized lookup; any other language gets the English-valued
      // defaultLookup.
      Map lut = LocaleUtils.sameText(false, language, "tr") ? turkishLookup : (LocaleUtils.sameText(false, language, "de") ? germanLookup : defaultLookup);
      Iterable parts = StringHelpers.split(genres, new char[]{',', ';', '/', '|'});
      ArrayList trimmed = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(parts, 10));
      for (String part : (Iterable<String>) parts) {
         trimmed.add(StringHelpers.trim(part).toString());
      }

      ArrayList nonBlank = new ArrayList<>();
      for (Object item : trimmed) {
         if (!StringHelpers.isBlank((String) item)) {
            nonBlank.add(item);
         }
      }

      ArrayList translated = new ArrayList<>();
      for (String item : (ArrayList<String>) nonBlank) {
         // Names are matched by normalizeKey, so case, punctuation and connector words don't
         // matter; names not in the lookup are dropped silently.
         String genre = (String) lut.get(normalizeKey(item));
         if (genre != null) {
            translated.add(genre);
         }
      }

      // The set step collapses genres reached through two spellings. For example, "Drama; Komedi /
      // scifi" with "de" resolves "drama", "komedi" and the alias "scifi" to "Drama, Komödie,
      // Science-Fiction".
      return CollectionUtils.joinToString(CollectionUtils.toList(CollectionUtils.toMutableSet(translated)), ", ", null, null, null, 62);
   }

   /**
    * Returns the translated genres of formatGenres as a list, re-splitting its comma-joined
    * output; none of the table names contain a comma, so each name stays whole.
    */
   public static List parseGenres(String genres, String language) {
      if (StringHelpers.isBlank(genres)) {
         // Blank input returns the shared empty list and is never cached.
         return kotlin.collections.EmptyList.INSTANCE;
      }

      // The cache is keyed by the pair of input text and language, because the same text
      // translates differently per language.
      kotlin.Pair key = new kotlin.Pair(genres, language);
      List cached = (List) splitCache.get(key);
      if (cached == null) {
         Iterable parts = StringHelpers.split(formatGenres(genres, language), new char[]{','});
         ArrayList trimmed = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(parts, 10));
         for (String part : (Iterable<String>) parts) {
            trimmed.add(StringHelpers.trim(part).toString());
         }

         ArrayList result = new ArrayList<>();
         for (Object item : trimmed) {
            if (!StringHelpers.isBlank((String) item)) {
               result.add(item);
            }
         }

         // The stored list is handed back to every later caller with the same pair, so callers
         // share it and must not modify it.
         splitCache.put(key, result);
         return result;
      }
      return cached;
   }

   static {
      // Alias keys keep Turkish letters such as ç and ş, matching what normalizeKey produces, and
      // each value must be a key the lookups already hold.
      aliases = MapUtils.mapOf(new KeyValue[]{new KeyValue("scifi", "sciencefiction"), new KeyValue("scifiadventure", "sciencefiction"), new KeyValue("gerçeklik", "reality"), new KeyValue("gercek", "reality"), new KeyValue("gerceklik", "reality"), new KeyValue("fantezi", "fantasy"), new KeyValue("talkshow", "talk"), new KeyValue("politik", "warpolitics"), new KeyValue("politika", "warpolitics"), new KeyValue("politics", "warpolitics"), new KeyValue("siyaset", "warpolitics"), new KeyValue("polisiye", "crime"), new KeyValue("dedektif", "mystery"), new KeyValue("yarışma", "reality"), new KeyValue("yarisma", "reality")});
      // Movie and TV tables share ids for common genres (16, 35, 80 …), while combined genres such
      // as 10759 exist only in the TV tables.
      Map englishMovies = MapUtils.mapOf(new KeyValue[]{new KeyValue(28, "Action"), new KeyValue(12, "Adventure"), new KeyValue(16, "Animation"), new KeyValue(35, "Comedy"), new KeyValue(80, "Crime"), new KeyValue(99, "Documentary"), new KeyValue(18, "Drama"), new KeyValue(10751, "Family"), new KeyValue(14, "Fantasy"), new KeyValue(36, "History"), new KeyValue(27, "Horror"), new KeyValue(10402, "Music"), new KeyValue(9648, "Mystery"), new KeyValue(10749, "Romance"), new KeyValue(878, "Science Fiction"), new KeyValue(10770, "TV Movie"), new KeyValue(53, "Thriller"), new KeyValue(10752, "War"), new KeyValue(37, "Western")});
      Map englishTv = MapUtils.mapOf(new KeyValue[]{new KeyValue(10759, "Action & Adventure"), new KeyValue(16, "Animation"), new KeyValue(35, "Comedy"), new KeyValue(80, "Crime"), new KeyValue(99, "Documentary"), new KeyValue(18, "Drama"), new KeyValue(10751, "Family"), new KeyValue(10762, "Kids"), new KeyValue(9648, "Mystery"), new KeyValue(10763, "News"), new KeyValue(10764, "Reality"), new KeyValue(10765, "Sci-Fi & Fantasy"), new KeyValue(10766, "Soap"), new KeyValue(10767, "Talk"), new KeyValue(10768, "War & Politics"), new KeyValue(37, "Western")});
      englishGenres = new GenreTable(englishMovies, englishTv);
      Map turkishMovies = MapUtils.mapOf(new KeyValue[]{new KeyValue(28, "Aksiyon"), new KeyValue(12, "Macera"), new KeyValue(16, "Animasyon"), new KeyValue(35, "Komedi"), new KeyValue(80, "Suç"), new KeyValue(99, "Belgesel"), new KeyValue(18, "Dram"), new KeyValue(10751, "Aile"), new KeyValue(14, "Fantastik"), new KeyValue(36, "Tarih"), new KeyValue(27, "Korku"), new KeyValue(10402, "Müzik"), new KeyValue(9648, "Gizem"), new KeyValue(10749, "Romantik"), new KeyValue(878, "Bilim Kurgu"), new KeyValue(10770, "TV Filmi"), new KeyValue(53, "Gerilim"), new KeyValue(10752, "Savaş"), new KeyValue(37, "Vahşi Batı")});
      Map turkishTv = MapUtils.mapOf(new KeyValue[]{new KeyValue(10759, "Aksiyon ve Macera"), new KeyValue(16, "Animasyon"), new KeyValue(35, "Komedi"), new KeyValue(80, "Suç"), new KeyValue(99, "Belgesel"), new KeyValue(18, "Dram"), new KeyValue(10751, "Aile"), new KeyValue(10762, "Çocuklar"), new KeyValue(9648, "Gizem"), new KeyValue(10763, "Haberler"), new KeyValue(10764, "Reality"), new KeyValue(10765, "Bilim Kurgu ve Fantastik"), new KeyValue(10766, "Pembe Dizi"), new KeyValue(10767, "Talk Show"), new KeyValue(10768, "Savaş ve Politika"), new KeyValue(37, "Vahşi Batı")});
      turkishGenres = new GenreTable(turkishMovies, turkishTv);
      Map germanMovies = MapUtils.mapOf(new KeyValue[]{new KeyValue(28, "Action"), new KeyValue(12, "Abenteuer"), new KeyValue(16, "Animation"), new KeyValue(35, "Komödie"), new KeyValue(80, "Krimi"), new KeyValue(99, "Dokumentarfilm"), new KeyValue(18, "Drama"), new KeyValue(10751, "Familie"), new KeyValue(14, "Fantasy"), new KeyValue(36, "Historie"), new KeyValue(27, "Horror"), new KeyValue(10402, "Musik"), new KeyValue(9648, "Mystery"), new KeyValue(10749, "Liebesfilm"), new KeyValue(878, "Science-Fiction"), new KeyValue(10770, "TV-Film"), new KeyValue(53, "Thriller"), new KeyValue(10752, "Kriegsfilm"), new KeyValue(37, "Western")});
      Map germanTv = MapUtils.mapOf(new KeyValue[]{new KeyValue(10759, "Action & Adventure"), new KeyValue(16, "Animation"), new KeyValue(35, "Komödie"), new KeyValue(80, "Krimi"), new KeyValue(99, "Dokumentarfilm"), new KeyValue(18, "Drama"), new KeyValue(10751, "Familie"), new KeyValue(10762, "Kids"), new KeyValue(9648, "Mystery"), new KeyValue(10763, "News"), new KeyValue(10764, "Reality-TV"), new KeyValue(10765, "Sci-Fi & Fantasy"), new KeyValue(10766, "Soap"), new KeyValue(10767, "Talk"), new KeyValue(10768, "War & Politics"), new KeyValue(37, "Western")});
      germanGenres = new GenreTable(germanMovies, germanTv);
      // The lookups must be built after aliases and all three GenreTable fields are assigned,
      // since buildLookup reads those static fields.
      turkishLookup = buildLookup(turkishGenres);
      germanLookup = buildLookup(germanGenres);
      defaultLookup = buildLookup(englishGenres);
      // Keyed by normalized English names, matching lookup keys. Keywords are in slugify form
      // (lower-case ASCII, single spaces, such as "vahsi bati"), so they can be found in slugified
      // text.
      genreKeywords = MapUtils.mapOf(new KeyValue[]{
         new KeyValue("action", ListFactory.listOf(new String[]{"aksiyon", "action"})),
         new KeyValue("adventure", ListFactory.listOf(new String[]{"macera", "adventure"})),
         new KeyValue("animation", ListFactory.listOf(new String[]{"animasyon", "animation", "anime", "cizgi film", "cizgi"})),
         new KeyValue("comedy", ListFactory.listOf(new String[]{"komedi", "comedy"})),
         new KeyValue("crime", ListFactory.listOf(new String[]{"suc", "crime", "polisiye"})),
         new KeyValue("documentary", ListFactory.listOf(new String[]{"belgesel", "documentary", "dokumanter"})),
         new KeyValue("drama", ListFactory.listOf(new String[]{"dram", "drama"})),
         new KeyValue("family", ListFactory.listOf(new String[]{"aile", "family", "cocuk", "kids"})),
         new KeyValue("fantasy", ListFactory.listOf(new String[]{"fantastik", "fantasy", "fantazi"})),
         new KeyValue("history", ListFactory.listOf(new String[]{"tarih", "tarihi", "history", "historical"})),
         new KeyValue("horror", ListFactory.listOf(new String[]{"korku", "horror"})),
         new KeyValue("music", ListFactory.listOf(new String[]{"muzik", "muzikal", "music", "musical", "konser"})),
         new KeyValue("mystery", ListFactory.listOf(new String[]{"gizem", "mystery"})),
         new KeyValue("romance", ListFactory.listOf(new String[]{"romantik", "romance", "ask", "romcom"})),
         new KeyValue("sciencefiction", ListFactory.listOf(new String[]{"bilim kurgu", "bilimkurgu", "science fiction", "sci fi", "scifi"})),
         new KeyValue("scififantasy", ListFactory.listOf(new String[]{"bilim kurgu", "bilimkurgu", "sci fi", "scifi", "science fiction", "fantastik", "fantasy", "fantazi"})),
         new KeyValue("tvmovie", ListFactory.listOf(new String[]{"tv filmi", "tv movie"})),
         new KeyValue("thriller", ListFactory.listOf(new String[]{"gerilim", "thriller"})),
         new KeyValue("war", ListFactory.listOf(new String[]{"savas", "war"})),
         new KeyValue("western", ListFactory.listOf(new String[]{"western", "vahsi bati", "kovboy"})),
         new KeyValue("actionadventure", ListFactory.listOf(new String[]{"aksiyon", "action", "macera", "adventure"})),
         new KeyValue("kids", ListFactory.listOf(new String[]{"cocuk", "kids"})),
         new KeyValue("news", ListFactory.listOf(new String[]{"haber", "haberler", "news"})),
         new KeyValue("reality", ListFactory.listOf(new String[]{"reality", "gercek", "gerceklik"})),
         new KeyValue("soap", ListFactory.listOf(new String[]{"pembe dizi", "soap"})),
         new KeyValue("talk", ListFactory.listOf(new String[]{"talk", "talk show", "talkshow"})),
         new KeyValue("warpolitics", ListFactory.listOf(new String[]{"savas", "war", "politika", "politics"}))});

      // Maps the normalized name of every localized genre to the normalized English name.
      kotlin.collections.builders.MapBuilder builder = new kotlin.collections.builders.MapBuilder();
      // Each movie name is resolved through its id to the English movie name, so "Komedi" and
      // "Komödie" both map to "comedy".
      Iterator movieTables = ListFactory.listOf(new Map[]{englishMovies, turkishMovies, germanMovies}).iterator();
      while (movieTables.hasNext()) {
         for (Map.Entry entry : (Set<Map.Entry>) ((Map) movieTables.next()).entrySet()) {
            int id = ((Number) entry.getKey()).intValue();
            String name = (String) entry.getValue();
            String english = (String) englishGenres.movieGenres.get(id);
            if (english != null) {
               builder.put(normalizeKey(name), normalizeKey(english));
            }
         }
      }
      // TV names are resolved against the English TV table because TV ids differ, for example
      // "Bilim Kurgu ve Fantastik" maps to "scififantasy".
      Iterator tvTables = ListFactory.listOf(new Map[]{englishGenres.tvGenres, turkishGenres.tvGenres, germanGenres.tvGenres}).iterator();
      while (tvTables.hasNext()) {
         for (Map.Entry entry : (Set<Map.Entry>) ((Map) tvTables.next()).entrySet()) {
            int id = ((Number) entry.getKey()).intValue();
            String name = (String) entry.getValue();
            String english = (String) englishGenres.tvGenres.get(id);
            if (english != null) {
               builder.put(normalizeKey(name), normalizeKey(english));
            }
         }
      }
      // putIfAbsent lets names from the tables win over an alias with the same key.
      for (Map.Entry entry : (Set<Map.Entry>) aliases.entrySet()) {
         builder.putIfAbsent((String) entry.getKey(), (String) entry.getValue());
      }
      canonicalGenres = builder.build();

      // Wrapping in synchronizedMap lets parseGenres callers on different threads share the cache.
      splitCache = Collections.synchronizedMap(new BoundedLinkedMap(4096, 0.75F, true, (byte) 3));
      // The keyword table is created on first use.
      Initializer initializer = new Initializer((byte) 14);
      keywordTable = kotlin.LazyKt.lazy(initializer);
      // Holds the space-padded slug of each raw text for detectGenres.
      normalizedCache = Collections.synchronizedMap(new BoundedLinkedMap(1024, 0.75F, true, (byte) 5));
      // Holds the detected genre list per text, flag and language.
      resultCache = Collections.synchronizedMap(new BoundedLinkedMap(1024, 0.75F, true, (byte) 4));
   }

   // Adds the names of the source table, keyed by normalized name, mapped to the names in the target table.
   public static final void addGenres(GenreTable base, LinkedHashMap lookup, GenreTable overlay) {
      for (Map.Entry entry : (Set<Map.Entry>) (Set) overlay.movieGenres.entrySet()) {
         int id = ((Number) entry.getKey()).intValue();
         String name = (String) entry.getValue();
         String localized = (String) base.movieGenres.get(id);
         if (localized != null) {
            // putIfAbsent keeps the first name added for a key, so when languages share a
            // spelling, the entry from the earlier overlay stays.
            lookup.putIfAbsent(normalizeKey(name), localized);
         }
      }

      // TV names are handled in a second pass against the base TV map, since TV ids only pair with
      // TV ids.
      for (Map.Entry entry : (Set<Map.Entry>) (Set) overlay.tvGenres.entrySet()) {
         int id = ((Number) entry.getKey()).intValue();
         String name = (String) entry.getValue();
         String localized = (String) base.tvGenres.get(id);
         if (localized != null) {
            lookup.putIfAbsent(normalizeKey(name), localized);
         }
      }
   }

   /**
    * Overlays are added in the order English, Turkish, German, and aliases only after that, so an
    * alias never shadows a real name.
    */
   public static LinkedHashMap buildLookup(GenreTable base) {
      LinkedHashMap lookup = new LinkedHashMap<>();
      addGenres(base, lookup, englishGenres);
      addGenres(base, lookup, turkishGenres);
      addGenres(base, lookup, germanGenres);

      for (Map.Entry entry : (Set<Map.Entry>) aliases.entrySet()) {
         String alias = (String) entry.getKey();
         // The alias target is looked up as an existing key. In germanLookup, "scifi" goes to
         // "sciencefiction" and then to "Science-Fiction"; an alias whose target is missing is
         // skipped.
         String genre = (String) lookup.get((String) entry.getValue());
         if (genre != null) {
            lookup.putIfAbsent(alias, genre);
         }
      }

      return lookup;
   }

   // Returns the genres, in the given language, whose keywords occur in the text.
   public static List detectGenres(boolean variant, String text, String language) {
      // Blank text returns the shared empty list without touching either cache.
      if (StringHelpers.isBlank(text)) {
         return kotlin.collections.EmptyList.INSTANCE;
      }

      // The flag, text and language together form the cache key, so each combination is cached
      // separately.
      MatchKey cacheKey = new MatchKey(text, variant, language);
      List cached = (List) resultCache.get(cacheKey);
      if (cached != null) {
         return cached;
      }

      Object padded = normalizedCache.get(text);
      if (padded == null) {
         // The slug gets a space on each side, so the first and last words are bounded by spaces
         // just like inner words.
         padded = " " + slugify(text) + " ";
         normalizedCache.put(text, padded);
      }
      String haystack = (String) padded;

      // Chooses the same per-language lookup as formatGenres.
      LinkedHashMap lut = LocaleUtils.sameText(false, language, "tr") ? turkishLookup : (LocaleUtils.sameText(false, language, "de") ? germanLookup : defaultLookup);
      AbstractCollection found = new LinkedHashSet<>();
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) keywordTable.getValue()).entrySet()) {
         String genreKey = (String) entry.getKey();
         List keywords = (List) entry.getValue();
         // A keyword-table key must be a normalized English name held in the lookup. For example,
         // "horror" resolves to "Korku" for "tr", and keys with no lookup entry are skipped.
         String genre = (String) lut.get(genreKey);
         if (genre == null || keywords != null && keywords.isEmpty()) {
            continue;
         }
         Iterator keywordIterator = keywords.iterator();
         while (keywordIterator.hasNext()) {
            // The first keyword found adds the genre and stops the inner loop. The LinkedHashSet
            // keeps genres in table order and lists a genre only once, even when two keys resolve
            // to it.
            if (StringHelpers.contains(haystack, (String) keywordIterator.next(), false)) {
               found.add(genre);
               break;
            }
         }
      }

      List result = CollectionUtils.toList(found);
      // The cached list is returned to later callers with the same key, so they share one
      // instance.
      resultCache.put(cacheKey, result);
      return result;
   }
}
