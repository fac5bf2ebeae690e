// Stand-in for the AdMob client's empty ad loader builder, used when building a loader fails.
package n5;

/**
 * An ad loader builder that registers nothing and serves nothing.
 */
public final class n2_2 {
}
