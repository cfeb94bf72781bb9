/*
 * Writes Encodable objects into a ByteArrayOutputStream by having each object's encoder write into
 * this writer with the flag true. self returns this same writer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class RecursiveWriter extends StreamWriter {
    public RecursiveWriter(ByteArrayOutputStream out) {
        super(out);
    }

    @Override
    public final RecursiveWriter self() {
        return this;
    }

    @Override
    public final void writeOne(Encodable object) throws IOException {
        object.encoder().writeTo(this, true);
    }

    @Override
    public final void writeAll(Holder[] object) throws IOException {
        // Holders are unwrapped and written in array order; an empty array writes nothing.
        for (Holder ord : object) {
            ord.unwrap().encoder().writeTo(this, true);
        }
    }

    @Override
    public final void writeArray(Encodable[] object) throws IOException {
        for (Encodable item : object) {
            item.encoder().writeTo(this, true);
        }
    }
}
