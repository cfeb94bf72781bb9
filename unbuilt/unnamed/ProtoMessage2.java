/*
 * Builder subclass whose default instance is the inherited defaultInstance field, and whose clone
 * delegates to copyBuilder.
 */
package unnamed;

public final class ProtoMessage2 extends TinkProtoBuilder
	implements MessageBuilderType
{
	public ProtoMessage2(com.google.crypto.tink.shaded.protobuf.e d)
	{
		super(d);
	}

	@Override
	public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType()
	{
		return defaultInstance;
	}

	@Override
	public final Object clone()
	{
		return copyBuilder();
	}
}
