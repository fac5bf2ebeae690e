package lg;

/** A property reference (Kotlin's PropertyReference1Impl) listed in a file's delegated properties. */
public final class PropertyReference1Impl implements pg.KProperty {
}
