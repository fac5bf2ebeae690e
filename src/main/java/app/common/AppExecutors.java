package app.common;

import android.content.ClipDescription;
import android.net.Uri;

import java.util.Set;

/**
 * Small value builders selected by kind. Kind 9 builds the scheduling config of one priority
 * (delay, maxDelay, flags); kind 3 holds committed keyboard content before API 25 (uri,
 * description, linkUri).
 */
public final class AppExecutors {
    public final int kind;

    public Long delay;
    public Long maxDelay;
    public Set flags;

    public Uri uri;
    public ClipDescription description;
    public Uri linkUri;

    public AppExecutors(int kind) {
        this.kind = kind;
    }

    public AppExecutors(Uri uri, ClipDescription description, Uri linkUri, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }

    /** Checks that delay, maxDelay and flags are set and returns the finished config. */
    public final AppExecutors build() {
        String missing = "";
        if (delay == null) {
            missing += " delta";
        }
        if (maxDelay == null) {
            missing += " maxAllowedDelay";
        }
        if (flags == null) {
            missing += " flags";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return this;
    }
}
