package client;

import android.accounts.Account;

/** The account and settings a client connects with. */
public final class ClientSettings {

    public final Account account;

    public ClientSettings(Account account) {
        this.account = account;
    }
}
