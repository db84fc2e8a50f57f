/*
 * Joins child package fragment providers with logical AND. A package name is empty only if every child
 * is empty for it, while the collecting operations gather results from all children. toString returns
 * the description string given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class CompositeAndFilter implements PackageFragmentProviderOptimized {
    public final List children;
    public final String description;

    public CompositeAndFilter(List children, String str) {
        children.size();
        ii0.Z0(children).size();
        this.children = children;
        this.description = str;
    }

    @Override
    public final boolean isEmpty(FqName input) {
        input.getClass();
        List list = this.children;
        // An empty child list matches every input, because the loop is skipped and true is
        // returned.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Stops at the first child that is not empty for the name, so later children are not
                // evaluated.
                if (!PackageFragmentProviderKt.isEmpty((PackageFragmentProvider) it.next(), input)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collectPackageFragments(FqName input, Collection arrayList) {
        input.getClass();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            PackageFragmentProvider child = (PackageFragmentProvider) it.next();
            child.getClass();
            input.getClass();
            // Every child appends to the same caller-supplied list, in child order.
            PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(child, input, arrayList);
        }
    }

    @Override
    public final List getPackageFragments(FqName input) {
        ArrayList arrayList = new ArrayList();
        collectPackageFragments(input, arrayList);
        return arrayList;
    }

    @Override
    public final Collection getSubPackagesOf(FqName input, Function1 filter) {
        input.getClass();
        // A HashSet merges the children's results, so duplicates are dropped and order is not
        // kept.
        HashSet hashSet = new HashSet();
        for (Object child : this.children) {
            hashSet.addAll(((PackageFragmentProvider) child).getSubPackagesOf(input, filter));
        }
        return hashSet;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
