// Stands in for Google's sign-in screen, which needs Play services: it hands back the device's Google account.
package signinstub;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Answers at once: the first Google account on the device, as the sign-in result's
 * "googleSignInAccount", or cancelled when the device has none.
 */
public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount",
                    GoogleSignInAccount.fromAccount(accounts[0])));
        }
        finish();
    }
}
