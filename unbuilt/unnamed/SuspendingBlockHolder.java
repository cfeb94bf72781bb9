package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SuspendingBlockHolder extends InfoFunctionHolder implements ElementMarker {

    public final Function3 block;

    public SuspendingBlockHolder(Function1 infoFunction, Function3 block) {
        super(infoFunction);
        this.block = block;
    }
}
