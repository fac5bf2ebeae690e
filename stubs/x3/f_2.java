// Thin subclass of Glide's CenterCrop transformation.
package x3;

public final class f_2 extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
