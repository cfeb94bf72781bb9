/*
 * Tests CompositeFactory, which consults an array of ConverterRegistry instances, and the
 * continuation-byte check of Utf8Validation. Each stub from registry claims exactly one class in
 * supports. Its findConverter returns a fixed ConverterInfo whatever class is asked for, so
 * assertSame shows which registry answered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtobufRuntimePiecesTest {
    private static ConverterRegistry registry(Class<?> supported, ConverterInfo info) {
        return new ConverterRegistry() {
            @Override
            public ConverterInfo findConverter(Class classType) {
                return info;
            }

            @Override
            public boolean supports(Class classType) {
                return classType == supported;
            }
        };
    }

    @Test
    public void theFirstFactoryThatSupportsATypeAnswersForIt() {
        ConverterInfo strings = new ConverterInfo() {};
        ConverterInfo integers = new ConverterInfo() {};
        ConverterInfo laterStrings = new ConverterInfo() {};
        CompositeFactory factory = new CompositeFactory();
        // The third registry also claims String, so getting strings rather than laterStrings shows
        // the earliest supporting registry wins.
        factory.factories = new ConverterRegistry[] {
            registry(String.class, strings), registry(Integer.class, integers), registry(String.class, laterStrings)};

        assertSame(strings, factory.findConverter(String.class));
        assertSame(integers, factory.findConverter(Integer.class));
        assertTrue(factory.supports(Integer.class));
        assertFalse(factory.supports(Long.class));
    }

    @Test
    public void aTypeNoFactorySupportsIsRefused() {
        CompositeFactory factory = new CompositeFactory();
        factory.factories = new ConverterRegistry[] {registry(String.class, new ConverterInfo() {})};

        UnsupportedOperationException e =
                assertThrows(UnsupportedOperationException.class, () -> factory.findConverter(Long.class));
        // Only the end of the message is checked, so its wording before the class name is free to
        // change.
        assertTrue(e.getMessage().endsWith("java.lang.Long"));
    }

    @Test
    public void onlyBytesOfTheForm10xxxxxxAreContinuations() {
        for (int b = 0; b < 256; b++) {
            // Covers all 256 byte values, whose (byte) casts turn 128 to 255 into negatives. Only
            // 0x80 to 0xBF, of the form 10xxxxxx, are continuations; 0x7F and 0xC0 are not. The
            // hex message names any failing byte.
            assertEquals(Integer.toHexString(b), b < 0x80 || b > 0xBF, Utf8Validation.isNotContinuation((byte) b));
        }
    }
}
