package unnamed;

import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.android.libraries.navigation.internal.akd.bx;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Voice guidance for the native orchestrator: message type (presence bit 1), whether there is
 * context (2), the stored speech message id (4), the voice message id (8) and the stored ids of
 * the upcoming messages.
 */
public final class VoiceGuidanceProto extends bg {
    public static final VoiceGuidanceProto DEFAULT_INSTANCE = new VoiceGuidanceProto();

    public int bitField0;
    public int messageType;
    public boolean hasContext;
    public long speechObjectId;
    public String messageId = "";
    public bx upcomingObjectIds = new bx();

    private VoiceGuidanceProto() {
    }

    @Override
    public Object bo(int method, Object argument) {
        return method == 5 ? new NavigationStub(DEFAULT_INSTANCE) : super.bo(method, argument);
    }

    @Override
    protected void writeFields(CodedOutputStream out) throws IOException {
        if ((bitField0 & 1) != 0) {
            out.writeEnum(1, messageType);
        }
        if ((bitField0 & 2) != 0) {
            out.writeBool(2, hasContext);
        }
        if ((bitField0 & 4) != 0) {
            out.writeInt64(3, speechObjectId);
        }
        if ((bitField0 & 8) != 0) {
            out.writeString(4, messageId);
        }
        for (Object id : upcomingObjectIds) {
            out.writeInt64(5, (Long) id);
        }
    }
}
