package unnamed;

/** Nine names, one per slot, in slot order. */
public final class NameMapping {
    public String first, second, third, fourth, fifth, sixth, seventh, eighth, ninth;
}
