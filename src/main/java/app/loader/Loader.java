package app.loader;

/** Loads the data of a model (an image source). */
public interface Loader {
}
