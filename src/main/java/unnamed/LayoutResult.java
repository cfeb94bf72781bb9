package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The size a layout measured to, its alignment lines and how it places its children. */
public interface LayoutResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    Function1 getPlacementBlock();

    void placeChildren();
}
