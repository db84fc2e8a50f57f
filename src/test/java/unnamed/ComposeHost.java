package unnamed;

import android.app.Application;
import android.content.ComponentName;
import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.rules.TestRule;
import org.robolectric.Shadows;

/** Test helper: composing a UI part in a plain ComponentActivity, which is not in the app's manifest. */
final class ComposeHost {
    private ComposeHost() {
    }

    /** Registers the host activity before the compose rule launches it. */
    static RuleChain around(TestRule compose) {
        return RuleChain.outerRule(new ExternalResource() {
            @Override
            protected void before() {
                Application app = ApplicationProvider.getApplicationContext();
                Shadows.shadowOf(app.getPackageManager())
                        .addActivityIfNotPresent(new ComponentName(app, ComponentActivity.class));
            }
        }).around(compose);
    }
}
