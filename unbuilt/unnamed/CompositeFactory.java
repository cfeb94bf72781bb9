package unnamed;

public final class CompositeFactory implements MessageInfoFactory {
    /**
     * Order matters: the first factory whose b accepts a type wins.
     */
    public MessageInfoFactory[] factories;

    // Returns the info from the first factory that supports the type.
    @Override
    public final MessageInfo a(Class type) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.b(type)) {
                return factory.a(type);
            }
        }
        // Also thrown when factories is empty, since no factory can accept the type.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(type.getName()));
    }

    // True when any of the factories supports the type.
    @Override
    public final boolean b(Class type) {
        MessageInfoFactory[] factories = this.factories;
        for (MessageInfoFactory it : factories) {
            if (it.b(type)) {
                return true;
            }
        }
        return false;
    }
}
