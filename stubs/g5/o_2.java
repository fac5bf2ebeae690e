// Stands in for the Google Mobile Ads request configuration.
package g5;

/** The request configuration: child-directed and under-age tags (-1 when unspecified). */
public class o_2 {
    public int a = -1;
    public int b = -1;
}
