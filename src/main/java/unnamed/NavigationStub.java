/*
 * Concrete class that only forwards its constructor argument to the superclass constructor and
 * adds no members.
 */
package unnamed;

import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.android.libraries.navigation.internal.akd.cx;

public final class NavigationStub
	extends az
	implements cx
{
    public NavigationStub(bg source)
    {
        super(source);
    }
}
