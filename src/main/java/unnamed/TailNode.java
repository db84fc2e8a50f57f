/*
 * Node that marks itself active between O0 and P0 calls; toString returns "<tail>".
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class TailNode extends Modifier.Node {
    public boolean active;

    @Override
    public final void onAttach() {
        active = true;
    }

    @Override
    public final void onDetach() {
        active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
