/*
 * Makes a random token from 16 bytes of a shared SecureRandom, encoded as URL-safe Base64 without
 * padding or line breaks, so 22 characters.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class TokenGenerator {
    public static final SecureRandom random = new SecureRandom();

    public static String generateToken() {
        byte[] tokenBytes = new byte[16];
        random.nextBytes(tokenBytes);
        return Base64.encodeToString(tokenBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
