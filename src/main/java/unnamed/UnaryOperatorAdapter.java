package unnamed;

import java.util.function.UnaryOperator;

/** Holds the boxed operator that ShortList.replaceAll applies to each short. */
public final class UnaryOperatorAdapter implements UnaryOperator {
    public final UnaryOperator operator;

    public UnaryOperatorAdapter(UnaryOperator operator) {
        this.operator = operator;
    }

    @Override
    public Object apply(Object value) {
        return operator.apply(value);
    }
}
