/*
 * Declares one operation that registers an activity result contract with a callback and returns
 * the launcher that starts it.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public interface ActivityResultCaller {
    ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback);
}
