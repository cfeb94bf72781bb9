/*
 * Presents a platform ContentInfo as a ContentPayload; each accessor delegates to the wrapped
 * object, and nothing else is stored.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** A ContentPayload over the platform's ContentInfo (API 31 and later). */
public final class ContentInfoHolder implements ContentPayload {
    public final ContentInfo info;

    public ContentInfoHolder(ContentInfo info) {
        this.info = info;
    }

    /**
     * Returns the wrapped object itself, not a rebuilt one, so callers share it.
     */
    @Override
    public ContentInfo toContentInfo() {
        return info;
    }

    @Override
    public ClipData getClip2() {
        return info.getClip();
    }

    @Override
    public int getSource() {
        return info.getSource();
    }

    @Override
    public int getFlags2() {
        return info.getFlags();
    }
}
