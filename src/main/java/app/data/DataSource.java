package app.data;

/** A source of calendar data for a presenter. */
public interface DataSource {
}
