/*
 * Bridges MutableState's boxed getValue and setValue to float accessors. Implementors must be
 * MutableFloatStateImpl, and setValue narrows any Number with floatValue.
 */
package unnamed;

public interface FloatValueAccessor extends MutableState, FloatState {
    @Override
    default Object getValue() {
        return ((MutableFloatStateImpl) this).getFloatValue();
    }

    @Override
    default void setValue(Object obj) {
        ((MutableFloatStateImpl) this).setFloatValue(((Number) obj).floatValue());
    }
}
