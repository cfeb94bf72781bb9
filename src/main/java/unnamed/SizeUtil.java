package unnamed;

/** Sizes that the spliterators report. */
public final class SizeUtil {
    private SizeUtil() {}

    public static long sizeOf(LinkedLongSet set) {
        return set.count;
    }
}
