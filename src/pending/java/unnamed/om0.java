/*
 * Accumulates string entries in r and, on c, hands them to the subclass hook h as one array.
 * Callers feed strings through f. They also walk a tree of c22 nodes with a, which records an
 * entry through d for each node on the path to a given u12 source. Entries are added from the
 * innermost node outward as the recursion unwinds.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects source info entries into a list, produces a flat array.
 */
public abstract class om0 implements q53 {
    public final ArrayList r = new ArrayList();

    public abstract void h(String[] items);

    public om0(byte kind) {
    }

    @Override
    public void g(gg0 group, u44 data) {
    }

    @Override
    public void c() {
        h((String[]) r.toArray(new String[0]));
    }

    @Override
    public p53 b(gg0 group) {
        return null;
    }

    @Override
    public void m(hg0 context) {
    }

    /**
     * Depth-first search by identity that returns true if source sits somewhere below info. A node
     * with no child list counts as a hit and records nestingLevel. Any child that is neither u12
     * nor c22 is reported to dq0.l and ends the search with false.
     */
    public boolean a(int nestingLevel, c22 info, Object source) {
        ArrayList list = info.a;
        if (list == null) {
            d(nestingLevel, info, null);
            return true;
        }
        int count = list.size();
        int index = 0;
        while (index < count) {
            Object next = list.get(index);
            if (next instanceof u12) {
                if (next == source) {
                    d(0, info, next);
                    return true;
                }
            } else if (next instanceof c22) {
                // Only a node without a child list receives the caller's nestingLevel; every
                // enclosing node on the found path records depth 0.
                if (a(nestingLevel, (c22) next, source)) {
                    d(0, info, next);
                    return true;
                }
            } else {
                dq0.l(next, "Unexpected child source info ");
                return false;
            }
            index++;
        }
        return false;
    }

    public void d(int depth, c22 info, Object target) {
        r.add(new pm0(depth, null, null));
    }

    @Override
    public void f(Object data) {
        if (data instanceof String) {
            r.add((String) data);
        }
    }

    public void e(int index, Object value, c22 info, Object source) {
        // Returns without recording anything unless rl2.g(value, xm0.a) is true.
        if (!rl2.g(value, xm0.a)) {
            return;
        }
        d(index, info, null);
    }
}
