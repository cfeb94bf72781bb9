/*
 * Wraps a ByteStringValue as a non-composite MessageOutput: length and content equality come from
 * the wrapped value, the hash is the bitwise complement of ByteArrays.hash over its contents, and
 * encoding writes tag 7 followed by the raw contents. Both conversions, toCanonical and toCompact,
 * return this object unchanged.
 */
package unnamed;

import java.io.IOException;

public final class DelegatingValue extends MessageOutput {
  public final ByteStringValue delegate;

  public DelegatingValue(ByteStringValue messageObject) {
    this.delegate = messageObject;
  }

  @Override
  public boolean isComposite() {
    return false;
  }

  @Override
  public int encodedLength(boolean isHeap) {
    return delegate.encodedLength(isHeap);
  }

  @Override
  public MessageOutput toCanonical() {
    // getClass only makes a null delegate fail here with NullPointerException.
    delegate.getClass();
    return this;
  }

  @Override
  public MessageOutput toCompact() {
    delegate.getClass();
    return this;
  }

  @Override
  public int hashCode() {
    return ~ByteArrays.hash(delegate.contents);
  }

  @Override
  public boolean contentEquals(MessageOutput arg) {
    // Only another DelegatingValue can match; any other MessageOutput, even one with the same
    // bytes, compares unequal.
    if (!(arg instanceof DelegatingValue)) {
      return false;
    }
    DelegatingValue delegatingValue = (DelegatingValue) arg;
    return delegate.contentEquals(delegatingValue.delegate);
  }

  @Override
  public void encodeTo(ValueWriter output, boolean isHeap) throws IOException {
    output.writeTag(7, isHeap);
    output.writeContents(25, false, delegate.contents);
  }

}
