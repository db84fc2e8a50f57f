/*
 * Implements one Comparator whose ordering is fixed at construction by a byte kind. compare
 * switches on that kind, casts both arguments to the type that kind expects, and returns an int
 * whose sign gives the order. Kind 7 creates new instances of kinds 9 and 10 to pick list maxima
 * and break ties, so those kind numbers are relied on by other cases. Kinds above 20 fall through
 * to the default long comparison.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Selects one of several orderings by kind.
public final class MultiComparator implements Comparator {
    /**
     * Set once in the constructor. Arguments of a type other than the one the chosen kind casts to
     * throw ClassCastException on the first compare.
     */
    public final byte kind;

    public MultiComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      byte kind = this.kind;
      int result = 0;
      switch (kind) {
         case 0: {
            tx4 left = (tx4)first;
            // The operands are passed as (second, first), which reverses whatever order rl2.w
            // gives on the 1/0 values of each flag a.
            result = rl2.w(((tx4)second).a ? 1 : 0, left.a ? 1 : 0);
            break;
         }
         case 1: {
            ay1 left = (ay1)first;
            // Descending by j, computed as second minus first. For example, j values 5 and 3 give
            // 3 - 5 = -2, so the 5 sorts first.
            result = ((ay1)second).j - left.j;
            break;
         }
         case 2: {
            q00 left = (q00)first;
            q00 right = (q00)second;
            // Ascending by c, with ties broken by the natural order of b.
            result = Integer.compare(left.c, right.c);
            if (result == 0) {
               result = left.b.compareTo(right.b);
            }
            break;
         }
         case 3: {
            // Reading second before first makes the comparison descending by b.
            int rightValue = ((uc0)second).b;
            int leftValue = ((uc0)first).b;
            result = Integer.compare(rightValue, leftValue);
            break;
         }
         case 4: {
            Integer left = (Integer)first;
            Integer right = (Integer)second;
            int leftValue = left;
            int rightValue = right;
            // -1 sorts before every other value
            if (leftValue == -1) {
               if (rightValue == -1) {
                  result = 0;
               } else {
                  result = -1;
               }
            } else if (rightValue == -1) {
               result = 1;
            } else {
               // Neither value is -1, so the plain difference orders ascending. For example, 7 and
               // 3 give 4, so 3 comes first.
               result = leftValue - rightValue;
            }
            break;
         }
         case 5: {
            List leftList = (List)first;
            List rightList = (List)second;
            // Each list is ranked only by the w of its first element, so an empty list throws
            // IndexOutOfBoundsException from get(0).
            int leftValue = ((z31)leftList.get(0)).w;
            int rightValue = ((z31)rightList.get(0)).w;
            result = Integer.compare(leftValue, rightValue);
            break;
         }
         case 6: {
            List leftList = (List)first;
            List rightList = (List)second;
            // Lists are compared through their largest elements under y31's natural ordering.
            // Collections.max throws NoSuchElementException on an empty list.
            result = ((y31)Collections.max(leftList)).c((y31)Collections.max(rightList));
            break;
         }
         case 7: {
            List leftList = (List)first;
            List rightList = (List)second;
            // Feeds three stages into the value ik0.f returns: the kind 9 maxima compared by
            // h41.c, then the two list sizes, then the kind 10 maxima together with a kind 10
            // comparator. e() yields the int. Every Collections.max call scans its whole list, so
            // each list is traversed twice.
            result = ik0.f(h41.c((h41)Collections.max(leftList, new MultiComparator((byte)9)),
                  (h41)Collections.max(rightList, new MultiComparator((byte)9)))).a(leftList.size(), rightList.size())
                  .b((h41)Collections.max(leftList, new MultiComparator((byte)10)),
                  (h41)Collections.max(rightList, new MultiComparator((byte)10)), new MultiComparator((byte)10)).e();
            break;
         }
         case 8: {
            List leftList = (List)first;
            List rightList = (List)second;
            result = ((e41)leftList.get(0)).c((e41)rightList.get(0));
            break;
         }
         case 9:
            // Kind 9 is exactly h41.c's ordering, which lets kind 7 pass it to Collections.max.
            result = h41.c((h41)first, (h41)second);
            break;
         case 10: {
            h41 left = (h41)first;
            h41 right = (h41)second;
            boolean flagged = left.v;
            int leftA = left.A;
            le4 order;
            le4 base;
            // Only left's flags choose the orderings. When v and y are both set, order and base
            // are both i41.j. Otherwise order becomes i41.j.a() while base stays i41.j. Swapping
            // the arguments can therefore change which ordering is used.
            if (flagged && left.y) {
               order = i41.j;
               base = order;
            } else {
               base = i41.j;
               order = base.a();
            }

            // The first A comparison, under base.a(), is added only when left.w.y is set. B and
            // then A are always compared under order, so A can appear twice in the chain.
            boolean useA = left.w.y;
            kk0 chain = kk0.a;
            result = (useA ? chain.b(Integer.valueOf(leftA), Integer.valueOf(right.A), base.a()) : chain)
                  .b(left.B, right.B, order)
                  .b(leftA, right.A, order).e();
            break;
         }
         case 11: {
            byte[] left = (byte[])first;
            byte[] right = (byte[])second;
            // Shorter arrays always sort first; for example, lengths 2 and 5 give -3. Equal
            // lengths compare bytes as signed values, so (byte)0x80, which is -128, sorts below 0.
            if (left.length == right.length) {
               for (int index = 0; index < left.length; ++index) {
                  byte leftByte = left[index];
                  byte rightByte = right[index];
                  if (leftByte != rightByte) {
                     // Returns at the first differing position with the signed byte difference.
                     // For example, 3 and -1 give 4.
                     return leftByte - rightByte;
                  }
               }
               result = 0;
            } else {
               result = left.length - right.length;
            }
            break;
         }
         case 12: {
            em2 left = (em2)first;
            em2 right = (em2)second;
            result = rl2.w(left.b, right.b);
            break;
         }
         case 13: {
            ek2 left = (gk2)first;
            ek2 right = (gk2)second;
            // Ascending by each element's span s - r. Spans 10 and 4 give 6, so the wider span
            // sorts after.
            result = left.s - left.r - (right.s - right.r);
            break;
         }
         case 14: {
            m73 left = (m73)first;
            m73 right = (m73)second;
            float leftValue = left.X.p.V;
            float rightValue = right.X.p.V;
            // The == test treats 0.0 and -0.0 as equal and sends them to the rl2.w tie-break on
            // w(). NaN never equals itself, so Float.compare handles NaN and places it after every
            // other value.
            if (leftValue == rightValue) {
               result = rl2.w(left.w(), right.w());
            } else {
               result = Float.compare(leftValue, rightValue);
            }
            break;
         }
         case 15:
            // Ordered by getIndex() through rl2.w.
            result = rl2.w(((mb3)first).getIndex(), ((mb3)second).getIndex());
            break;
         case 16: {
            int rightValue = ((q06)second).a;
            // Ascending by a, computed as a plain difference.
            result = ((q06)first).a - rightValue;
            break;
         }
         case 17: {
            float leftValue = ((q06)first).c;
            float rightValue = ((q06)second).c;
            // Float.compare places NaN last and puts -0.0 before 0.0.
            result = Float.compare(leftValue, rightValue);
            break;
         }
         case 18: {
            z36 left = (z36)first;
            z36 right = (z36)second;
            int rightValue = right.b;
            int leftValue = left.b;
            // Descending by b, then ascending by c and then by d, with both compared as strings in
            // natural order.
            result = Integer.compare(rightValue, leftValue);
            if (result == 0) {
               result = left.c.compareTo(right.c);
               if (result == 0) {
                  result = left.d.compareTo(right.d);
               }
            }
            break;
         }
         case 19: {
            z36 left = (z36)first;
            z36 right = (z36)second;
            // Fully descending: a, then c, then d are each compared with right's value before
            // left's.
            result = right.a;
            result = Integer.compare(result, left.a);
            if (result == 0) {
               String leftText = left.c;
               result = right.c.compareTo(leftText);
               if (result == 0) {
                  leftText = left.d;
                  result = right.d.compareTo(leftText);
               }
            }
            break;
         }
         case 20: {
            m47 left = (m47)first;
            m47 right = (m47)second;
            int leftValue = left.a.b;
            int rightValue = right.a.b;
            // Ascending by the b held inside each element's a.
            result = Integer.compare(leftValue, rightValue);
            break;
         }
         default: {
            l47 left = (l47)first;
            l47 right = (l47)second;
            // Every kind outside 0 to 20 compares l47 elements ascending by the long b.
            result = Long.compare(left.b, right.b);
         }
      }
      return result;
   }
}
