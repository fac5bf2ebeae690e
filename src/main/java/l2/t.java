package l2;

/** WorkManager's WorkSpecDao under its shortened name: o(id) is getWorkSpec, null when unknown. */
public interface t {

    WorkSpec o(String id);
}
