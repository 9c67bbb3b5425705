package com.telviRel.crypt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CryptUtilTest {

    @Test
    public void encryptThenDecryptGivesInputBack() {
        for (String value : new String[] {"hello", "你好"}) {
            String encrypted = CryptUtil.encrypt(value);
            assertNotEquals(value, encrypted);
            assertEquals(value, CryptUtil.decrypt(encrypted));
        }
    }

    @Test
    public void decryptsValueStoredEarlier() {
        assertEquals("你好", CryptUtil.decrypt("RteqoXPTq0E="));
    }

    @Test
    public void failureHandsInputBack() {
        assertEquals("abcd", CryptUtil.decrypt("abcd"));
        assertNull(CryptUtil.encrypt(null));
    }

}
