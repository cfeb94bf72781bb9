/*
 * Creates objects for Gson's UnsafeAllocator by calling a stored static method reflectively, after
 * rejecting types for which Value.checkInstantiable reports a reason.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends UnsafeAllocator {
    public final Method factoryMethod;
    public final int typeId;

    public ReflectiveInstantiator(Method factoryMethod, int typeId) {
        this.factoryMethod = factoryMethod;
        this.typeId = typeId;
    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        String reason = Value.checkInstantiable(type);
        // A non-null string is the reason the type cannot be instantiated, and it becomes part of
        // the AssertionError message.
        if (reason != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        }
        // Static factory taking the class and the stored type id.
        return this.factoryMethod.invoke(null, new Object[]{type, Integer.valueOf(this.typeId)});
    }
}
