/*
 * Enumerates model kinds: seven constants, starting with UNKNOWN.
 */
package mlkit.common.internal;

public enum ModelType {
  UNKNOWN,
  BASE,
  TRANSLATE,
  ENTITY_EXTRACTION,
  CUSTOM,
  DIGITAL_INK,
  TOXICITY_DETECTION
}
