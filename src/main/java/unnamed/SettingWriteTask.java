/*
 * Written from its caller: the edit block of SettingsReader.fetchSettings. It reads the ENTRIES
 * lines of the preferences being edited, sets key=time (the time taken when the edit started) and
 * writes the lines back, so a later getSetting(key) returns that time.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SettingWriteTask extends SuspendBlock implements Function2<Object, Object, Object> {
    public final SettingsReader reader;
    public final String key;
    public final long time;
    public Object receiver;

    public SettingWriteTask(SettingsReader reader, String key, long time, Continuation completion) {
        super(2, completion);
        this.reader = reader;
        this.key = key;
        this.time = time;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SettingWriteTask task = new SettingWriteTask(this.reader, this.key, this.time, completion);
        task.receiver = value;
        return task;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SettingWriteTask) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        Map<Object, Object> entries = new LinkedHashMap<>(SettingsReader.parseSettings(preferences.get(PreferenceKeys.ENTRIES)));
        entries.put(this.key, this.time);
        StringBuilder lines = new StringBuilder();
        for (Map.Entry<Object, Object> entry : entries.entrySet()) {
            if (lines.length() > 0) {
                lines.append('\n');
            }
            lines.append(entry.getKey()).append('=').append(entry.getValue());
        }
        preferences.set(PreferenceKeys.ENTRIES, lines.toString());
        return Unit.INSTANCE;
    }
}
