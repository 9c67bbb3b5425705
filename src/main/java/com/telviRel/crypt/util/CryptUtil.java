/*
 * Encrypts strings with DES and Base64-encodes the result, and reverses that, using one shared key
 * read once at class load. The two methods are a pair: decrypt only restores text that encrypt
 * produced under the same key value.
 */
package com.telviRel.crypt.util;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 加密解密工具
 *
 */
public class CryptUtil {
    
    private static final Logger S_LOG = LoggerFactory.getLogger(CryptUtil.class);
    /**
     * 加密密钥
     */
    private static final String S_KEY = System.getProperty("crypt.key", "YOUR_DES_KEY");
    /**
     * 算法
     */
    private static final String S_ALGORITHM =  "DES";
    /**
     * 字节编码
     */
    private static final String S_BYTE_ENCODING = "utf-8";
    
    /**
     * 加密
     */
    public static String encrypt(String encryptValue) {
        Base64.Encoder encoder = Base64.getEncoder();
        try {
            SecureRandom random = new SecureRandom();
            
            DESKeySpec desKey = new DESKeySpec(S_KEY.getBytes(S_BYTE_ENCODING));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(S_ALGORITHM);
            SecretKey securekey = keyFactory.generateSecret(desKey);
            
            // The bare algorithm name leaves mode and padding to the provider's default, and
            // decrypt must resolve the same defaults.
            Cipher cipher = Cipher.getInstance(S_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
            byte[] encryptByte = cipher.doFinal(encryptValue.getBytes(S_BYTE_ENCODING));
            
            return encoder.encodeToString(encryptByte);
        } catch (Exception e) {
            S_LOG.error("加密失败, errmsg={}", e.getMessage());
            
            // Any failure, including null input that throws NullPointerException, returns the
            // input unchanged, so callers cannot tell ciphertext from plaintext.
            return encryptValue;
        }
    }
    
    /**
     * 解密
     */
    public static String decrypt(String decryptValue) {
        Base64.Decoder decoder = Base64.getDecoder();
        SecureRandom random = new SecureRandom();
        
        try {
            // Input that is not valid Base64 throws IllegalArgumentException, is caught below, and
            // comes back unchanged.
            byte[] src = decoder.decode(decryptValue);
            DESKeySpec desKey = new DESKeySpec(S_KEY.getBytes(S_BYTE_ENCODING));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(S_ALGORITHM);
            SecretKey securekey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance(S_ALGORITHM);
            
            cipher.init(Cipher.DECRYPT_MODE, securekey, random);
            byte[] decryptByte = cipher.doFinal(src);
            
            return new String(decryptByte, S_BYTE_ENCODING);
        } catch (Exception e) {
            S_LOG.error("解密失败, errmsg={}", e.getMessage());
            
            return decryptValue;
        }
    }

}
