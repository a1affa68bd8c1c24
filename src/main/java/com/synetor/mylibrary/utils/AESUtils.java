/*
 * Has one static method, which reads the key and the IV from EncryptInterceptor on every call.
 */
package com.synetor.mylibrary.utils;

import android.util.Base64;

import com.synetor.mylibrary.http.EncryptInterceptor;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密：AES/CBC/PKCS5Padding
 * 公钥（EncryptInterceptor.getPublicKey，16字节）为密钥，动态key（EncryptInterceptor.getPrivateKey，16字节）为向量，
 * 结果为 Base64(动态key + 密文)，服务端取前16字节为向量解密
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String content) throws Exception {
        // Read once and used for both cipher.init and the prefix, so the two always match.
        byte[] iv = EncryptInterceptor.getPrivateKey();
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(EncryptInterceptor.getPublicKey(), "AES"), new IvParameterSpec(iv));
        // PKCS5 padding fills whole 16-byte blocks: 5 UTF-8 bytes give 16 bytes of ciphertext and
        // 16 give 32, so the result is 16 bytes longer than that.
        byte[] encrypted = cipher.doFinal(content.getBytes("UTF-8"));
        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        // NO_WRAP keeps the output on one line.
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }
}
