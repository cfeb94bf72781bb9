/*
 * Holds a message with a single string value and registers a shared default instance with its base
 * class when the class loads. zbb answers requests by a code shifted down by one. It returns the
 * byte 1, a new instance, the default instance, a TextRecognizerWrapper over the default, or the
 * result of zbuf.zbA on the default; codes with no case, such as 7, give null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoWrapperMessage extends zbuf implements zbvn {
    private static final ProtoWrapperMessage DEFAULT_INSTANCE = new ProtoWrapperMessage();
    private int bitField0_;
    private String value_ = "";

    static {
        zbuf.zbD(ProtoWrapperMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Code i reaches case i - 1; for example, code 6 returns DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ProtoWrapperMessage();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new TextRecognizerWrapper(DEFAULT_INSTANCE);
            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            default:
                return null;
        }
    }
}
