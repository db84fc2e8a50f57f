/*
 * Provides one of two objects, chosen by kind. Kind 0 gives a wrapper around a new single-thread
 * executor. Any other kind builds a SchedulerConfig from a clock and a map with one ConfigValue
 * per Priority. Each get call builds a new instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class WorkerSetupProvider implements InstanceProvider {
    public final byte kind;

    public WorkerSetupProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ExecutorWrapper(Executors.newSingleThreadExecutor(), (byte) 0);
            default: {
                ClockLambda builder = new ClockLambda((byte) 28);
                HashMap map = new HashMap();
                Set set3 = Collections.EMPTY_SET;
                SchedulerConfig config = null;
                if (set3 != null) {
                    // DEFAULT and HIGHEST share the second value and the empty flag set, and
                    // differ only in the first value (30000 versus 1000).
                    ConfigValue defaultValue = new ConfigValue(30000L, 86400000L, set3);
                    map.put(Priority.DEFAULT, defaultValue);
                    if (set3 != null) {
                        ConfigValue highestValue = new ConfigValue(1000L, 86400000L, set3);
                        map.put(Priority.HIGHEST, highestValue);
                        if (set3 != null) {
                            SchedulerFlag[] valuesArray = {SchedulerFlag.DEVICE_IDLE};
                            Set set5 = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(valuesArray)));
                            if (set5 != null) {
                                // VERY_LOW uses the same value for both longs and also requires
                                // DEVICE_IDLE, held in an unmodifiable set.
                                ConfigValue veryLowValue = new ConfigValue(86400000L, 86400000L, set5);
                                map.put(Priority.VERY_LOW, veryLowValue);
                                // Every Priority constant needs an entry. If Priority gains a
                                // constant that is not added to the map here, Errors.illegalState
                                // is called instead of building the config.
                                if (map.keySet().size() >= Priority.values().length) {
                                    new HashMap();
                                    config = new SchedulerConfig(builder, map);
                                } else {
                                    Errors.illegalState("Not all priorities have been configured");
                                }
                            } else {
                                NullChecks.nullPointer("Null flags");
                            }
                        } else {
                            NullChecks.nullPointer("Null flags");
                        }
                    } else {
                        NullChecks.nullPointer("Null flags");
                    }
                } else {
                    NullChecks.nullPointer("Null flags");
                }
                return config;
            }
        }
    }
}
