/* Written from its caller (MainActivity): the edge-to-edge set-up for API 28 and up (see EdgeToEdgeImpl). */
package unnamed;

public final class EdgeToEdgeImplApi28 extends EdgeToEdgeImpl {
    public EdgeToEdgeImplApi28() {
        super(28);
    }
}
