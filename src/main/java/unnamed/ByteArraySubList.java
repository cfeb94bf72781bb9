package unnamed;

/** A sub-list of a ByteArrayList; its iterator reads the list's array directly. */
public final class ByteArraySubList extends SubListView {
    public final ByteArrayList arrayList;

    public ByteArraySubList(ByteArrayList arrayList, int from, int to) {
        super(arrayList, from, to);
        this.arrayList = arrayList;
    }

    @Override
    public ByteListIterator listIterator(int index) {
        checkInsertIndex(index);
        return new ByteCursor(this, index, 1);
    }
}
