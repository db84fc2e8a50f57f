/*
 * Answers member-name and member-lookup queries for one class. Names come from the member index
 * behind valueProvider plus an argument source found for classDescriptor, and the concrete members
 * for a key are worked out by SetMapper.collectForKey using the strategy in the context's config.
 * The ClassInfo decides, through its javaClass, whether the enum-only keys VALUES, VALUE_OF and
 * ENTRIES are added. VALUES and VALUE_OF are treated as function names, and ENTRIES as an instance
 * (property) name.
 */
package unnamed;

import javax.inject.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Member scope of a class; enum classes also get the synthetic values, valueOf and entries members.
public final class ArgumentMapper extends BaseCheckAdapter {
    public static final int DEFAULT_FLAGS = 0;

    public final ClassInfo descriptor;
    public final ClassDescriptor classDescriptor;

    public ArgumentMapper(MapperContext context, ClassInfo descriptor, ClassDescriptor classDescriptor) {
        super(context, null);
        // Only descriptor is checked here, because every enum test reads descriptor.javaClass;
        // classDescriptor is checked later, where it is used.
        Objects.requireNonNull(descriptor);
        this.descriptor = descriptor;
        this.classDescriptor = classDescriptor;
    }

    @Override
    public final MemberIndex createProvider() {
        return new ClassValueProvider(descriptor, MemberFilters.DEFAULT);
    }

    @Override
    public final Set collectNames(Scope scope, SuspendFunction1 callback) {
        Objects.requireNonNull(scope);
        // The names are copied into a mutable set, so the additions below go into this result
        // only.
        Set keys = CollectionUtils.toMutableSet((Iterable) ((MemberIndex) valueProvider.getValue()).functionNames());

        ClassDescriptor cd = classDescriptor;
        ArgumentSource argSource = ParcelWriter.findArgumentSource(cd);
        Set extraKeys = argSource != null ? argSource.nameSet() : null;
        // When there is no argument source, or it gives a null name set, the empty set is added
        // and keys stay as they are.
        keys.addAll((Collection) (extraKeys != null ? extraKeys : EmptySetHolder.INSTANCE));

        if (descriptor.javaClass.isEnum()) {
            keys.addAll(ListFactory.listOf(new MemberKey[]{
                    EnumKeys.VALUES,
                    EnumKeys.VALUE_OF
            }));
        }

        MapperContext ctx = context;
        SyncComponent syncComponent = (SyncComponent) ((ScopeState) ctx.state).asyncHolder;
        Objects.requireNonNull(ctx);
        Objects.requireNonNull(cd);
        keys.addAll(new ArrayList());

        return keys;
    }

    @Override
    public final Set collectInstanceNames(Scope scope) {
        Objects.requireNonNull(scope);
        // Property names from the index are the starting point, and the single-class pass below
        // hands this same set to ArgumentCollector together with the PROPERTIES filter.
        Set names = CollectionUtils.toMutableSet((Iterable) ((MemberIndex) valueProvider.getValue()).propertyNames());

        MemberFilters filter = MemberFilters.PROPERTIES;
        ClassDescriptor cd = classDescriptor;
        MathUtil2.forEachMember(ListFactory.listOfSingle(cd), ConnectionHelper.instanceEighteen,
                new ArgumentCollector(cd, names, filter));

        if (descriptor.javaClass.isEnum()) {
            names.add(EnumKeys.ENTRIES);
        }

        return names;
    }

    @Override
    public final void addValues(MemberKey key, ArrayList values) {
        Object state = context.state;
        Objects.requireNonNull(classDescriptor);
    }

    @Override
    public final KeyResult resolveArgument(MemberKey key, int index) {
        Objects.requireNonNull(key);
        if (index == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void collectMembers(LinkedHashSet out, MemberKey key) {
        ClassDescriptor cd = classDescriptor;
        ArgumentSource source = ParcelWriter.findArgumentSource(cd);

        // With no argument source, the extra candidates are the empty set, so collectForKey sees
        // only what out already holds.
        Collection extra = (Collection) (source != null
                ? CollectionUtils.toSet((Iterable) source.lookupMembers(key, 15))
                : EmptySetHolder.INSTANCE);

        MapperConfig config = (MapperConfig) ((ScopeState) context.state).config;
        // out is passed in as well as being the target, so collectForKey sees members already
        // gathered; being a LinkedHashSet, out drops duplicates and keeps insertion order.
        Collection collected = SetMapper.collectForKey(key, extra, out, cd, config.strategy);
        out.addAll(collected);

        // Synthetic enum members are added after the resolved ones, and only for the exact VALUES
        // or VALUE_OF key.
        if (descriptor.javaClass.isEnum()) {
            if (key.equals(EnumKeys.VALUES)) {
                out.add(CommonOps.createValuesKey(cd));
            } else if (key.equals(EnumKeys.VALUE_OF)) {
                out.add(CommonOps.createValueOfKey(cd));
            }
        }
    }

    @Override
    public final void collectMembersInto(MemberKey key, ArrayList out) {
        LinkedHashSet local = new LinkedHashSet();
        SwitchCallback cb = new SwitchCallback(key, (byte) 1);
        ClassDescriptor cd = classDescriptor;
        MathUtil2.forEachMember(
                ListFactory.listOfSingle(cd),
                ConnectionHelper.instanceEighteen,
                new ArgumentCollector(cd, local, cb)
        );

        // Grouping happens only when out starts empty. Candidates that flatten to the same value
        // share a group. For example, A and a kind-2 B whose single source is A both flatten to A,
        // so they are resolved in one collectForKey call.
        if (out.isEmpty()) {
            // Group the candidates by their flattened value before resolving each group
            Map grouped = new LinkedHashMap();
            Iterator it = local.iterator();
            while (it.hasNext()) {
                ValueDescriptor vd = (ValueDescriptor) it.next();
                ValueDescriptor flat = flattenSingleton(vd);
                // LinkedHashMap keeps groups in first-seen order, so the output order follows the
                // candidate order.
                Object bucket = grouped.get(flat);
                if (bucket == null) {
                    bucket = new ArrayList();
                    grouped.put(flat, bucket);
                }
                ((List) bucket).add(vd);
            }

            ArrayList groups = new ArrayList();
            Iterator entryIt = grouped.entrySet().iterator();
            while (entryIt.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIt.next();
                Collection collected = SetMapper.collectForKey(
                        key,
                        (Collection) entry.getValue(),
                        out,
                        cd,
                        ((MapperConfig) ((ScopeState) context.state).config).strategy
                );
                CollectionAddKt.addAll(groups, collected);
            }
            // Group results are appended only after every group is done, so each collectForKey
            // call sees out as the same empty list.
            out.addAll(groups);
        } else {
            Collection collected = SetMapper.collectForKey(
                    key, local, out, cd,
                    ((MapperConfig) ((ScopeState) context.state).config).strategy
            );
            out.addAll(collected);
        }

        if (descriptor.javaClass.isEnum() && key.equals(EnumKeys.ENTRIES)) {
            TypeEntry entries = CommonOps.createEntriesKey(cd);
            // ENTRIES is added only when createEntriesKey returns a non-null entry.
            if (entries != null) {
                out.add(entries);
            }
        }
    }

    @Override
    public final ClassDescriptorSource getDescriptor() {
        return classDescriptor;
    }

    // Follows the sources of a kind-2 value recursively and returns the single distinct result
    public static ValueDescriptor flattenSingleton(ValueDescriptor vd) {
        // Only kind-2 values are unwrapped; any other kind is its own flat form and ends the
        // recursion.
        if (vd.kind() != 2) {
            return vd;
        }
        Collection nested = vd.sources();
        Objects.requireNonNull(nested);
        Iterable iterable = (Iterable) nested;

        ArrayList mapped = new ArrayList(IterableSizes.collectionSizeOrDefault(iterable, 10));
        for (Object o : iterable) {
            ValueDescriptor nvd = (ValueDescriptor) o;
            Objects.requireNonNull(nvd);
            // Each source is flattened recursively, so chains of kind-2 values collapse down to
            // non-kind-2 leaves.
            mapped.add(flattenSingleton(nvd));
        }

        // Duplicates collapse first, relying on ValueDescriptor equality. Sources [X, Y], where Y
        // is kind 2 with sources [X], become [X, X], then {X}, and X is returned.
        Set uniq = CollectionUtils.toMutableSet(mapped);
        ValueDescriptor single = (ValueDescriptor) CollectionUtils.single(CollectionUtils.toList(uniq));
        return single;
    }
}
