/*
 * Holds a named array of PathPoint entries. The copy constructor deep-copies them, and setPathData
 * either replaces the array with a deep copy or, when the structure matches, overwrites the
 * existing points in place.
 */
package unnamed;

public abstract class VectorPath extends PathBase {
    public PathPoint[] pathData = null;
    public int flags = 0;
    public String pathName;

    public VectorPath() {
    }

    /**
     * Only pathName and pathData are copied; flags keeps its initial 0.
     */
    public VectorPath(VectorPath vectorPath) {
        pathName = vectorPath.pathName;
        pathData = PathDataUtils.deepCopy(vectorPath.pathData);
    }

    public PathPoint[] getPathData() {
        // Returns the live array, so changes made by callers affect this path.
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathPoint[] newData) {
        if (!PathDataUtils.haveSameStructure(this.pathData, newData)) {
            this.pathData = PathDataUtils.deepCopy(newData);
            return;
        }
        // Same structure: copy the values in place.
        PathPoint[] current = this.pathData;
        for (int i = 0; i < newData.length; i++) {
            current[i].type = newData[i].type;
            int j = 0;
            while (true) {
                float[] params = newData[i].params;
                if (j >= params.length) {
                    break;
                }
                current[i].params[j] = params[j];
                j++;
            }
        }
    }
}
