package androidx.appcompat.widget;

/**
 * A listener type that the speed-dial action listener of the notes list also stands for; the
 * listener carries no method for it.
 */
public interface g3_2 {
}
