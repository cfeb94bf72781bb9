package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * Key parameters that belong to a parameter set: the set, and whether the key is private.
 */
public abstract class PayloadBase extends AsymmetricKeyParameter {
    public final PayloadKind kind;

    protected PayloadBase(PayloadKind kind, boolean isPrivate) {
        super(isPrivate);
        this.kind = kind;
    }
}
