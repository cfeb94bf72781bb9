/*
 * Collects Boolean values: false, or an invalid session, resets the session; true with a valid
 * session applies the source's current value and shape state to the store through ComposeUtils.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmitCollector implements ValueCollector {
    public final StateHolder session;
    public final ChangeStore store;
    public final ContentShape source;
    public final InputConfig sink;

    public EmitCollector(StateHolder stateHolder, ChangeStore changeStore, ContentShape contentShape, InputConfig inputConfig) {
        this.session = stateHolder;
        this.store = changeStore;
        this.source = contentShape;
        this.sink = inputConfig;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // isValid is checked only when value is true; a non-Boolean value throws
        // ClassCastException and a null one NullPointerException.
        if (!((Boolean) value).booleanValue() || !this.session.isValid()) {
            ComposeUtils.resetSession(this.session);
        } else {
            ComposeUtils.applyChange(this.store, this.session, this.source.currentValue(), this.sink, this.source.shapeState);
        }
        return Unit.INSTANCE;
    }
}
