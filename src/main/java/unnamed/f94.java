/*
 * Written from its caller (MediaUiHelpers2.collectResult(supplier, token): supplier.a() gives the result): a
 * supplier of one value.
 */
package unnamed;

public interface f94 {
    Object a();
}
