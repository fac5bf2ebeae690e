package modelcheck;

import app.helpers.ClientInfoProvider;

/** Checks whether a translation model is downloaded and reports it with the client's info. */
public final class ModelDownloadChecker {

    public final ClientInfoProvider clientInfo;

    public ModelDownloadChecker(ClientInfoProvider clientInfo) {
        this.clientInfo = clientInfo;
    }
}
