// Stand-in for the measurement SDK's logger holder (Firebase analytics is not served).
package analytics;

import android.util.Log;

/** The warning and error channels of the measurement helper. */
public class LogHolder {

    public final LogChannel warnLog = new LogChannel(Log.WARN);

    public final LogChannel errorLog = new LogChannel(Log.ERROR);
}
