/*
 * Overrides the signature lookup: it queries the provider package with GET_SIGNING_CERTIFICATES
 * and returns the APK contents signers.
 */
package androidx.emoji2.text;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import emoji.FontProviderHelper;

/** Reads a font provider's signing certificates on API 28 and later. */
public class SigningInfoFontProviderHelper extends FontProviderHelper {

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNING_CERTIFICATES);
        // A package without signing info yields an empty array instead of null, while an unknown
        // package throws NameNotFoundException to the caller.
        return info.signingInfo != null ? info.signingInfo.getApkContentsSigners() : new Signature[0];
    }
}
