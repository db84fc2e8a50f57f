/*
 * Written from its caller ScreenContentLambda (kind 14: new Holder(initialValue, converter, visibilityThreshold, defaults mask)): an
 * animation holder in the shape of animation-core's Animatable constructor; playbackState holds its current value.
 */
package unnamed;

public final class Holder {
    public final Object typeConverter;
    public final Object visibilityThreshold;
    public final FocusAnimationController playbackState;

    public Holder(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.playbackState = new FocusAnimationController(initialValue);
    }
}
