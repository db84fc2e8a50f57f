/*
 * A Renderable that also exposes its ChartOptions layer through getLayer.
 */
package unnamed;

public interface PaintSource extends Renderable {
   ChartOptions getLayer();
}
