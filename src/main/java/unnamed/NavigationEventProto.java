/*
 * A protobuf message whose writeFields writes each submessage as bytes only when its presence bit
 * in bitField0 is set: bit 1 for field 1 and bit 2 for field 2.
 */
package unnamed;

import com.google.android.libraries.navigation.internal.aiq.ai;
import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** An on-event request: the navigation event (presence bit 1) and its voice guidance (bit 2). */
public final class NavigationEventProto extends bg {
    public static final NavigationEventProto DEFAULT_INSTANCE = new NavigationEventProto();

    public int bitField0;
    public ai navigationEvent;
    public VoiceGuidanceProto voiceGuidance;

    private NavigationEventProto() {
    }

    @Override
    public Object bo(int method, Object argument) {
        // Method code 5 yields a new NavigationStub over the shared default instance; every other
        // code goes to the base class.
        return method == 5 ? new NavigationStub(DEFAULT_INSTANCE) : super.bo(method, argument);
    }

    @Override
    protected void writeFields(CodedOutputStream out) throws IOException {
        // When a bit is set, its field must be non-null, because l() is called on it.
        if ((bitField0 & 1) != 0) {
            out.writeByteArray(1, navigationEvent.l());
        }
        if ((bitField0 & 2) != 0) {
            out.writeByteArray(2, voiceGuidance.l());
        }
    }
}
