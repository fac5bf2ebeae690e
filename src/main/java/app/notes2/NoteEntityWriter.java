package app.notes2;

import androidx.work.Data;
import androidx.work.impl.model.WorkTypeConverters;

import app.util.MiscUtils;

import c2.WorkConstraints;

import com.brilarix.core.database.notebook.NoteEntity;

import app.helpers.ContentUriTriggerBytes;

import l2.WorkSpec;

import o1.b0_2;
import o1.f_2;

import t1.i_2;

// mode 0 deletes a note, mode 1 updates a note, any other mode updates a WorkSpec row
public final class NoteEntityWriter extends f_2 {

    /**
     * Selects both the SQL returned by n() and the binding layout in E, so the two must stay in
     * step for each mode.
     */
    public final int mode;
    public final Object database;

    public NoteEntityWriter(Object dao, b0_2 database_, int mode) {
        super(database_, 0);
        this.mode = mode;
        this.database = dao;
    }

    /**
     * Indices follow the ? positions in the mode 1 UPDATE: 1 to 11 are the SET columns in order
     * and 12 is the WHERE `_id`. Mode 0 uses only index 1, the `_id` of the DELETE.
     */
    public final void bindNoteEntity(i_2 statement, NoteEntity entity) {
        switch (mode) {
            case 0 -> statement.X(entity.getNoteId(), 1);
            default -> {
                statement.X(entity.getNoteId(), 1);
                if (entity.getNoteType() == null) {
                    statement.P(2);
                } else {
                    statement.D(2, entity.getNoteType());
                }
                if (entity.getNoteTitle() == null) {
                    statement.P(3);
                } else {
                    statement.D(3, entity.getNoteTitle());
                }
                if (entity.getNoteData() == null) {
                    statement.P(4);
                } else {
                    statement.D(4, entity.getNoteData());
                }
                if (entity.getNoteTheme() == null) {
                    statement.P(5);
                } else {
                    statement.D(5, entity.getNoteTheme());
                }
                // Tags are stored as one text column. A null result from the conversion takes the
                // same branch as the other nullable text columns.
                String tagsText = MiscUtils.toQuotedList(entity.tags);
                if (tagsText == null) {
                    statement.P(6);
                } else {
                    statement.D(6, tagsText);
                }
                statement.X(entity.getNoteModifiedDate(), 7);
                statement.X(entity.getNoteCreatedDate(), 8);
                statement.X(entity.getNotificationEpoch(), 9);
                // Booleans go into integer columns as 1 or 0. This matches the `trash = 1` filter
                // in NoteStatements.
                statement.X(entity.isTrash ? 1L : 0, 10);
                statement.X(entity.isFavorite ? 1L : 0, 11);
                // The id is bound twice, as the new `_id` value and in WHERE, so the row keeps its
                // own key.
                statement.X(entity.getNoteId(), 12);
            }
        }
    }

    @Override
    public final void E(i_2 statement, Object item) {
        switch (mode) {
            case 0 -> {
                // Modes 0 and 1 share one method, which switches on mode again to pick one or
                // twelve bindings.
                bindNoteEntity(statement, (NoteEntity) item);
            }
            case 1 -> {
                bindNoteEntity(statement, (NoteEntity) item);
            }
            // Any other mode expects a WorkSpec item. Passing a NoteEntity here fails the cast.
            default -> {
                WorkSpec workSpec = (WorkSpec) item;
                String id = workSpec.id;
                if (id == null) {
                    statement.P(1);
                } else {
                    statement.D(1, id);
                }
                statement.X(WorkTypeConverters.stateToInt(workSpec.state), 2);
                String workerClassName = workSpec.workerClassName;
                if (workerClassName == null) {
                    statement.P(3);
                } else {
                    statement.D(3, workerClassName);
                }
                String inputMergerClassName = workSpec.inputMergerClassName;
                if (inputMergerClassName == null) {
                    statement.P(4);
                } else {
                    statement.D(4, inputMergerClassName);
                }
                byte[] inputBytes = Data.toByteArrayInternal(workSpec.input);
                if (inputBytes == null) {
                    statement.P(5);
                } else {
                    statement.v0(inputBytes, 5);
                }
                byte[] outputBytes = Data.toByteArrayInternal(workSpec.output);
                if (outputBytes == null) {
                    statement.P(6);
                } else {
                    statement.v0(outputBytes, 6);
                }
                statement.X(workSpec.initialDelay, 7);
                statement.X(workSpec.intervalDuration, 8);
                statement.X(workSpec.flexDuration, 9);
                statement.X(workSpec.runAttemptCount, 10);
                statement.X(WorkTypeConverters.backoffPolicyToInt(workSpec.backoffPolicy), 11);
                statement.X(workSpec.backoffDelayDuration, 12);
                statement.X(workSpec.lastEnqueueTime, 13);
                statement.X(workSpec.minimumRetentionDuration, 14);
                statement.X(workSpec.scheduleRequestedAt, 15);
                statement.X(workSpec.expedited ? 1L : 0, 16);
                statement.X(WorkTypeConverters.outOfQuotaPolicyToInt(workSpec.outOfQuotaPolicy), 17);
                statement.X(workSpec.periodCount, 18);
                statement.X(workSpec.generation, 19);
                WorkConstraints constraints = workSpec.constraints;
                // Without constraints, every constraint column from 20 to 27 still takes a branch,
                // so no placeholder in that range is skipped.
                if (constraints != null) {
                    statement.X(constraints.networkType, 20);
                    statement.X(constraints.requiresCharging ? 1L : 0, 21);
                    statement.X(constraints.requiresDeviceIdle ? 1L : 0, 22);
                    statement.X(constraints.requiresBatteryNotLow ? 1L : 0, 23);
                    statement.X(constraints.requiresStorageNotLow ? 1L : 0, 24);
                    statement.X(constraints.contentUpdateDelay, 25);
                    statement.X(constraints.contentMaxDelay, 26);
                    byte[] bArrContentUrisToBytes = ContentUriTriggerBytes.toByteArray(constraints.contentUriTriggers);
                    statement.v0(bArrContentUrisToBytes, 27);
                } else {
                    statement.P(20);
                    statement.P(21);
                    statement.P(22);
                    statement.P(23);
                    statement.P(24);
                    statement.P(25);
                    statement.P(26);
                    statement.P(27);
                }
                // The same id field fills both 1 and 28, so the SET keeps the id of the row
                // matched by WHERE.
                String whereId = workSpec.id;
                if (whereId == null) {
                    statement.P(28);
                } else {
                    statement.D(28, whereId);
                }
            }
        }
    }

    @Override
    public final String n() {
        switch (mode) {
            case 0 -> {
                return "DELETE FROM `notes` WHERE `_id` = ?";
            }
            // UPDATE OR REPLACE lets the update overwrite a row that conflicts on a constraint.
            // UPDATE OR ABORT in the default branch fails the statement instead.
            case 1 -> {
                return "UPDATE OR REPLACE `notes` SET `_id` = ?,`type` = ?,`title` = ?,`text` = ?,`theme` = ?,`tags` = ?,`modified_epoch` = ?,`creation_epoch` = ?,`notification_epoch` = ?,`trash` = ?,`favorite` = ? WHERE `_id` = ?";
            }
            default -> {
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
            }
        }
    }
}
