package unnamed;

public interface MultiWindowModeListenerRegistry {
    /**
     * Add a listener to observe multi window mode changes
     *
     * @param listener listener to observe multi window mode changes
     */
    void addOnMultiWindowModeChangedListener(MultiWindowModeListener listener);

    /**
     * Remove previously added listeners to observe multi window mode changes
     *
     * @param listener listener to remove
     */
    void removeOnMultiWindowModeChangedListener(MultiWindowModeListener listener);
}
