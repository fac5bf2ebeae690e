package app.flatbuffer;

/** The root table of emoji metadata: a list of entries (field 6) holding code points. */
public final class MetadataListTable extends FlatTable {
}
