// Stand-in for ML Kit translate's shared translate action of TranslatorImpl.
package rb;

/**
 * The action a translator runs for each translate call.
 */
public final class b_2 {
}
