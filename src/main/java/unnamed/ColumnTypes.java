package unnamed;

/** Maps a binder column to its slot in the target; columns are numbered as the slots. */
public final class ColumnTypes {
    private ColumnTypes() {
    }

    public static int toTargetType(int column) {
        return column;
    }
}
