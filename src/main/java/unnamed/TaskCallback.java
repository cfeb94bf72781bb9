/*
 * Reports a wrapped task's failure with its error, or its success with its result.
 */
package unnamed;

public interface TaskCallback {
    void onFailure(TaskWrapper taskWrapper, Exception error, TaskHandler handler, DataSource source);

    void onSuccess(TaskWrapper taskWrapper, Object result, TaskHandler handler, DataSource source, TaskWrapper onGoingBestTaskWraper);
}
