// Stand-in for Firebase Performance's TransportManager (Firebase Performance is not served).
package cb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sends performance metrics; F is the executor they are handed to. Nothing leaves the device. */
public class f_2 {

    public final ExecutorService F = Executors.newSingleThreadExecutor();
}
