/*
 * Encrypts each command-line argument with CryptUtil, decrypts the result, and prints the input,
 * ciphertext and decrypted text.
 */
package com.telviRel.crypt.util;

/**
 * 示例: 对每个参数加密后再解密
 */
public class CryptUtilExample {

    public static void main(String[] args) {
        for (String value : args) {
            String encrypted = CryptUtil.encrypt(value);
            System.out.println(value + " -> " + encrypted + " -> " + CryptUtil.decrypt(encrypted));
        }
    }

}
