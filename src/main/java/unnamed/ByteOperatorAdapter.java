package unnamed;

import java.util.function.UnaryOperator;

/** Holds the boxed operator that ByteList.replaceAll applies to each byte. */
public final class ByteOperatorAdapter implements UnaryOperator {
    public final UnaryOperator operator;

    public ByteOperatorAdapter(UnaryOperator operator) {
        this.operator = operator;
    }

    @Override
    public Object apply(Object value) {
        return operator.apply(value);
    }
}
