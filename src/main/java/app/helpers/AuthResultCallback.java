/*
 * Declares a single-method callback that receives one j_2 result through onResult.
 */
package app.helpers;

import com.google.android.gms.internal.auth.j_2;

public interface AuthResultCallback {
    void onResult(j_2 result);
}
