/*
 * TEMP-SHIM (h23): only kind 7 of the navigation group's pending SwitchCallback (owned by h21), which
 * AvatarRenderer.drawArtAvatar hands to the Canvas as its draw block: paints the art figure on the DrawScope
 * (AvatarRenderer.drawArtShape, reached by reflection so that this shim stands in its own commit).
 */
package unnamed;

import kotlin.Unit;

public final class SwitchCallback implements SuspendFunction1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SwitchCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        try {
            Class<?> scope = Class.forName("unnamed.oc1");
            Object wrapped = scope.getConstructor(androidx.compose.ui.graphics.drawscope.DrawScope.class).newInstance(input);
            for (java.lang.reflect.Method m : Class.forName("unnamed.AvatarRenderer").getMethods()) {
                if (m.getName().equals("drawArtShape")) {
                    m.invoke(null, first, second, wrapped);
                }
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
