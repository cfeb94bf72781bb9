/*
 * A Compose Modifier.Element that holds a Function3 block in a public field and hands the
 * inspector-info function to InspectorValueInfo for the layout inspector.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorValueInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SuspendingBlockHolder extends InspectorValueInfo implements Modifier.Element {

    public final Function3 block;

    public SuspendingBlockHolder(Function1 infoFunction, Function3 block) {
        super(infoFunction);
        this.block = block;
    }
}
