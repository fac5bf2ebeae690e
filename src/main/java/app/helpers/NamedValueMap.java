package app.helpers;

public final class NamedValueMap extends ParamBase {
	public final ValueMap entries = new ValueMap();

	/**
	 * Compares the specified object with this instance.
	 *
	 * @param fileIndex The specified object.
	 * @return True if the specified object equals this instance; false otherwise.
	 */
	@Override
	public final boolean equals(Object fileIndex) {
		// Equality depends only on the entries, so two instances with equal entries are equal.
		return fileIndex == this || ((fileIndex instanceof NamedValueMap) && ((NamedValueMap) fileIndex).entries.equals(this.entries));
	}

	/**
	 * Returns the hash code for this instance.
	 *
	 * @return The hash code for this instance.
	 */
	@Override
	public final int hashCode() {
		// The hash code matches equals by depending only on the entries.
		return this.entries.hashCode();
	}

	/**
	 * Returns the JsonPrimitive for the specified key.
	 *
	 * @param key The key.
	 * @return The JsonPrimitive for the specified key.
	 */
	public final JsonPrimitive getEntry(String key) {
		// The stored value is cast, so a value of another type throws ClassCastException.
		return (JsonPrimitive) this.entries.get(key);
	}
}
