/*
 * Immutable state for an assistant screen: the message list, whether a send is running, and an
 * optional remaining count. New states come from the constructor or copy$default, and equality,
 * hashing and text cover all three fields.
 */
package unnamed;

import java.util.List;

public final class AssistantUiState
{
    public final List messages;
    public final boolean sending;
    public final Integer remaining;

    public AssistantUiState(final List list, final boolean b, final Integer remaining) {
        this.messages = list;
        this.sending = b;
        this.remaining = remaining;
    }

    /**
     * Bit 1 of n keeps the old messages, bit 2 the old sending flag and bit 4 the old remaining
     * value; a cleared bit uses the passed argument instead. With n = 5, messages and remaining
     * are kept and only sending changes.
     */
    public static AssistantUiState copy$default(final AssistantUiState assistantUiState, List messages, boolean sending, Integer remaining, final int n) {
        if ((n & 1) != 0) {
            messages = assistantUiState.messages;
        }
        if ((n & 2) != 0) {
            sending = assistantUiState.sending;
        }
        if ((n & 4) != 0) {
            remaining = assistantUiState.remaining;
        }
        return new AssistantUiState(messages, sending, remaining);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AssistantUiState)) {
            return false;
        }
        object = (AssistantUiState)object;
        if (!Equality.areEqual(this.messages, ((AssistantUiState)object).messages)) {
            return false;
        }
        if (this.sending != ((AssistantUiState)object).sending) {
            return false;
        }
        return Equality.areEqual(this.remaining, ((AssistantUiState)object).remaining);
    }

    @Override
    public final int hashCode() {
        int n = HashCodes.mixBoolean(this.messages.hashCode() * 31, 31, this.sending);
        // A null remaining adds 0 to the hash.
        Integer n2 = this.remaining;
        int n3 = n2 == null ? 0 : n2.hashCode();
        return n + n3;
    }

    @Override
    public final String toString() {
        return "AssistantUiState(messages=" + this.messages + ", sending=" + this.sending + ", remaining=" + this.remaining + ")";
    }
}
