// Stand-in for Glide's CenterCrop transformation (Glide is not served).
package x3;

/**
 * Scales an image to fill its target and crops what overflows, keeping the centre.
 */
public final class f_2 {
}
