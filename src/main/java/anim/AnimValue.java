package anim;

/** The animated values of a page indicator (slide, thin slide...) that the dot drawers paint. */
public interface AnimValue {
}
