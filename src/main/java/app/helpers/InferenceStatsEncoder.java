/*
 * Declares a stateless singleton encoder for inference statistics with three named fields:
 * logEventKey, eventCount and inferenceDurationStats. The static block builds the descriptors as a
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

public final class InferenceStatsEncoder implements ObjectEncoder {

  public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

  // Builds the field descriptors, tagged 1 to 3.
  static {
    FieldDescriptor logEventKey = FieldDescriptorFactory.of("logEventKey");
    lm0 logEventKeyProperty = new lm0(15);
    // This property, carrying tag 1, is passed together with the logEventKey descriptor.
    logEventKeyProperty.y = 1;
    FieldDescriptor eventCount = yf0.r(logEventKeyProperty, logEventKey, "eventCount");
    lm0 eventCountProperty = new lm0(15);
    eventCountProperty.y = 2;
    FieldDescriptor inferenceDurationStats = yf0.r(eventCountProperty, eventCount, "inferenceDurationStats");
    lm0 inferenceDurationStatsProperty = new lm0(15);
    inferenceDurationStatsProperty.y = 3;
    yf0.u(inferenceDurationStatsProperty, inferenceDurationStats);
  }

  @Override
  public final void encode(Object obj, Object context) {
    yf0.A(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
