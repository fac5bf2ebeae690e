// Stand-in for emoji2's MetadataRepoLoader (emoji2 is not on the class path).
package c5;

/** Loads the emoji metadata and reports to the callback it is given. */
public interface l_2 {

    void e(Object loaderCallback);
}
