// Stand-in for emoji2's EmojiCompatInitializer loader holder (emoji2 is not on the class path).
package b5;

/** Holds the font loader d that loads the emoji font in the background. */
public class l_2 {

    public Object d;
}
