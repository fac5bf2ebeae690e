package migration;

import java.util.List;

import presenters.CalendarPresenter;

/**
 * The step that runs the migrations over the data; it adds the clean-up of each migration it runs
 * to cleanUps, which the caller runs afterwards.
 */
public final class MigrationStep {
    public final List<?> migrations;
    public final List<CalendarPresenter> cleanUps;
    public final Object continuation;

    public MigrationStep(List<?> migrations, List<CalendarPresenter> cleanUps, Object continuation) {
        this.migrations = migrations;
        this.cleanUps = cleanUps;
        this.continuation = continuation;
    }
}
