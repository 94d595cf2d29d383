package com.synodex.encrypt;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** mode "1": Base64 of the UTF-8 bytes */
public class Kode1 {

    public static String e(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String d(String s) {
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }
}
