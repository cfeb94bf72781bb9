package unnamed;

public final class VersionedRecord extends Message2
{
    public final int majorVersion;
    public final int minorVersion;
    public final Payload payload;
    public final VarintField version;
    
    /**
     * New records always carry version 0. Only the parsing constructor takes the version from
     * input.
     */
    public VersionedRecord(final int majorVersion, final int minorVersion, final Payload payload) {
        this.version = new VarintField(0L);
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.payload = payload;
    }
    
    /**
     * The sequence must hold version, major, minor and payload at indexes 0 to 3, in that order.
     * Later elements are ignored.
     */
    public VersionedRecord(SequenceSource sequence)
    {
		version = VarintField.getInstance(sequence.getObjectAt(0));
		majorVersion = VarintField.getInstance(sequence.getObjectAt(1)).intValue();
		minorVersion = VarintField.getInstance(sequence.getObjectAt(2)).intValue();
		payload = Payload.getInstance(sequence.getObjectAt(3));
	}

    /**
     * An existing instance is returned as is and null maps to null. Anything else is parsed as a
     * sequence.
     */
    public static VersionedRecord getInstance(final Object record) {
        if (record instanceof VersionedRecord) {
            return (VersionedRecord)record;
        }
        if (record != null) {
            return new VersionedRecord(SequenceSource.getInstance(record));
        }
        return null;
    }
    
    @Override
    public final MessageOutput toASN1Primitive() {
        final MessageBuilder vector = new MessageBuilder();
        // The encoding order matches the indexes read by the parsing constructor, so the output
        // parses back to the same fields.
        vector.add(this.version);
        vector.add(new VarintField(this.majorVersion));
        vector.add(new VarintField(this.minorVersion));
        vector.add(this.payload);
        final EncodedMessage message = new EncodedMessage(vector, false);
        // Length not computed yet
        message.cachedLength = -1;
        return message;
    }
}
