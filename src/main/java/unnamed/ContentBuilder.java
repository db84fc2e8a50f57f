/*
 * Single-method factory whose width and height are boxed Float, so a caller can pass null for
 * either.
 */
package unnamed;

public interface ContentBuilder {
    Object build(ul5 emitter, Float width, Float height, e02 content, c26 subscriber);
}
