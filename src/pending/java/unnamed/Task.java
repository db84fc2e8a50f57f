/*
 * Declares a single action that runs with no arguments and returns a ResultHolder.
 */
package unnamed;

public interface Task {
    ResultHolder run();
}
