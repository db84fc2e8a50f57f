/*
 * R8's merged lambda class, as TitleCleaner.cleanTitle uses it: the replacement for a numeric
 * character reference match. Kind 24 reads group 1 as decimal (&#39;), kind 25 as hexadecimal
 * (&#x27;); the result is the character with that code, or the match unchanged when the number
 * does not name one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class ut5 implements Function1<MatchResult, CharSequence> {
    public final byte kind;

    public ut5(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        Integer code = StringsKt.toIntOrNull(match.getGroupValues().get(1), kind == 25 ? 16 : 10);
        if (code == null || !Character.isValidCodePoint(code)) {
            return match.getValue();
        }
        return new String(Character.toChars(code));
    }
}
