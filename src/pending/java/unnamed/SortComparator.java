/*
 * One Comparator class whose orderSpec byte selects among 29 numbered ordering rules plus a
 * default, each casting both arguments to the type it expects, so a wrong type throws
 * ClassCastException. Seven shared instances cover specs 0 to 6, and other specs are built through
 * the constructor. Spec 2 ranks descriptors with the static priorityOf before falling back to
 * names. Several specs are duplicates: 8, 20, 21 and 22 are identical, as are 9 and 10, 16 and 19,
 * and 7 and the default branch.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.obdadex.iptvstream.data.remote.tmdb.TmdbPersonCreditDto;
import com.obdadex.iptvstream.domain.model.EpgProgram;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import com.obdadex.iptvstream.domain.model.WatchHistory;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    /**
     * Each constant's spec decides its behaviour, not its name: spec 6 compares Scope objects by
     * their s field, and spec 3 orders m73 by G descending, then by hashCode.
     */
    public static final SortComparator focusTreeOrder = new SortComparator((byte) 0);
    public static final SortComparator layoutBoundsOrder = new SortComparator((byte) 1);
    public static final SortComparator typeAndNameOrder = new SortComparator((byte) 2);
    public static final SortComparator hashOrder = new SortComparator((byte) 3);
    public static final SortComparator nodeIdOrder = new SortComparator((byte) 4);
    public static final SortComparator scopeNameOrder = new SortComparator((byte) 5);
    public static final SortComparator timestampOrder = new SortComparator((byte) 6);
    /**
     * Selects the switch branch in compare; any value not listed falls to the default, which
     * repeats spec 7.
     */
    public final byte orderSpec;

    public SortComparator(byte b) {
        this.orderSpec = b;
    }

    /**
     * Ranks a descriptor from 8 down to 0 by testing in a fixed order. p61.m is checked first, so
     * a descriptor passing it gets 8 even if it is also an fq0. x05 and k12 rank one higher when
     * V() is null: an x05 with null V() gets 6, otherwise 5.
     */
    public static int priorityOf(fz0 descriptor) {
        if (p61.m(descriptor)) {
            return 8;
        }
        if (descriptor instanceof fq0) {
            return 7;
        }
        if (descriptor instanceof x05) {
            return ((x05) descriptor).V() == null ? 6 : 5;
        }
        if (descriptor instanceof k12) {
            return ((k12) descriptor).V() == null ? 4 : 3;
        }
        if (descriptor instanceof hx3) {
            return 2;
        }
        return descriptor instanceof s71 ? 1 : 0;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.orderSpec) {
            case 0:
                {
                    // Only values passing fv6.I are ordered by tree position. If exactly one
                    // passes, it sorts first; if neither passes, they compare equal.
                    hw1 first = (hw1) obj;
                    hw1 second = (hw1) obj2;
                    if (fv6.I(first) && fv6.I(second)) {
                        m73 firstNode = p97.f0(first);
                        m73 secondNode = p97.f0(second);
                        // Equal nodes skip path building and return 0 at the end.
                        if (!rl2.g(firstNode, secondNode)) {
                            // Build each node's ancestor chain, root first.
                            Object[] firstPath = new m73[16];
                            int firstSize = 0;
                            for (; firstNode != null; firstNode = firstNode.v()) {
                                int needed = firstSize + 1;
                                if (firstPath.length < needed) {
                                    int length = firstPath.length;
                                    // Capacity doubles from 16 when full, or grows to exactly what
                                    // is needed if that is larger.
                                    Object[] grown = new Object[Math.max(needed, length * 2)];
                                    System.arraycopy(firstPath, 0, grown, 0, length);
                                    firstPath = grown;
                                }
                                // Each ancestor is inserted at index 0 by shifting existing
                                // entries right, so after walking up from a node the array runs
                                // from the topmost ancestor down to the node; the shifting makes
                                // this quadratic in depth.
                                if (firstSize != 0) {
                                    System.arraycopy(firstPath, 0, firstPath, 1, firstSize);
                                }
                                firstPath[0] = firstNode;
                                firstSize++;
                            }
                            Object[] secondPath = new m73[16];
                            int secondSize = 0;
                            for (; secondNode != null; secondNode = secondNode.v()) {
                                int needed = secondSize + 1;
                                if (secondPath.length < needed) {
                                    int length = secondPath.length;
                                    Object[] grown = new Object[Math.max(needed, length * 2)];
                                    System.arraycopy(secondPath, 0, grown, 0, length);
                                    secondPath = grown;
                                }
                                if (secondSize != 0) {
                                    System.arraycopy(secondPath, 0, secondPath, 1, secondSize);
                                }
                                secondPath[0] = secondNode;
                                secondSize++;
                            }
                            // Only indices present in both paths are checked. The first index
                            // where the ancestors differ gives the pair whose w() values decide
                            // the order.
                            int last = Math.min(firstSize - 1, secondSize - 1);
                            if (last >= 0) {
                                int index = 0;
                                while (true) {
                                    if (!rl2.g(firstPath[index], secondPath[index])) {
                                        return rl2.w(((m73) firstPath[index]).w(), ((m73) secondPath[index]).w());
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Reached when no differing ancestor exists within the shorter path,
                            // for example when one node is an ancestor of the other or a path is
                            // empty; if h.r returns, the result is 0.
                            h.r("Could not find a common ancestor between the two FocusModifiers.");
                        }
                    } else {
                        if (fv6.I(first)) {
                            return -1;
                        }
                        if (fv6.I(second)) {
                            return 1;
                        }
                    }
                    return 0;
                }
            case 1:
                {
                    l75 firstBounds = ((mq5) obj).h();
                    l75 secondBounds = ((mq5) obj2).h();
                    // Ascending on a, then b, then d, then c. Float.compare treats NaN as larger
                    // than every other value and -0.0 as smaller than 0.0.
                    int result = Float.compare(firstBounds.a, secondBounds.a);
                    if (result == 0) {
                        result = Float.compare(firstBounds.b, secondBounds.b);
                        if (result == 0) {
                            result = Float.compare(firstBounds.d, secondBounds.d);
                            if (result == 0) {
                                result = Float.compare(firstBounds.c, secondBounds.c);
                            }
                        }
                    }
                    return result;
                }
            case 2:
                {
                    fz0 first = (fz0) obj;
                    fz0 second = (fz0) obj2;
                    // Subtracting first from second puts the higher priority first: an fq0 (7)
                    // against an hx3 (2) gives 2 - 7 = -5, so the fq0 sorts earlier.
                    int priorityDiff = priorityOf(second) - priorityOf(first);
                    Integer result;
                    // Equal priorities go on to the tie rules: two descriptors that both pass
                    // p61.n with 4 tie without a name check, otherwise names are compared by their
                    // r field, and a name tie yields 0 through the null result.
                    if (priorityDiff != 0) {
                        result = priorityDiff;
                    } else if (p61.n(first, 4) && p61.n(second, 4)) {
                        result = 0;
                    } else {
                        int nameOrder = first.getName().r.compareTo(second.getName().r);
                        result = nameOrder != 0 ? Integer.valueOf(nameOrder) : null;
                    }
                    return result != null ? result.intValue() : 0;
                }
            case 3:
                {
                    m73 first = (m73) obj;
                    m73 second = (m73) obj2;
                    // G descending, with hashCode as the tie-breaker; spec 17 is the same with G
                    // ascending. Distinct objects with equal G and equal hashCode still compare as
                    // 0.
                    int order = rl2.w(second.G, first.G);
                    return order == 0 ? rl2.w(first.hashCode(), second.hashCode()) : order;
                }
            case 4:
                {
                    l75 firstBounds = ((mq5) obj).h();
                    l75 secondBounds = ((mq5) obj2).h();
                    // c descending, then b and d ascending, then a descending. With first c = 20
                    // and second c = 10, Float.compare(10, 20) = -1, so the larger c sorts first.
                    int result = Float.compare(secondBounds.c, firstBounds.c);
                    if (result == 0) {
                        result = Float.compare(firstBounds.b, secondBounds.b);
                        if (result == 0) {
                            result = Float.compare(firstBounds.d, secondBounds.d);
                            if (result == 0) {
                                result = Float.compare(secondBounds.a, firstBounds.a);
                            }
                        }
                    }
                    return result;
                }
            case 5:
                {
                    ph4 first = (ph4) obj;
                    ph4 second = (ph4) obj2;
                    // Orders the l75 held in r by b, then by d, both ascending.
                    int result = Float.compare(((l75) first.r).b, ((l75) second.r).b);
                    return result == 0 ? Float.compare(((l75) first.r).d, ((l75) second.r).d) : result;
                }
            case 6:
                // Compares the s fields with their own compareTo.
                return ((Scope) obj).s.compareTo(((Scope) obj2).s);
            case 7:
                // Passes obj2's timestamp first, the reverse of the EpgProgram specs 8 and 20 to
                // 22, which pass obj first.
                return is3.l(Long.valueOf(((WatchHistory) obj2).getTimestamp()), Long.valueOf(((WatchHistory) obj).getTimestamp()));
            case 8:
                return is3.l(Long.valueOf(((EpgProgram) obj).getStartTime()), Long.valueOf(((EpgProgram) obj2).getStartTime()));
            case 9:
                // Specs 9 and 10 run the same comparison on lo.b.
                return is3.l(((lo) obj).b, ((lo) obj2).b);
            case 10:
                return is3.l(((lo) obj).b, ((lo) obj2).b);
            case 11:
                // Each y9's e is tested with u86.i0, negated, boxed and passed with obj2 first.
                return is3.l(Boolean.valueOf(!u86.i0(((y9) obj2).e)), Boolean.valueOf(!u86.i0(((y9) obj).e)));
            case 12:
                // Popularity values are passed with obj2 first, like the other reversed specs.
                return is3.l(((TmdbPersonCreditDto) obj2).getPopularity(), ((TmdbPersonCreditDto) obj).getPopularity());
            case 13:
                {
                    // Compares the largest number found in each string, descending.
                    ba1 secondMatches = qa5.c(oc0.a, (String) obj2);
                    w22 secondIterator = new w22(secondMatches);
                    if (secondIterator.hasNext()) {
                        // The second string is scanned before the first; parseInt throws
                        // NumberFormatException if a match's text is not a valid int, for example
                        // more than ten digits.
                        Integer secondMax = Integer.parseInt(((jo3) secondIterator.next()).c());
                        while (secondIterator.hasNext()) {
                            Integer candidate = Integer.parseInt(((jo3) secondIterator.next()).c());
                            if (secondMax.compareTo(candidate) < 0) {
                                secondMax = candidate;
                            }
                        }
                        ba1 firstMatches = qa5.c(oc0.a, (String) obj);
                        w22 firstIterator = new w22(firstMatches);
                        if (firstIterator.hasNext()) {
                            Integer firstMax = Integer.parseInt(((jo3) firstIterator.next()).c());
                            while (firstIterator.hasNext()) {
                                Integer candidate = Integer.parseInt(((jo3) firstIterator.next()).c());
                                if (firstMax.compareTo(candidate) < 0) {
                                    firstMax = candidate;
                                }
                            }
                            // secondMax, taken from obj2, is passed first.
                            return is3.l(secondMax, firstMax);
                        }
                    }
                    // Reached when either string yields no match. Because the second string is
                    // checked first, the first is never scanned if the second has none. If xh6.m
                    // returns, the strings compare equal.
                    xh6.m();
                    return 0;
                }
            case 14:
                {
                    String str = (String) obj;
                    String str2 = (String) obj2;
                    // Only the shared length is scanned from index 4. "abcd" and "wxyz" have
                    // nothing past index 3, so they compare equal by length; "ab" against "abcdef"
                    // falls through to the length check and gives -1.
                    int min = Math.min(str.length(), str2.length());
                    // The first four characters are not compared.
                    for (int i = 4; i < min; i++) {
                        char charAt = str.charAt(i);
                        char charAt2 = str2.charAt(i);
                        if (charAt != charAt2) {
                            if (rl2.w(charAt, charAt2) < 0) {
                                return -1;
                            }
                            return 1;
                        }
                    }
                    int length = str.length();
                    int length2 = str2.length();
                    if (length == length2) {
                        return 0;
                    }
                    // When all compared characters match, the shorter string sorts first.
                    return length < length2 ? -1 : 1;
                }
            case 15:
                return is3.l(r61.g((hx3) obj).b(), r61.g((hx3) obj2).b());
            case 16:
                // Entries with Long values are passed obj2 first; spec 19 is identical, and spec
                // 27 does the same for Integer values.
                return is3.l((Long) ((Map.Entry) obj2).getValue(), (Long) ((Map.Entry) obj).getValue());
            case 17:
                {
                    m73 first = (m73) obj;
                    m73 second = (m73) obj2;
                    int order = rl2.w(first.G, second.G);
                    return order == 0 ? rl2.w(first.hashCode(), second.hashCode()) : order;
                }
            case 18:
                // Uses only the hashCode of each k77's a field, passed obj2 first.
                return is3.l(Integer.valueOf(((k77) obj2).a.hashCode()), Integer.valueOf(((k77) obj).a.hashCode()));
            case 19:
                return is3.l((Long) ((Map.Entry) obj2).getValue(), (Long) ((Map.Entry) obj).getValue());
            case 20:
                return is3.l(Long.valueOf(((EpgProgram) obj).getStartTime()), Long.valueOf(((EpgProgram) obj2).getStartTime()));
            case 21:
                return is3.l(Long.valueOf(((EpgProgram) obj).getStartTime()), Long.valueOf(((EpgProgram) obj2).getStartTime()));
            case 22:
                return is3.l(Long.valueOf(((EpgProgram) obj).getStartTime()), Long.valueOf(((EpgProgram) obj2).getStartTime()));
            case 23:
                {
                    Double secondRating = o53.F(((Movie) obj2).getRating());
                    double d = -1.0d;
                    // A null from o53.F becomes -1.0, below any non-negative rating; spec 24 does
                    // the same for Series.
                    double secondValue = secondRating != null ? secondRating.doubleValue() : -1.0d;
                    Double firstRating = o53.F(((Movie) obj).getRating());
                    if (firstRating != null) {
                        d = firstRating.doubleValue();
                    }
                    return is3.l(Double.valueOf(secondValue), Double.valueOf(d));
                }
            case 24:
                {
                    Double secondRating = o53.F(((Series) obj2).getRating());
                    double d2 = -1.0d;
                    double secondValue = secondRating != null ? secondRating.doubleValue() : -1.0d;
                    Double firstRating = o53.F(((Series) obj).getRating());
                    if (firstRating != null) {
                        d2 = firstRating.doubleValue();
                    }
                    return is3.l(Double.valueOf(secondValue), Double.valueOf(d2));
                }
            case 25:
                {
                    f22 first = (f22) obj;
                    f22 second = (f22) obj2;
                    // Order is non-null d first, then a true first, then larger b first (b 5
                    // against 3 gives 3 - 5 = -2), then smaller c first; if all are equal the
                    // result is 0.
                    if ((first.d == null) != (second.d == null)) {
                        return first.d != null ? -1 : 1;
                    }
                    boolean z = first.a;
                    if (z != second.a) {
                        return z ? -1 : 1;
                    }
                    int i3 = second.b - first.b;
                    if (i3 != 0) {
                        return i3;
                    }
                    int i4 = first.c - second.c;
                    if (i4 != 0) {
                        return i4;
                    }
                    return 0;
                }
            case 26:
                // l42's a.b is narrowed to int by the cast before boxing.
                return is3.l(Integer.valueOf((int) ((l42) obj).a.b), Integer.valueOf((int) ((l42) obj2).a.b));
            case 27:
                return is3.l((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 28:
                // ph4.s is cast to Double and passed obj2 first; an s that is not a Double throws
                // ClassCastException.
                return is3.l((Double) ((ph4) obj2).s, (Double) ((ph4) obj).s);
            default:
                // The default repeats spec 7 for any orderSpec not listed above.
                return is3.l(Long.valueOf(((WatchHistory) obj2).getTimestamp()), Long.valueOf(((WatchHistory) obj).getTimestamp()));
        }
    }
}
