package e4;

/** Told the size an image target will be drawn at. */
public interface d_2 {
    void n(int width, int height);
}
