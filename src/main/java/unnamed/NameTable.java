package unnamed;

/** Twelve names, one per slot, in slot order. */
public final class NameTable {
    public final int flags;
    public String first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth;

    public NameTable(int flags) {
        this.flags = flags;
    }
}
