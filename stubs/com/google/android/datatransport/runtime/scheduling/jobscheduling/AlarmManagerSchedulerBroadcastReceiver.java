// Stand-in for Google's datatransport alarm receiver (datatransport is not served).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The alarm that would upload logged events; nothing is logged here, so it does nothing. */
public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {

    /** The initial state. */
    public static final int a = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
