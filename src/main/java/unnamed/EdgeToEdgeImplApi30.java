/* Written from its caller (MainActivity): the edge-to-edge set-up for API 30 and up (see EdgeToEdgeImpl). */
package unnamed;

public final class EdgeToEdgeImplApi30 extends EdgeToEdgeImpl {
    public EdgeToEdgeImplApi30() {
        super(30);
    }
}
