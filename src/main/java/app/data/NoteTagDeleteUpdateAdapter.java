/*
 * Binds a NoteTag to one of two statements on the tags table. Kind 0 deletes a row by _id. Any
 * other kind updates or replaces _id, title and checked on the row matching _id. bind casts the
 * value and delegates to bindTag, whose placeholder indices follow the order in createQuery.
 */
package app.data;

import app.persistence.EntityStatementAdapter;
import app.sqlite.BoundStatement;

import com.brilarix.core.database.NoteBookDB;
import com.brilarix.core.database.notetag.NoteTag;

public final class NoteTagDeleteUpdateAdapter extends EntityStatementAdapter {
    public final int kind;

    public NoteTagDeleteUpdateAdapter(NoteBookDB database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final void bind(BoundStatement stmt, Object value) {
        final NoteTag entity = (NoteTag) value;
        bindTag(stmt, entity);
    }

    public final void bindTag(BoundStatement stmt, NoteTag entity) {
        switch (kind) {
            case 0:
                // BoundStatement.bindLong here takes the value first and the placeholder index
                // second. Index 1 is the only placeholder, the one in the WHERE clause.
                stmt.bindLong(entity._id, 1);
                break;
            default:
                stmt.bindLong(entity._id, 1);
                // A null title is bound as SQL NULL.
                if (entity.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.title);
                }
                // The boolean is stored as 1 for true and 0 for false.
                final int tmp = entity.isChecked ? 1 : 0;
                stmt.bindLong(tmp, 3);
                // _id is bound twice, as the new value at index 1 and in the WHERE clause at index
                // 4, so the row keeps its id.
                stmt.bindLong(entity._id, 4);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `tags` WHERE `_id` = ?";
            default:
                return "UPDATE OR REPLACE `tags` SET `_id` = ?,`title` = ?,`checked` = ? WHERE `_id` = ?";
        }
    }
}
