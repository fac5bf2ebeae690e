package app.objects;

/** A pool of reusable objects handed to a presenter. */
public class ObjectPool {
}
