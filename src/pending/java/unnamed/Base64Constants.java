/*
 * Builds encoded forms of two 64-character alphabets: one ending in "+/", kept in
 * standardAlphabet, and one ending in "-_".
 */
package unnamed;

public abstract class Base64Constants {
    public static final byte[] standardAlphabet;

    static {
        u70 instance = u70.u;
        standardAlphabet = CodecHelper.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").r;
        CodecHelper.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
