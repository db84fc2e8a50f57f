/*
 * Decides for each type whether its values are skipped when serializing or when deserializing, and
 * wraps any excluded type in a SkippingAdapter. The adapter is built from the codec and the type
 * token. Both strategy lists are the same empty list. So the only rule that can exclude a type is
 * the anonymous-or-local non-static class check, and it runs only for the deserialization
 * direction (flag false).
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class InnerClassExclusionFactory implements as6, Cloneable {
    public static final InnerClassExclusionFactory INSTANCE = new InnerClassExclusionFactory();
    public final List serializationStrategies = Collections.EMPTY_LIST;
    public final List deserializationStrategies = serializationStrategies;

    @Override
    public final ValueAdapter a(JsonCodec jsonCodec, pu6 typeToken) {
        final Class rawType = typeToken.a;
        final boolean excludeClass = isExcluded(rawType, true);
        final boolean excludeClass2 = isExcluded(rawType, false);
        if (!excludeClass && !excludeClass2) {
            return null;
        }

        return new SkippingAdapter(this, excludeClass2, excludeClass, jsonCodec, typeToken);
    }

    public final boolean isExcluded(final Class clazz, final boolean serialization) {
        // Enums are never excluded here. Any other class is excluded for deserialization only when
        // it is non-static and also anonymous or local.
        if (!serialization && !Enum.class.isAssignableFrom(clazz)) {
            final ContentSlot content = ContentSlots.DEFAULT;
            final int modifiers = clazz.getModifiers();
            if (!Modifier.isStatic(modifiers) && (clazz.isAnonymousClass() || clazz.isLocalClass())) {
                return true;
            }
        }
        // Both fields point to the same empty list, so this loop body never runs and false is
        // returned below.
        final Iterator iterator = (serialization ? serializationStrategies : deserializationStrategies).iterator();
        while (iterator.hasNext()) {
            iterator.next().getClass();
            StrategyCheck.check();
            return false;
        }
        return false;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (final CloneNotSupportedException ex) {
            throw new AssertionError((Object)ex);
        }
    }
}
