package store;

/**
 * A store whose critical sections run without another writer between their steps.
 */
public interface Guard {
}
