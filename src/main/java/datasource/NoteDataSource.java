package datasource;

/**
 * The paged data source factory of a note list query, as the note DAO hands it out.
 */
public abstract class NoteDataSource extends k1.k_2 {

    public NoteDataSource(int kind) {
        super(kind);
    }
}
