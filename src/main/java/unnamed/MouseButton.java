/*
 * Three mouse buttons whose declaration order gives them ordinals 0, 1 and 2.
 */
package unnamed;

public enum MouseButton {
    Left,
    Middle,
    Right;

    MouseButton() {
    }
}
