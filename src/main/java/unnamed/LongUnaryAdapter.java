package unnamed;

import java.util.function.LongUnaryOperator;
import java.util.function.UnaryOperator;

/** Applies a boxed operator to longs; it must return a Long. */
public final class LongUnaryAdapter implements LongUnaryOperator {
    public final UnaryOperator operator;

    public LongUnaryAdapter(UnaryOperator operator) {
        this.operator = operator;
    }

    @Override
    public long applyAsLong(long value) {
        return (Long) operator.apply(value);
    }
}
