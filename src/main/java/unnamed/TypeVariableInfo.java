/*
 * Read-only view of a type variable: its upper bounds, index, dimension, nullability and reified
 * flag.
 */
package unnamed;

import java.util.List;

public interface TypeVariableInfo extends DeclarationInfo {
    int getDimension();

    TypeBound getUpperBoundType();

    boolean isReified();

    TypeVariableInfo getSubtype();

    int getIndex();

    List getUpperBounds();

    boolean isNullable();
}
