package app.database.query;

/**
 * A ready-built SQL statement handed to the notes DAO's raw query method, with the values that
 * NoteRepository.buildQuery bound to its ? parameters.
 */
public final class RawQuery extends t1.SimpleQuery {
    public RawQuery(String sql) {
        super(sql, app.notes.jobs.NoteRepository.bindArgs(sql));
    }
}
