package unnamed;

/** An action view that hears when its menu item expands or collapses it. */
public interface CollapsibleActionViewCompat {
    void onActionViewExpanded();

    void onActionViewCollapsed();
}
