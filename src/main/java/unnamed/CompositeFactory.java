package unnamed;

public final class CompositeFactory implements ConverterRegistry {
    /**
     * Order matters: the first factory whose supports accepts a type wins.
     */
    public ConverterRegistry[] factories;

    // Returns the info from the first factory that supports the type.
    @Override
    public final ConverterInfo findConverter(Class type) {
        for (ConverterRegistry factory : this.factories) {
            if (factory.supports(type)) {
                return factory.findConverter(type);
            }
        }
        // Also thrown when factories is empty, since no factory can accept the type.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(type.getName()));
    }

    // True when any of the factories supports the type.
    @Override
    public final boolean supports(Class type) {
        for (ConverterRegistry it : this.factories) {
            if (it.supports(type)) {
                return true;
            }
        }
        return false;
    }
}
