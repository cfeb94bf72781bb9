/*
 * Each call to a() wraps whatever source.a() returns in a new HandleHolder with the tag 11.
 */
package unnamed;

public final class HandleSupplier implements com.google.android.libraries.navigation.internal.alr.f {
    public final com.google.android.libraries.navigation.internal.xk.i source;

    public HandleSupplier(com.google.android.libraries.navigation.internal.xk.i source) {
        this.source = source;
    }

    @Override
    public final Object a() {
        com.google.android.libraries.navigation.internal.xk.h handle = this.source.a();
        return new HandleHolder(handle, 11);
    }
}
