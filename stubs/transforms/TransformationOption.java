// Thin subclass of Glide's CenterCrop transformation.
package transforms;

public final class TransformationOption extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
