package unnamed;

public abstract class DefaultValues2
{
	public static final ByteSequence empty;

	static
	{
		// Reading the constant makes sure ByteSequence is initialized first.
		ByteSequence emptySequence = ByteSequence.EMPTY;
		empty = ByteSequenceFactory.encode("");
	}
}
