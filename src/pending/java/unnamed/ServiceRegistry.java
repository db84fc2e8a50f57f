/*
 * Builds a list holding a single DefaultRegisteredService once at class load, by wrapping an array
 * iterator in IteratorAdapter and OnceSequence and collecting it with SequenceUtils.toList.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new RegisteredService[]{new DefaultRegisteredService()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        IteratorAdapter iteratorWrapper = new IteratorAdapter(iterator, (byte) 3);
        services = SequenceUtils.toList(new OnceSequence(iteratorWrapper));
    }
}
