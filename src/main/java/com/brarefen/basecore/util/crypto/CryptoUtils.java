/*
 * Encrypts strings with AES in CBC mode into lowercase hex, and reverses that. Both directions
 * build the same key by hashing a fixed code and salt with MD5, use the first 24 hex characters as
 * key bytes, and use an IV of sixteen zero bytes, so decrypt expects the output of encrypt.
 * Failures are logged and return null instead of throwing.
 */
package com.brarefen.basecore.util.crypto;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * AES/CBC/PKCS7Padding 加密
     *
     * @param str 明文
     */
    public static String encrypt(String str) {
        if (str == null) return null;

        try {
            String mkey = md5("123", "YOUR_KEY_SALT");
            // md5 returns an empty string on failure, which would make substring throw, so this
            // returns null first.
            if (mkey.isEmpty()) return null;
            // md5 gives 32 hex characters; the first 24 ASCII characters become 24 key bytes, so
            // the cipher runs as AES-192.
            String key=mkey.substring(0, 24);
            byte[] ivMar = new byte[16];
            IvParameterSpec iv = new IvParameterSpec(ivMar);

            // Android keySpec
            byte[] raw = key.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");

            // get Cipher object
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // initialize AES chiper with key and iv
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            // PKCS7 padding rounds up to whole 16-byte blocks, so a 5-byte UTF-8 input yields 16
            // bytes, or 32 hex characters.
            byte[] encrypt = cipher.doFinal(str.getBytes("UTF-8"));
            // byte[] to hex string
            return bytesToHex(encrypt);
        } catch (Exception e) {
            Log.d("AESDecrypt", "error:" + e.getMessage());
        }
        return null;
    }

    /**
     * byte to hex string
     *
     * @param b
     */
    public static String bytesToHex(byte[] b) {
        String s = "";
        for (int i = 0; i < b.length; i++) {
            // Masking to 0..255 avoids sign extension; single digits are zero-padded so each byte
            // is two characters, e.g. 0x0A becomes 0a.
            String str = Integer.toHexString(b[i] & 0xFF);
            if (str.length() == 1) {
                s += ("0" + str);
            } else {
                s += str;
            }
        }
        return s;
    }

    /**
     * AES/CBC/PKCS7Padding 解密
     *
     */
    public static String decrypt(String str) {
        try {
            String mkey = md5("123", "YOUR_KEY_SALT");
            if (mkey.isEmpty()) return null;
            String key=mkey.substring(0, 24);

            // Android keySpec
            byte[] raw = key.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");

            // get Cipher object
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // initialize AES chiper with key and iv
            cipher.init(Cipher.DECRYPT_MODE, keySpec,  new IvParameterSpec(new byte[16]));
            // A null or non-hex input throws inside hexToBytes and lands in the catch, so the
            // method returns null.
            byte[] encrypt = cipher.doFinal(hexToBytes(str));
            // decode bytes as UTF-8
            return new String(encrypt, "UTF-8");
        } catch (Exception e) {
            Log.d("AESDecrypt", "error:" + e.getMessage());
        }
        return null;
    }


    /**
     * MD5加密
     */
    public static String md5(String code, String key) {
        // A null or empty code short-circuits to an empty string, which encrypt and decrypt treat
        // as failure.
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest((code + key).getBytes());
            return bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Convert hex string to byte[]
     *
     * @param hexString the hex string
     * @return byte[]
     */
    public static byte[] hexToBytes(String hexString) {
        hexString = hexString.trim().replace(" ", "").toUpperCase(Locale.US);
        // An odd-length string drops its last character, e.g. "abc" yields the single byte 0xAB;
        // Integer.decode throws on any pair that is not hex.
        int length = hexString.length() / 2;
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (Integer.decode("0x" + hexString.substring(pos, pos + 2)) & 0xFF);
        }
        return d;
    }
}
