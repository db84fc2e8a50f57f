/*
 * Every call to f() throws a ClientException with the stored message. The kind byte only picks a
 * switch branch, and all three branches throw the same way.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

public final class ThrowingProvider implements ObjectConstructor {
    public final byte kind;
    public final String message;

    public ThrowingProvider(String message, byte kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object construct() {
        byte kind = this.kind;
        String message = this.message;
        switch (kind) {
            case 0:
                throw new ClientException(message);
            case 1:
                throw new ClientException(message);
            default:
                throw new ClientException(message);
        }
    }
}
