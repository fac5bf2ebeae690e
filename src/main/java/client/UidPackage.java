package client;

/** A client of a request: its uid and package name. */
public final class UidPackage {

    public final int uid;

    public final String packageName;

    public UidPackage(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
