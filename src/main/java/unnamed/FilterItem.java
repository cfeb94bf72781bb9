package unnamed;

/** An item that the filters select. */
public interface FilterItem {
}
