/*
 * Round-trips text through Encrypt2's encode modes 1 and 2 and its compress modes 1 and 0, needing
 * no Android runtime.
 */
package com.synodex.encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class Encrypt2Test {
    /**
     * Chinese characters check that non-ASCII text survives the UTF-8 conversions.
     */
    private static final String TEXT = "{\"a\":\"设备 460011234567890\"}";

    @Test
    public void encodedTextDecodesBackInBothModes() throws Exception {
        for (String mode : new String[]{"1", "2"}) {
            String encoded = Encrypt2.encode(TEXT, mode);
            assertNotEquals(TEXT, encoded);
            assertEquals(TEXT, Encrypt2.decode(encoded, mode));
        }
    }

    @Test
    public void compressedTextDecompressesBackGzippedOrPlain() {
        // Mode 1 is expected to gzip and mode 0 to write the text plainly.
        for (String mode : new String[]{"1", "0"}) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Encrypt2.compress(out, TEXT, mode);
            assertEquals(TEXT, Encrypt2.decompress(new ByteArrayInputStream(out.toByteArray()), mode));
        }
        ByteArrayOutputStream gzip = new ByteArrayOutputStream();
        Encrypt2.compress(gzip, TEXT, "1");
        // 0x1f 0x8b is the gzip header, proving mode 1 really gzips rather than only
        // round-tripping.
        assertEquals(0x1f, gzip.toByteArray()[0] & 0xff);
        assertEquals(0x8b, gzip.toByteArray()[1] & 0xff);
    }
}
