/*
 * Converts text to Base64 of its UTF-8 bytes and back; decode throws IllegalArgumentException on
 * text that isn't valid Base64.
 */
package com.synodex.encrypt;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** mode "1": Base64 of the UTF-8 bytes */
public class Base64Codec {

    public static String encode(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String s) {
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }
}
