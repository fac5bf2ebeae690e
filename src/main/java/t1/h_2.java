package t1;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A SQLite query under the short names its readers call: {@link #a()} its SQL, {@link #c()} the
 * number of its arguments and {@link #b(SupportSQLiteProgram)} binding them to a program.
 */
public interface h_2 extends SupportSQLiteQuery {

    default String a() {
        return getSql();
    }

    default void b(SupportSQLiteProgram program) {
        bindTo(program);
    }

    default int c() {
        return getArgCount();
    }
}
