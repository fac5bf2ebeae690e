package source;

/**
 * The binding that a logging task is made from.
 */
public final class SourceBinding {
}
