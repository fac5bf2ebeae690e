package app.helpers;

import java.util.LinkedHashMap;

/** The members of a JSON object by name, in the order they were read. */
public final class ValueMap extends LinkedHashMap<String, Object> {
}
