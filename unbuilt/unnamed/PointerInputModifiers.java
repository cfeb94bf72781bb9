/*
 * Helpers that append a suspend pointer-input element to a modifier chain, either from a ready
 * handler or by wrapping a two-argument function in an adapter. The class also holds one shared
 * pointer event built from an empty list.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class PointerInputModifiers {
    public static final PointerEvent EMPTY_STATE;

    static {
        List emptyList = CollectionsKt.emptyList();
        // Built once, at class load, with an empty list and a null second argument, so every user
        // shares the same instance.
        EMPTY_STATE = new PointerEvent(emptyList, null);
    }

    public static final Modifier pointerInput(Modifier modifier, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        // obj is passed as the element's first argument, while null and 6 are passed through
        // unchanged to the element constructor.
        return modifier.then(new SuspendPointerInputElement(obj, null, pointerInputEventHandler, 6));
    }

    public static final Modifier pointerInputFunction(Modifier modifier, Object obj, Function2 function2) {
        // The function is wrapped so both helpers build the same element type from a
        // PointerInputEventHandler.
        PointerInputHandlerAdapter handlerAdapter = new PointerInputHandlerAdapter(function2);
        return modifier.then(new SuspendPointerInputElement(obj, null, handlerAdapter, 6));
    }
}
