package callbacks;

import java.util.Calendar;

/** Hears the day picked in the events calendar. */
public interface AbstractImmutableMap {

    void loadTranslation(Calendar date);
}
