/*
 * Written from its caller (MediaUiHelpers2.collectResult(supplier, token): the token is only null-checked): the
 * token a result is collected for; no members are read.
 */
package unnamed;

public interface e33 {
}
