/*
 * Message type with one shared default instance, built and passed to zbuf.zbD with the class once
 * when the class loads; zbb answers numbered requests with that instance, new instances or
 * builders.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbee;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbeh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbek;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

final public class TextBundleMessage extends zbuf implements zbvn
{
	private int flags;
	private zbeh blockInfo;
	private zbek layoutAttributes;
	private zbee textItems;
	private static final TextBundleMessage DEFAULT_INSTANCE;

	static
	{
		TextBundleMessage textBundleMessage = new TextBundleMessage();
		DEFAULT_INSTANCE = textBundleMessage;
		zbuf.zbD(TextBundleMessage.class, textBundleMessage);
	}

	@Override
	public final Object zbb(int method, Object p1, Object p2)
	{
		// Subtracting 1 shifts the selector: method 1 yields byte 1, 3 the zbA result, 4 a fresh
		// instance, 5 a builder over the default, 6 the default itself; 2 and anything else yield
		// null.
		switch (method - 1)
		{
			case 0:
				return (byte) 1;
			case 2:
				Object[] objArr = {"", "", "", ""};
				return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
			case 3:
				return new TextBundleMessage();
			case 4:
				return new TextBundleBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
}
