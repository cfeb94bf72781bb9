package unnamed;

public final class EncodedKeyParams extends Message2 {
    /**
     * Fields are encoded and decoded in declaration order: major, minor, key bytes, algorithm.
     */
    public final int versionMajor;
    public final int versionMinor;
    public final KeyBytes keyData;
    public final AlgorithmRef algorithm;

    public EncodedKeyParams(int i, int i2, KeyBytes keyData, AlgorithmRef algorithm) {
        this.versionMajor = i;
        this.versionMinor = i2;
        // Stores the key bytes in a new KeyBytes instead of keeping the caller's instance.
        this.keyData = new KeyBytes(keyData.getBytes());
        this.algorithm = algorithm;
    }

    /**
     * Reads elements 0 to 3 by position and casts them; an element of the wrong type throws
     * ClassCastException.
     */
    public EncodedKeyParams(EncodedSequence aSN1Sequence) {
        this.versionMajor = ((VarintField) aSN1Sequence.get(0)).intValue();
        this.versionMinor = ((VarintField) aSN1Sequence.get(1)).intValue();
        this.keyData = new KeyBytes(((OctetField) aSN1Sequence.get(2)).octets);
        this.algorithm = AlgorithmRef.fromEncoded(aSN1Sequence.get(3));
    }

    @Override
    public final MessageOutput toASN1Primitive() {
        MessageBuilder aSN1EncodableVector = new MessageBuilder();
        aSN1EncodableVector.add(new VarintField(this.versionMajor));
        aSN1EncodableVector.add(new VarintField(this.versionMinor));
        // The write order must stay in step with the reads in the sequence constructor.
        aSN1EncodableVector.add(new DirectOctetField(this.keyData.getBytes(), 0));
        aSN1EncodableVector.add(this.algorithm);
        EncodedMessage aSN1Sequence = new EncodedMessage(aSN1EncodableVector, false);
        aSN1Sequence.lengthCache = -1;
        return aSN1Sequence;
    }
}
