/*
 * Encrypts UTF-8 text with DES under a fixed key and carries the cipher bytes as Base64 text;
 * decode reverses both steps and throws on bad Base64 or bad padding.
 */
package com.synodex.encrypt;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** mode "2": DES (ECB, PKCS5 padding), Base64 text */
public class DesCodec {
    private static final String KEY = "www.vendor.example";

    public static String encode(String s) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(s.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    public static String decode(String s) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(s));
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * A new Cipher is built on every call, so no cipher state is shared between calls; DESKeySpec
     * uses the first 8 key bytes.
     */
    private static Cipher cipher(int mode) throws Exception {
        DESKeySpec spec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        return cipher;
    }
}
