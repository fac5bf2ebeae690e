package auth;

/** An installation auth token: the token text and when it expires. */
public final class AuthToken {

    public final String token;

    public final long expiresAtMillis;

    public AuthToken(String token, long expiresAtMillis) {
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
    }
}
