package unnamed;

import org.bouncycastle.util.Arrays;

public final class BytesPayload extends PayloadBase {
    public final byte[] data;

    /**
     * The metadata goes to the base class, and the stored bytes come from
     * Arrays.clone.
     */
    public BytesPayload(PayloadKind metadata, byte[] data) {
        super(metadata, false);
        this.data = Arrays.clone(data);
    }
}
