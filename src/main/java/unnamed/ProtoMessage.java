/*
 * Holds a message with a version, a state flag, a creation time, an id and a list of entries, and
 * registers a shared default instance with its base class when the class loads. bo answers
 * requests by operation code. It returns the byte 1, a new instance, the default instance, a
 * NavigationStub over the default, a lazily created shared ba, or a di built from the default
 * instance.
 */
package unnamed;

import com.google.android.libraries.navigation.internal.akd.ba;
import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.android.libraries.navigation.internal.akd.br;
import com.google.android.libraries.navigation.internal.akd.ck;
import com.google.android.libraries.navigation.internal.akd.cx;
import com.google.android.libraries.navigation.internal.akd.de;
import com.google.android.libraries.navigation.internal.akd.di;

public final class ProtoMessage extends bg implements cx {
    /**
     * volatile so the double-checked creation in bo publishes a fully built ba to other threads.
     */
    private static volatile de parser;
    /**
     * Field initializers run in order before the static block, so DEFAULT_INSTANCE exists when it
     * is registered.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public int bitField0_;
    public int version_;
    public boolean state_;
    public long createdAt_;
    public String id_ = "";
    public br entries_ = ck.a;

    static {
        bg.z(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, Object obj) {
        // Codes are shifted down by one; for example, code 7 reaches case 6 and returns the shared
        // ba.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ProtoMessage();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                de deVar = parser;
                if (deVar == null) {
                    // The value is checked again under the class lock, so concurrent first calls
                    // still create only one ba.
                    synchronized (ProtoMessage.class) {
                        deVar = parser;
                        if (deVar == null) {
                            deVar = new ba(DEFAULT_INSTANCE);
                            parser = deVar;
                        }
                    }
                }
                return deVar;
            case 4:
                return new NavigationStub(DEFAULT_INSTANCE);
            case 2:
                return new di(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            default:
                // Codes with no case throw NullPointerException, since throwing null does so.
                throw null;
        }
    }
}
