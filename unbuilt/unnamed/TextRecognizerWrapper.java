/*
 * Subclass of zbtz that also declares zbvn and passes its zbuf source straight to the superclass
 * constructor, adding no members.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerWrapper extends zbtz implements zbvn {
   public TextRecognizerWrapper(zbuf source) {
      super(source);
   }
}
