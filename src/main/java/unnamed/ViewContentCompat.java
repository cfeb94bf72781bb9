/*
 * Static bridges between the compat content payload and the platform View content-receiving API,
 * converting the payload to a ContentInfo and back.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
   public static String[] getReceiveMimeTypes(View view) {
      return view.getReceiveContentMimeTypes();
   }

   public static ClipContentCompat performReceiveContent(View view, ClipContentCompat payload) {
      ContentInfo info = payload.compat.toContentInfo();
      Objects.requireNonNull(info);
      ContentInfo received = view.performReceiveContent(info);
      ClipContentCompat result;
      // The platform returns the content the view did not consume. null means all of it was taken;
      // the same object means none was, so the original payload is returned; anything else is
      // wrapped anew.
      if (received == null) {
         result = null;
      } else if (received == info) {
         result = payload;
      } else {
         result = new ClipContentCompat(new ContentInfoHolder(received));
      }

      return result;
   }
}
