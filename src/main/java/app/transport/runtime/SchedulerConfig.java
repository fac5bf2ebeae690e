package app.transport.runtime;

import java.util.Map;

/** The upload schedule of each priority, with the clock it is measured by. */
public final class SchedulerConfig {

    public final Object clock;
    public final Map values;

    public SchedulerConfig(Object clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
