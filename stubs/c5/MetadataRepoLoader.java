// Stand-in for emoji2's MetadataRepoLoader, kept with the loader holder and callback it is reached through, called with the initializer's internal callback b0.LoaderCallback.
package c5;

/** Loads the emoji metadata and reports to the callback it is given. */
public interface MetadataRepoLoader {

    void load(Object loaderCallback);
}
