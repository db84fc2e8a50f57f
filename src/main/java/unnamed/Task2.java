/*
 * Declares a unit of work that callers can run or cancel.
 */
package unnamed;

public interface Task2 {
    void cancel();

    void run();
}
