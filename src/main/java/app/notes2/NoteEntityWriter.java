/*
 * Room write adapter whose mode selects one of three SQL statements and the matching bind layout.
 * bind sends modes 0 and 1 to bindNoteEntity, which expects a NoteEntity, and any other mode to
 * the WorkSpec layout. Each layout fills placeholders in the order its SQL from createQuery lists
 * them. The Room database goes to the superclass, while the dao is kept in the database field.
 */
package app.notes2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkTypeConverters;

import app.util.MiscUtils;

import c2.WorkConstraints;

import com.brilarix.core.database.notebook.NoteEntity;

import app.helpers.ContentUriTriggerBytes;

import l2.WorkSpec;

import o1.EntityWriteAdapter;

// mode 0 deletes a note, mode 1 updates a note, any other mode updates a WorkSpec row
public final class NoteEntityWriter extends EntityWriteAdapter {

    /**
     * Selects both the SQL returned by createQuery() and the binding layout in bind, so the two
     * must stay in step for each mode.
     */
    public final int mode;
    /**
     * Holds the dao that was passed in, not the RoomDatabase.
     */
    public final Object database;

    public NoteEntityWriter(Object dao, RoomDatabase database_, int mode) {
        super(database_, 0);
        this.mode = mode;
        this.database = dao;
    }

    public final void bindNoteEntity(SupportSQLiteStatement statement, NoteEntity entity) {
        switch (mode) {
            // The delete statement has a single placeholder, which is the note id.
            case 0 -> statement.bindLong(1, entity.getNoteId());
            default -> {
                // Placeholders 1 to 11 follow the SET column order in createQuery and 12 is the
                // WHERE id, so the id is bound twice. Changing the column order in the SQL means
                // renumbering these bindings.
                statement.bindLong(1, entity.getNoteId());
                // Each nullable string binds NULL instead of passing a null value to bindString.
                if (entity.getNoteType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getNoteType());
                }
                if (entity.getNoteTitle() == null) {
                    statement.bindNull(3);
                } else {
                    // getNoteTitle fills the title column and getNoteData the text column.
                    statement.bindString(3, entity.getNoteTitle());
                }
                if (entity.getNoteData() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNoteData());
                }
                if (entity.getNoteTheme() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getNoteTheme());
                }
                // Tags are stored as the text built by toQuotedList, and a null result is written
                // as NULL.
                String tagsText = MiscUtils.toQuotedList(entity.tags);
                if (tagsText == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tagsText);
                }
                statement.bindLong(7, entity.getNoteModifiedDate());
                statement.bindLong(8, entity.getNoteCreatedDate());
                statement.bindLong(9, entity.getNotificationEpoch());
                // Flags are stored as 1 or 0, which NoteCursorQuery reads back with any non-zero
                // value meaning true.
                statement.bindLong(10, entity.isTrash ? 1L : 0);
                statement.bindLong(11, entity.isFavorite ? 1L : 0);
                statement.bindLong(12, entity.getNoteId());
            }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        switch (mode) {
            case 0 -> {
                bindNoteEntity(statement, (NoteEntity) item);
            }
            case 1 -> {
                bindNoteEntity(statement, (NoteEntity) item);
            }
            // Any other mode expects a WorkSpec item. Passing a NoteEntity here fails the cast.
            default -> {
                // Bindings 1 to 27 follow the SET list of the WorkSpec update, and 28 is its WHERE
                // id, bound from the same id field.
                WorkSpec workSpec = (WorkSpec) item;
                String id = workSpec.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // Enum-valued fields are turned into integers by WorkTypeConverters before
                // binding.
                statement.bindLong(2, WorkTypeConverters.stateToInt(workSpec.state));
                String workerClassName = workSpec.workerClassName;
                if (workerClassName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, workerClassName);
                }
                String inputMergerClassName = workSpec.inputMergerClassName;
                if (inputMergerClassName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, inputMergerClassName);
                }
                // Input and output data are serialized to bytes, and a null byte array binds NULL.
                byte[] inputBytes = Data.toByteArrayInternal(workSpec.input);
                if (inputBytes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, inputBytes);
                }
                byte[] outputBytes = Data.toByteArrayInternal(workSpec.output);
                if (outputBytes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, outputBytes);
                }
                statement.bindLong(7, workSpec.initialDelay);
                statement.bindLong(8, workSpec.intervalDuration);
                statement.bindLong(9, workSpec.flexDuration);
                statement.bindLong(10, workSpec.runAttemptCount);
                statement.bindLong(11, WorkTypeConverters.backoffPolicyToInt(workSpec.backoffPolicy));
                statement.bindLong(12, workSpec.backoffDelayDuration);
                statement.bindLong(13, workSpec.lastEnqueueTime);
                statement.bindLong(14, workSpec.minimumRetentionDuration);
                statement.bindLong(15, workSpec.scheduleRequestedAt);
                statement.bindLong(16, workSpec.expedited ? 1L : 0);
                statement.bindLong(17, WorkTypeConverters.outOfQuotaPolicyToInt(workSpec.outOfQuotaPolicy));
                statement.bindLong(18, workSpec.periodCount);
                statement.bindLong(19, workSpec.generation);
                WorkConstraints constraints = workSpec.constraints;
                // When there are no constraints, all eight constraint columns, 20 to 27, are
                // written as NULL.
                if (constraints != null) {
                    statement.bindLong(20, constraints.networkType);
                    statement.bindLong(21, constraints.requiresCharging ? 1L : 0);
                    statement.bindLong(22, constraints.requiresDeviceIdle ? 1L : 0);
                    statement.bindLong(23, constraints.requiresBatteryNotLow ? 1L : 0);
                    statement.bindLong(24, constraints.requiresStorageNotLow ? 1L : 0);
                    statement.bindLong(25, constraints.contentUpdateDelay);
                    statement.bindLong(26, constraints.contentMaxDelay);
                    // The content URI triggers are serialized to a byte array and stored as a
                    // blob.
                    byte[] bArrContentUrisToBytes = ContentUriTriggerBytes.toByteArray(constraints.contentUriTriggers);
                    statement.bindBlob(27, bArrContentUrisToBytes);
                } else {
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                String whereId = workSpec.id;
                if (whereId == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, whereId);
                }
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0 -> {
                // Deleting an id that does not exist changes no rows and raises no error.
                return "DELETE FROM `notes` WHERE `_id` = ?";
            }
            case 1 -> {
                // With OR REPLACE, if the new _id collides with another row, SQLite deletes that
                // row instead of failing.
                return "UPDATE OR REPLACE `notes` SET `_id` = ?,`type` = ?,`title` = ?,`text` = ?,`theme` = ?,`tags` = ?,`modified_epoch` = ?,`creation_epoch` = ?,`notification_epoch` = ?,`trash` = ?,`favorite` = ? WHERE `_id` = ?";
            }
            default -> {
                // With OR ABORT, a constraint failure aborts this statement and undoes its own
                // changes, while earlier statements in the same transaction remain.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
            }
        }
    }
}
