// Stand-in for Google's datatransport job service (datatransport is not served).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** The job that would upload logged events; nothing is logged here, so each job ends at once. */
public class JobInfoSchedulerService extends JobService {

    /** The initial state. */
    public static final int q = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
