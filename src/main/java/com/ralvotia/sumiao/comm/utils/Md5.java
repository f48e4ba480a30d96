/*
 * Hashes the UTF-8 bytes of a string with MessageDigest "MD5" and renders the 16-byte digest as 32
 * lowercase hex characters.
 */
package com.ralvotia.sumiao.comm.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string, as lowercase hex.
 */
public class Md5 {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so a byte of -1 prints as "ff"
                // rather than a negative value.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
