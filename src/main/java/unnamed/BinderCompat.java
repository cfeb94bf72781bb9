package unnamed;

/** Stores a value in a slot of a vector, growing it as needed. */
public final class BinderCompat {
    private BinderCompat() {
    }

    public static void bind(Vector target, int slot, Object value) {
        while (target.values.size() <= slot) {
            target.values.add(null);
        }
        target.values.set(slot, value);
    }
}
