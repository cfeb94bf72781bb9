/*
 * Contract for binding a priority and callback, plus cancel and cleanup.
 */
package unnamed;

public interface TaskHandler
{
	void bind(LoadPriority pipeline, FetchCallback config);

	Class getTargetClass();

	void cleanup();

	void cancel();

	DataSource getConfig();
}
