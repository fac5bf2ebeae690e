package jobs;

/** A unit of work that can be run. */
public interface Job {

    void run();
}
