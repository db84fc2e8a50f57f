/* Written from its caller (MainActivity): the edge-to-edge set-up for API 29 and up (see EdgeToEdgeImpl). */
package unnamed;

public final class EdgeToEdgeImplApi29 extends EdgeToEdgeImpl {
    public EdgeToEdgeImplApi29() {
        super(29);
    }
}
