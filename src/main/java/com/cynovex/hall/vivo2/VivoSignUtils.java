/*
 * Computes the payment signature as an MD5 hex digest. Non-empty parameters other than signature
 * and signMethod are sorted by key and joined as key=value with &. Then "&" and the MD5 of the key
 * are appended, and the whole string is hashed again. Example: {b=2, a=1, signature=x} with key k
 * hashes "a=1&b=2&" + md5("k").
 */
package com.cynovex.hall.vivo2;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

/**
 * vivo支付签名
 */
public class VivoSignUtils {

    /**
     * 去掉空值和signature、signMethod，按key升序拼成key=value&...，再拼上"&"和md5(key)，取整串的md5
     */
    public static String getVivoSign(Map<String, String> params, String key) {
        // TreeMap orders the keys by String.compareTo, which is case-sensitive, so uppercase keys
        // sort before lowercase ones.
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            // An empty value leaves out its whole pair, so an ext of "" adds no "ext=" to the
            // string.
            if (value != null && !value.isEmpty() && !name.equals("signature") && !name.equals("signMethod")) {
                sorted.put(name, value);
            }
        }
        StringJoiner joined = new StringJoiner("&");
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            joined.add(entry.getKey() + "=" + entry.getValue());
        }
        // With no pairs left, the signed string is just "&" followed by md5(key).
        return md5(joined + "&" + md5(key));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The positive BigInteger and %032x keep leading zero bytes, so the result is always
            // 32 lowercase hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
