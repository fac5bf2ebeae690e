package app.tasks;

/** A task whose result comes later (the type of the task fields of ClientInfoProvider). */
public interface Task {

    boolean isSuccessful();

    Object getResult();
}
