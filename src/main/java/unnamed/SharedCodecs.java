/*
 * Holds one shared instance each of four helpers, created once when the class initializes. The
 * byte arguments select each helper's variant.
 */
package unnamed;

public final class SharedCodecs {
    public static final ColorFactory colorFactory;
    public static final CodecHelper codecHelper;
    public static final EmptyMarker emptyMarker;
    public static final CodecFactory codecFactory;

    static {
        colorFactory = new ColorFactory((byte) 16);
        codecHelper = new CodecHelper((byte) 17);
        emptyMarker = new EmptyMarker((byte) 17);
        codecFactory = new CodecFactory();
    }
}
