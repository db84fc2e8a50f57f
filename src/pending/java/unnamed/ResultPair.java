package unnamed;

/**
 * Holds a StreamSource and a MediaPlayerControl in final fields, so both travel together as one
 * value.
 */
public final class ResultPair {
    public final StreamSource first;

    public final MediaPlayerControl second;

    public ResultPair(StreamSource streamSource, MediaPlayerControl player) {
        this.first = streamSource;
        this.second = player;
    }
}
