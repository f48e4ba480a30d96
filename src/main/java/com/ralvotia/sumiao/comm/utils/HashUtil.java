/*
 * Computes MD5 digests of strings and files and turns them into lowercase hex text. Both
 * getMD5String overloads feed bytes into a MessageDigest and pass the raw 16-byte result to
 * convertToHexString. Failures come back as a null return, not as an exception.
 */
package com.ralvotia.sumiao.comm.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @packageName：com.ralvotia.sumiao.comm.utils
 * @Description: MD5 工具类
 */
public class HashUtil {
    /**
     * A 4-bit nibble value from 0 to 15 indexes this table to get its lowercase hex character.
     */
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String convertToHexString(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            // Masking before the unsigned shift keeps the byte's sign from leaking into the index;
            // for example, byte 0xAB (-85) gives high nibble 10 ('a') and low nibble 11 ('b'), so
            // it appends "ab".
            stringBuilder.append(HEX_DIGITS[(data[i] & 0xf0) >>> 4]);
            stringBuilder.append(HEX_DIGITS[(data[i] & 0x0f)]);
        }
        return stringBuilder.toString();
    }

    /**
     * 计算字符串的MD5值
     *
     * @param hashString -需要计算的数据字符串
     * @return 小写十六进制的MD5字符串, 不支持MD5时返回null
     */
    public static String getMD5String(String hashString) {
        String hashType = "MD5";
        byte[] hashData; // 保存摘要结果的byte数组
        try {
            MessageDigest digest = MessageDigest.getInstance(hashType);
            // getBytes() with no argument encodes with the platform default charset, so the digest
            // is of those bytes.
            digest.update(hashString.getBytes());
            hashData = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        return convertToHexString(hashData);
    }

    //计算文件的md5值, 读取失败时返回null
    public static String getMD5String(File file) {
        MessageDigest messagedigest;
        try {
            messagedigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        int read;
        byte[] buffer = new byte[1024];
        InputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // The loop ends when read returns -1 at end of stream. Only the first read bytes of
            // the buffer are fed in, because the last chunk is usually shorter than 1024.
            while ((read = fileInputStream.read(buffer)) > 0) {
                messagedigest.update(buffer, 0, read);
            }
            return convertToHexString(messagedigest.digest());
        } catch (Exception e) {
            return null;
        } finally {
            // The stream is null if the FileInputStream constructor threw, so this check is needed
            // before closing.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
