package ja;

/** Describes one downloadable ML model; ModelHolder keeps one. */
public class ModelDescriptor {
}
