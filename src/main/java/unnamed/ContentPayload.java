/*
 * Exposes content as a ContentInfo, together with its clip, source and flags.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    ContentInfo toContentInfo();

    ClipData getClip2();

    int getSource();

    int getFlags2();
}
