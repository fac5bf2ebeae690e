package app.tasks;

/** The completion source that an app-set service answer is delivered to. */
public class ResultSource extends TaskCompletionSource {
}
