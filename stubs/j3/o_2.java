// Stand-in for Play Billing's service connection base, as PurchaseController's close path sees it.
package j3;

import android.content.ServiceConnection;

/**
 * A service connection whose lock q guards the setup listener z and the disconnected flag y.
 */
public abstract class o_2 implements ServiceConnection {

    public final Object q = new Object();

    public Object z;

    public boolean y;
}
