/*
 * Holds a model's name, its file Uri and a checksum string in final fields set once.
 */
package mlkit.common.internal;

import android.net.Uri;

public final class ModelFileInfo {

  public final Uri uri;
  public final String checksum;
  public final String modelName;

  public ModelFileInfo(String modelName, Uri uri, String checksum) {
    this.modelName = modelName;
    this.uri = uri;
    this.checksum = checksum;
  }
}
