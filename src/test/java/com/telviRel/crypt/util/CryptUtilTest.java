/*
 * JUnit checks of CryptUtil: round trips of ASCII and Chinese text, decoding an earlier
 * ciphertext, input handed back on failure, and a key set through crypt.key.
 */
package com.telviRel.crypt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;
import org.slf4j.LoggerFactory;

public class CryptUtilTest {

    @Test
    public void encryptThenDecryptGivesInputBack() {
        for (String value : new String[] {"hello", "你好"}) {
            String encrypted = CryptUtil.encrypt(value);
            // Ciphertext must differ from the input, so returning the text unchanged fails.
            assertNotEquals(value, encrypted);
            assertEquals(value, CryptUtil.decrypt(encrypted));
        }
    }

    @Test
    public void decryptsValueStoredEarlier() {
        // A fixed ciphertext stored earlier must still decrypt to the same text.
        assertEquals("你好", CryptUtil.decrypt("RteqoXPTq0E="));
    }

    @Test
    public void failureHandsInputBack() {
        // Strings that are not valid ciphertext come back unchanged rather than raising an error.
        assertEquals("abcd", CryptUtil.decrypt("abcd"));
        assertEquals("hello", CryptUtil.decrypt("hello"));
        assertNull(CryptUtil.encrypt(null));
    }

    @Test
    public void keyComesFromSetting() throws Exception {
        String withDefaultKey = CryptUtil.encrypt("hello");
        System.setProperty("crypt.key", "otherkey");
        // With a null parent, a fresh CryptUtil is loaded and initialised after crypt.key is set.
        URL[] classpath = {CryptUtil.class.getProtectionDomain().getCodeSource().getLocation(),
            LoggerFactory.class.getProtectionDomain().getCodeSource().getLocation()};
        try (URLClassLoader loader = new URLClassLoader(classpath, null)) {
            Method encrypt = loader.loadClass(CryptUtil.class.getName()).getMethod("encrypt", String.class);
            assertNotEquals(withDefaultKey, encrypt.invoke(null, "hello"));
        } finally {
            // Later tests then see no crypt.key setting again.
            System.clearProperty("crypt.key");
        }
    }

}
