package unnamed;

/** 
 * Observes values that are remembered in a composition.
 */
public interface RememberObserver {
	/**
	 * The value has been remembered by the composition.
	 */
	void onRemembered();

	/**
	 * The value has been forgotten by the composition.
	 */
	void onForgotten();

	/**
	 * The value was abandoned by the composition.
	 */
	void onAbandoned();
}
