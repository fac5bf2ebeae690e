package tasks;

/**
 * Play services' {@link com.google.android.gms.tasks.TaskCompletionSource} under the name its
 * users take.
 */
public class TaskCompletionSource extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
}
