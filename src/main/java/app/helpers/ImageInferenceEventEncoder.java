/*
 * Declares a stateless singleton encoder for an image inference event with three named fields:
 * inferenceCommonLogEvent, options and imageInfo. The static block builds the descriptors as a
 * chain in which each yf0.r call receives a tagged lm0 and the preceding descriptor, then names
 * the next field.
 */
package app.helpers;

import app.common.FieldDescriptor;
import app.encoders.FieldDescriptorFactory;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;

public final class ImageInferenceEventEncoder implements ObjectEncoder {

  public static final ImageInferenceEventEncoder INSTANCE = new ImageInferenceEventEncoder();

  // Builds the field descriptors, tagged 1 to 3.
  static {
    FieldDescriptor inferenceCommonLogEvent = FieldDescriptorFactory.of("inferenceCommonLogEvent");
    lm0 inferenceCommonLogEventProperty = new lm0(15);
    // This property, carrying tag 1, is passed together with the inferenceCommonLogEvent
    // descriptor.
    inferenceCommonLogEventProperty.y = 1;
    FieldDescriptor options = yf0.r(inferenceCommonLogEventProperty, inferenceCommonLogEvent, "options");
    lm0 optionsProperty = new lm0(15);
    optionsProperty.y = 2;
    FieldDescriptor imageInfo = yf0.r(optionsProperty, options, "imageInfo");
    lm0 imageInfoProperty = new lm0(15);
    imageInfoProperty.y = 3;
    yf0.u(imageInfoProperty, imageInfo);
  }

  @Override
  public final void encode(Object obj, Object context) {
    yf0.A(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
