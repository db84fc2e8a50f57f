/*
 * A BaseHolder that also exposes its Content through getContent.
 */
package unnamed;

public interface ContentHolder extends BaseHolder {
    Content getContent();
}
