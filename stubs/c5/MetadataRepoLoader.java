// Stand-in for emoji2's MetadataRepoLoader (emoji2 is not served), called with the initializer's internal callback b0.LoaderCallback.
package c5;

/** Loads the emoji metadata and reports to the callback it is given. */
public interface MetadataRepoLoader {

    void load(Object loaderCallback);
}
