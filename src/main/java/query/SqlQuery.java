package query;

/**
 * A raw SQL query, with the values that NoteRepository.buildQuery bound to its ? parameters.
 */
public final class SqlQuery extends t1.SimpleQuery {

    public SqlQuery(String sql) {
        super(sql, app.notes.jobs.NoteRepository.bindArgs(sql));
    }
}
