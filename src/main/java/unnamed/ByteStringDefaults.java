package unnamed;

import okio.ByteString;

public abstract class ByteStringDefaults
{
	public static final ByteString empty;

	static
	{
		// Reading the constant makes sure ByteSequence is initialized first.
		ByteString emptySequence = ByteString.EMPTY;
		empty = ByteString.encodeUtf8("");
	}
}
