// Stand-in for the AdMob client's ad loader interface (IAdLoader); play-services-ads is not served.
package n5;

import android.os.RemoteException;

/**
 * A built native ad loader: loads ads for a request.
 */
public interface b0_2 {

    /** Loads ads for the request; here no ad is ever served. */
    void a(Object adRequest) throws RemoteException;
}
