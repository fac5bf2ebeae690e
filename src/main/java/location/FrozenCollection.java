package location;

/** An unmodifiable collection; a partial view shares the array of a larger one. */
public interface FrozenCollection {

    boolean isPartialView();
}
