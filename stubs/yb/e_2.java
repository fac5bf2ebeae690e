// Stand-in for Google Mobile Ads' client API factory (play-services-ads is not served).
package yb;

/**
 * Makes the ad service's clients (ad loaders); with no ad service here it makes none.
 */
public final class e_2 {
}
