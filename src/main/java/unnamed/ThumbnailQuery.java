/*
 * Looks up a thumbnail file path in the MediaStore for a content Uri. Kind 0 queries image
 * thumbnails and any other kind queries video thumbnails, and the raw Cursor is returned to the
 * caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery implements ThumbnailSource {
    public static final String[] IMAGE_PROJECTION = {"_data"};
    public static final String[] VIDEO_PROJECTION = {"_data"};
    public final int kind;
    public final ContentResolver resolver;

    public ThumbnailQuery(ContentResolver contentResolver, int i) {
        this.kind = i;
        this.resolver = contentResolver;
    }

    @Override // unnamed.ThumbnailSource
    public final Cursor queryThumbnail(Uri uri) {
        switch (this.kind) {
            case 0:
                // The Uri's last path segment is used as the media row id, so a Uri ending in /42
                // matches image_id = 42; kind = 1 in the selection limits rows to that one
                // thumbnail kind. ContentResolver.query may return null, and a returned cursor
                // must be closed by the caller.
                return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, "kind = 1 AND image_id = ?", new String[] {uri.getLastPathSegment()}, null);
            default:
                return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, "kind = 1 AND video_id = ?", new String[] {uri.getLastPathSegment()}, null);
        }
    }
}
