/*
 * Builder for Tink's shaded protobuf lite messages. It keeps a default instance and a working
 * instance created from it with p(), merges through the schema registry, and produces results with
 * buildPartial or the checked build. ensureMutable swaps in a fresh copy of the working instance
 * when m() is false. copyBuilder starts a new builder from the current partial result.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.UninitializedMessageException;

public abstract class TinkProtoBuilder implements MessageBuilder, Cloneable {
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite defaultInstance;
    public com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite instance;

    public TinkProtoBuilder(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Rejects a default instance for which m() is true.
        if (defaultInstance.m()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = defaultInstance.p();
    }

    public static void mergeFrom(Object destination, Object source) {
        // Looks up the schema by the destination's runtime class and merges source into
        // destination.
        SchemaRegistry.INSTANCE.schemaFor(destination.getClass()).mergeFrom(destination, source);
    }

    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite build() {
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite result = buildPartial();
        result.getClass();
        // build throws UninitializedMessageException when l(result, true) is false. buildPartial
        // skips this check.
        if (com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.l(result, true)) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite buildPartial() {
        // When m() is false, the working instance is returned as is. Otherwise the schema's
        // makeImmutable and then n() run on it before it is returned.
        if (!this.instance.m()) {
            return this.instance;
        }
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message = this.instance;
        message.getClass();
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        message.n();
        return this.instance;
    }

    public final void ensureMutable() {
        if (this.instance.m()) {
            return;
        }
        // Merges into a new instance made from the default, so the previous working instance,
        // which buildPartial may have handed out, is not changed by later edits.
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite copy = this.defaultInstance.p();
        mergeFrom(copy, this.instance);
        this.instance = copy;
    }

    public final TinkProtoBuilder copyBuilder() {
        TinkProtoBuilder o = this.defaultInstance.o();
        // The new builder starts from the same object that buildPartial returned here.
        o.instance = buildPartial();
        return o;
    }
}
