/*
 * Immutable layout measure result holding a width, a height, an alignment-line map and a placement
 * block, all returned to the layout system as given.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureResult implements androidx.compose.ui.layout.MeasureResult {
    public final Map alignmentLines;
    public final Function1 placementBlock;
    public final int height;
    public final int width;

    /**
     * Arguments come as width, then height, then alignment lines, then the placement block.
     */
    public MeasureResult(int i, int i2, Map map, Function1 function1) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.placementBlock = function1;
    }

    @Override // unnamed.LayoutResult
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    public final Function1 getPlacementBlock() {
        return this.placementBlock;
    }

    @Override // unnamed.LayoutResult
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.LayoutResult
    public final int getWidth() {
        return this.width;
    }

    /**
     * Does nothing; the only placement logic this object holds is the block returned by
     * getPlacementBlock.
     */
    @Override // unnamed.LayoutResult
    public final void placeChildren() {
    }
}
