/*
 * Encodes a network-info value through the Firebase encoders API by adding its networkType and
 * mobileSubtype under the two field descriptors declared here. INSTANCE is a shared encoder that
 * holds no per-call state.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
   public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
   public static final FieldDescriptor networkTypeField = FieldDescriptor.of("networkType");
   public static final FieldDescriptor mobileSubtypeField = FieldDescriptor.of("mobileSubtype");

   public final void encode(Object value, Object encoderContext) throws IOException {
      NetworkInfoSource source = (NetworkInfoSource)value;
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      // The value must actually be a NetworkData, because both casts run before any field is read.
      NetworkData data = (NetworkData)source;
      NetworkType networkType = data.networkType;
      context.add(networkTypeField, networkType);
      context.add(mobileSubtypeField, data.mobileSubtype);
   }
}
