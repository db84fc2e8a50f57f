/*
 * Written from its caller: the state of SettingsReader.getSetting, a suspend function written in
 * continuation-passing form. It keeps the label, the result and the key across the suspension at
 * first(), and resumes getSetting with the sign bit of the label set.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReadSettingContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public String key;
    public SettingsReader reader;
    public final SettingsReader owner;

    public ReadSettingContinuation(SettingsReader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSetting(this.key, this);
    }
}
