/*
 * Message class holding a long, an int bit field and an entry field, which registers one shared
 * default instance when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage4 extends zbuf implements zbvn {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private long timestamp_;
    private int bitField0_;
    private zbun entry_ = zbuf.zby();

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        zbuf.zbD(ProtoMessage4.class, protoMessage4);
    }

    // Dispatches the generated message operations by their index.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object input, Object extra) {
        // Shifted by one, so i = 1 returns the byte 1, i = 4 a new instance, i = 5 a ProtoWrapper
        // around the default, i = 6 the default itself; i = 2 and unknown values give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage4();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
