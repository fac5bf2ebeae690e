// Stand-in for the AdMob client's request configuration parcel.
package n5;

/**
 * The request configuration as sent to the ads service: the child-directed and under-age tags.
 */
public final class t2_2 {

    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public t2_2(g5.o_2 configuration) {
        this.tagForChildDirectedTreatment = configuration.a;
        this.tagForUnderAgeOfConsent = configuration.b;
    }
}
