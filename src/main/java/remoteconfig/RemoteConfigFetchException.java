/*
 * Remote config exception that also carries an integer error code; when a cause is given, it must
 * itself be a RemoteConfigFetchException.
 */
package remoteconfig;

public final class RemoteConfigFetchException extends RemoteConfigException {
    public final int errorCode;

    public RemoteConfigFetchException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public RemoteConfigFetchException(int errorCode, String message, RemoteConfigFetchException cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
