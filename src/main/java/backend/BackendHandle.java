package backend;

import priority.Priority;

/** Records a log event for the backend: source, payload, delay and priority. */
public interface BackendHandle {

    void record(String source, String payload, long delay, Priority priority);
}
