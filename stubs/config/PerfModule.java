// Stand-in for Firebase Performance's dependency module (Firebase Performance is not served).
package config;

/** The module that provides Firebase Performance's parts; it holds nothing here. */
public final class PerfModule {
}
