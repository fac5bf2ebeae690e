package authapi;

/** Builds the client of an API; kind names the API (7 location, 8 sign-in). */
public final class ClientBuilder {

    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
