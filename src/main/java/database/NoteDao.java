package database;

/**
 * A note write adapter as the note jobs use it: save one entity or an array of them.
 */
public interface NoteDao {

    /** Writes one entity and returns the number of rows changed. */
    int save(Object entity);

    /** Writes every entity of the array and returns the number of rows changed. */
    int saveAll(Object[] entities);
}
