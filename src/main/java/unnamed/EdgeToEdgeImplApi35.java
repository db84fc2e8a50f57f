/* Written from its caller (MainActivity): the edge-to-edge set-up for API 35 and up (see EdgeToEdgeImpl). */
package unnamed;

public final class EdgeToEdgeImplApi35 extends EdgeToEdgeImpl {
    public EdgeToEdgeImplApi35() {
        super(35);
    }
}
