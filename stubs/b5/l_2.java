// Stand-in for emoji2's EmojiCompatInitializer loader holder: the code reads its internal loader field d, which the served emoji2 doesn't expose.
package b5;

/** Holds the font loader d that loads the emoji font in the background. */
public class l_2 {

    public Object d;
}
