package params;

/**
 * Builder of a metrics snapshot: each value is set by the caller and read by the snapshot.
 */
public final class AdRequestParams {

    public Object kind;
    public Object count;
    public Object stats;
    public Object total;
    public Object detail;
    public Object peak;
}
