package unnamed;

public final class BytesPayload extends PayloadBase {
    public final byte[] data;

    /**
     * The metadata goes to the base class, and the stored bytes come from
     * DensityFactory.copyBytes.
     */
    public BytesPayload(PayloadKind metadata, byte[] data) {
        super(metadata, false);
        this.data = DensityFactory.copyBytes(data);
    }
}
