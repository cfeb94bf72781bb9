package unnamed;

public final class ProtoMessage3 extends Message2 {
    public int version;
    public byte[] nameBytes;
    public byte[] dataBytes;
    public byte[] extraBytes;
    public byte[] headerBytes;
    public byte[] footerBytes;
    public OptionalField subMessage;

    @Override
    public final MessageOutput buildMessage() {
        // Adds version, then the five byte arrays in a fixed order; the sub-message is added only
        // when it is set.
        final var builder = new MessageBuilder();
        builder.add(new VarintField(version));
        builder.add(new ByteArrayValue(nameBytes, 0));
        builder.add(new ByteArrayValue(dataBytes, 0));
        builder.add(new ByteArrayValue(extraBytes, 0));
        builder.add(new ByteArrayValue(headerBytes, 0));
        builder.add(new ByteArrayValue(footerBytes, 0));

        if (subMessage != null) builder.add(new OptionalField(CopyUtils.copy(subMessage.value)));

        var encoded = new EncodedMessage(builder, false);
        encoded.encodedLength = -1;
        return encoded;
    }
}
