package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads the signing certificates of a font provider's package. */
public class FontProviderHelper {

    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }
}
