// Stand-in for emoji2's EmojiCompatInitializer loader holder (emoji2 is not served): the code reads its internal loader field metadataLoader.
package b5;

/** Holds the font loader metadataLoader that loads the emoji font in the background. */
public class MetadataLoaderHolder {

    public Object metadataLoader;
}
