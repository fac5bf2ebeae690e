// Stands in for Firebase Remote Config's fetch response.
package fetch;

/** The answer of a fetch: status 0 with fetched config, or another status without. */
public class FetchResponse {
    public final int status;
    public final ConfigContainer container;

    public FetchResponse(int status, ConfigContainer container) {
        this.status = status;
        this.container = container;
    }
}
