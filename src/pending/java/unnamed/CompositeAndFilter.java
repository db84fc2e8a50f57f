/*
 * Joins child filters with logical AND. An input matches only if every child passes, while the two
 * collecting operations gather results from all children. toString returns the description string
 * given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositeAndFilter implements dg4 {
    public final List children;
    public final String description;

    public CompositeAndFilter(List children, String str) {
        children.size();
        ii0.Z0(children).size();
        this.children = children;
        this.description = str;
    }

    @Override
    public final boolean a(FilterInput input) {
        input.getClass();
        List list = this.children;
        // An empty child list matches every input, because the loop is skipped and true is
        // returned.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Stops at the first child that h43.s rejects, so later children are not
                // evaluated.
                if (!h43.s((dg4) it.next(), input)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void b(FilterInput input, ArrayList arrayList) {
        input.getClass();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            dg4 child = (dg4) it.next();
            child.getClass();
            input.getClass();
            // Every child appends to the same caller-supplied list, in child order.
            child.b(input, arrayList);
        }
    }

    @Override
    public final Collection h(FilterInput input, e02 filter) {
        input.getClass();
        // A HashSet merges the children's results, so duplicates are dropped and order is not
        // kept.
        HashSet hashSet = new HashSet();
        for (Object child : this.children) {
            hashSet.addAll(((dg4) child).h(input, filter));
        }
        return hashSet;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
