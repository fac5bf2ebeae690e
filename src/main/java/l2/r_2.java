package l2;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

/**
 * One row of WorkManager's WorkSpec table under shortened names: a id, b state, c worker class,
 * d input merger class, e input, f output, g initial delay, h interval, i flex, j constraints,
 * k run attempts, l backoff policy, m backoff delay, n last enqueue time, o minimum retention,
 * p schedule requested at, q run in foreground, r out-of-quota policy, s_3 period count,
 * t generation.
 */
public class r_2 {

    public String a;
    public WorkInfo.State b = WorkInfo.State.ENQUEUED;
    public String c;
    public String d;
    public Data e;
    public Data f;
    public long g;
    public long h;
    public long i;
    public c2.WorkConstraints j;
    public int k;
    public BackoffPolicy l = BackoffPolicy.EXPONENTIAL;
    public long m;
    public long n;
    public long o;
    public long p;
    public boolean q;
    public OutOfQuotaPolicy r = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    public int s_3;
    public int t;

    public r_2(String id, String workerClassName) {
        this.a = id;
        this.c = workerClassName;
    }
}
