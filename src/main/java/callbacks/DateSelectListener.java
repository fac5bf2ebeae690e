package callbacks;

/** The speech helper's second default listener; the app handles nothing through it. */
public class DateSelectListener {
}
