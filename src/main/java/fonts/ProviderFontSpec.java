package fonts;

import java.util.List;

/** A font to ask a font provider for: the provider's authority and package, the query, and the provider's certificates. */
public class ProviderFontSpec {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    public ProviderFontSpec(String providerAuthority, String providerPackage, String query,
            List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
