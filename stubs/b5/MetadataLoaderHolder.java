// Stand-in for emoji2's EmojiCompatInitializer loader holder: the code reads its internal loader field metadataLoader, which the served emoji2 doesn't expose.
package b5;

/** Holds the font loader metadataLoader that loads the emoji font in the background. */
public class MetadataLoaderHolder {

    public Object metadataLoader;
}
