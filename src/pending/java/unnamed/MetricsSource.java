/*
 * Supplies a style, offset, count, scale, ratio and an indexed compute step.
 */
package unnamed;

public interface MetricsSource {
    Object compute(int index, ProbeRetryTask task);

    Style getStyle();

    int getOffset();

    int getCount();

    float getScale();

    float getRatio();

}
