package o1;

import database.NoteDatabase;

/**
 * Room's RoomDatabase under its shortened name; the app's database extends it. It is the
 * database.NoteDatabase that the note jobs cast the DAO's database to.
 */
public abstract class b0_2 extends NoteDatabase {
}
