package presenters;

/**
 * A clean-up step collected while migrations run, executed after them.
 */
public interface CalendarPresenter {

    void execute() throws Exception;
}
