/*
 * Gathers names or entries from a Source, with mode choosing the query. Mode 0 merges entries from
 * three lookups, modes 1 to 4 return one names lookup directly, and any other mode returns null.
 * The three-argument constructor fixes mode at 5, so instances built that way always take the
 * default branch.
 */
package unnamed;

import android.app.Flags;
import okio.Source;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetCollector extends AbstractLambda implements NoArgFunction {
    public final byte mode;
    public final Source source;

    public SetCollector(Source source, ScopeContext context, ScopeHost host) {
        super(0);
        this.mode = 5;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Source source = this.source;
        switch (mode) {
            case 0: {
                Mode kind = Mode.modeAll;
                Transform item = Transform.DEFAULT;
                List exclusions = kind.exclusions;
                // The LinkedHashSet drops duplicate entries and keeps them in first-seen order
                // across the three lookups. The result is passed through CollectionOps.copyOf
                // before returning.
                LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                if (kind.accepts(Mode.modeNone)) {
                    for (Item item2 : (Set<Item>) source.lookupNames(kind, item)) {
                        // item.invoke is called once per name before that name's entries are read,
                        // and its result is discarded.
                        item.invoke(item2);
                        // A null entry is skipped, so a name with no entry adds nothing.
                        Entry entry = source.lookupEntry(item2, 13);
                        if (entry != null) {
                            linkedHashSet.add(entry);
                        }
                    }
                }
                // Both group lookups also require that the exclusions list not contain
                // Flags.lookupOnly.
                if (kind.accepts(Mode.modeFirst) && !exclusions.contains(Flags.lookupOnly)) {
                    for (Item item2 : (Set<Item>) source.firstGroupNames(kind, item)) {
                        item.invoke(item2);
                        linkedHashSet.addAll(source.firstGroupEntries(item2, 13));
                    }
                }
                if (kind.accepts(Mode.modeSecond) && !exclusions.contains(Flags.lookupOnly)) {
                    for (Item item2 : (Set<Item>) source.secondGroupNames(kind)) {
                        item.invoke(item2);
                        linkedHashSet.addAll(source.secondGroupEntries(item2, 13));
                    }
                }
                return CollectionOps.copyOf(linkedHashSet);
            }
            case 1: {
                return source.lookupNames(Mode.lookupMode, null);
            }
            case 2: {
                return source.defaultNames();
            }
            case 3: {
                return source.firstGroupNames(Mode.firstGroupMode, null);
            }
            case 4: {
                return source.secondGroupNames(Mode.secondGroupMode);
            }
            default: {
                // Reached for mode 5 and every mode above 4; this branch always returns null.
                Object value = source.owner.value;
                return null;
            }
        }
    }

    public SetCollector(Source source, byte mode) {
        super(0);
        this.mode = mode;
        this.source = source;
    }
}
