package app.descriptors;

/** The descriptor used when an event declares none of its own. */
public final class DefaultDescriptor {
}
