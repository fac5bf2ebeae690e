package c2;

/**
 * WorkManager's Result.Failure under its shortened name: the work failed, with its output data.
 */
public final class n_2 {

    public final h_2 outputData;

    public n_2(h_2 outputData) {
        this.outputData = outputData;
    }

    @Override
    public String toString() {
        return "Failure {mOutputData=" + outputData.data + '}';
    }
}
