/*
 * Written from its caller (DownloadStatusContent): the progress lambda of the download card's determinate bar,
 * the stored percentage as a fraction (0..1).
 */
package unnamed;

public final class ProgressBlock implements NoArgFunction {
    public final int percent;

    public ProgressBlock(int percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        return this.percent / 100.0f;
    }
}
