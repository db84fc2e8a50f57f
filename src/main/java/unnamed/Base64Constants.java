/*
 * Builds encoded forms of two 64-character alphabets: one ending in "+/", kept in
 * standardAlphabet, and one ending in "-_".
 */
package unnamed;

import okio.ByteString;

public abstract class Base64Constants {
    public static final byte[] standardAlphabet;

    static {
        ByteString.Companion instance = ByteString.Companion;
        standardAlphabet = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
