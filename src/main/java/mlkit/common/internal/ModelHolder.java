/*
 * Wraps one ModelDescriptor in a final field.
 */
package mlkit.common.internal;

import ja.ModelDescriptor;

public final class ModelHolder {
  public final ModelDescriptor model;

  public ModelHolder(ModelDescriptor model) {
    this.model = model;
  }
}
