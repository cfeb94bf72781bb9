package unnamed;

public final class ShortArrayWrapper extends BaseArrayValue {
    public final short[] values;

    public ShortArrayWrapper(short[] values) {
        super(true);
        this.values = DensityFactory.copyOf(values);
    }
}
