// Stand-in for emoji2's MetadataRepoLoader under a renamed name, called with the initializer's internal callback b0.f_2.
package c5;

/** Loads the emoji metadata and reports to the callback it is given. */
public interface l_2 {

    void e(Object loaderCallback);
}
