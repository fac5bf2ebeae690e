package kotlinx.coroutines.sync;

/** kotlinx's Mutex under its shortened name. */
public interface b_2 extends Mutex {
}
