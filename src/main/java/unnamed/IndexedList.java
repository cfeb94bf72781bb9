package unnamed;

/** A list of ints read by position. */
public interface IndexedList {
    int size();

    int intAt(int index);
}
