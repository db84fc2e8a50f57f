/*
 * TEMP-SHIM (h22): stands for the navigation group's pending SwitchFunction (a byte-switch e02), with the two
 * kinds ChannelScreens uses, copied from it: 5 turns a saved list into four entries, missing or blank ones null;
 * 6 makes a cell's video view (a black FrameLayout holding a TextureView, kept as the frame's tag).
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public final class SwitchFunction implements e02 {
    public final byte switching_field;

    public SwitchFunction(byte b) {
        this.switching_field = b;
    }

    @Override
    public Object invoke(Object obj) {
        if (switching_field == 5) {
            List list = (List) obj;
            ArrayList result = new ArrayList<>(4);
            for (int i = 0; i < 4; i++) {
                String value = i < list.size() ? (String) list.get(i) : null;
                result.add(value == null || value.length() <= 0 ? null : value);
            }
            return result;
        }
        Context context = (Context) obj;
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(-16777216);
        TextureView textureView = new TextureView(context);
        frameLayout.addView(textureView, new FrameLayout.LayoutParams(-1, -1));
        frameLayout.setTag(textureView);
        return frameLayout;
    }
}
