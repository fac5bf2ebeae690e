package lg;

/** A property reference (Kotlin's PropertyReference1Impl) listed in a file's delegated properties. */
public final class j_2 implements pg.e_2 {
}
