package unnamed;

/** A text context-menu item that is shown by its title (ComposableLambda kind 1 reads it). */
public final class TitledItem {
    public final String title;

    public TitledItem(String title) {
        this.title = title;
    }
}
