/*
 * Holds shared header fields and packs them into a fixed 32-byte array with BytePacking: type at
 * offset 0, timestamp at 4, sequence at 12 and checksum at 28, leaving bytes 16 to 27 zero. The
 * copy constructor duplicates all four fields.
 */
package unnamed;

public abstract class PacketHeader {
    public final int type;
    public int sequence = 0;
    public long timestamp = 0L;
    public int checksum = 0;

    public PacketHeader(int type) {
        this.type = type;
    }

    public PacketHeader(PacketHeader src) {
        this.type = src.type;
        this.timestamp = src.timestamp;
        this.sequence = src.sequence;
        this.checksum = src.checksum;
    }

    public byte[] toBytes() {
        byte[] b = new byte[32];
        BytePacking.writeInt(type, 0, b);
        BytePacking.writeLong(b, 4, timestamp);
        BytePacking.writeInt(sequence, 12, b);
        BytePacking.writeInt(checksum, 28, b);
        return b;
    }
}
