package unnamed;

public interface TaskHandler
{
	void bind(LoadPriority pipeline, LoadCallback config);

	Class getTargetClass();

	void cleanup();

	void cancel();

	DataOrigin getConfig();
}
