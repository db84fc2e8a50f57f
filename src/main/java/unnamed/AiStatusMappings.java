/*
 * Written from its callers (MovieDetailContent's translation status line): javac's switch map over AiStatus. The
 * line's first three texts go to a missing sign-in, a premium requirement and a used-up quota (index 1, 2, 3); any
 * other status gets the default text.
 */
package unnamed;

public final class AiStatusMappings {
    private AiStatusMappings() {
    }

    public static final int[] $SwitchMap$unnamed$AiStatus = new int[AiStatus.values().length];

    static {
        $SwitchMap$unnamed$AiStatus[AiStatus.NOT_SIGNED_IN.ordinal()] = 1;
        $SwitchMap$unnamed$AiStatus[AiStatus.PREMIUM_REQUIRED.ordinal()] = 2;
        $SwitchMap$unnamed$AiStatus[AiStatus.QUOTA_EXCEEDED.ordinal()] = 3;
    }
}
