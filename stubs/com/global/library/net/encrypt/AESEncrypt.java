// Stand-in for the maker's AESEncrypt (com.global.library.net.encrypt, not served): AES (ECB, PKCS5 padding) with
// a 16-character key, the cipher text in Base64.
package com.global.library.net.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {
    public static final String key = "gl0bal1ive2m4tch";

    public String encrypt(String content, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }
}
