/*
 * Numbers three class-id conversion modes, stores each number as a byte, and reports it widened
 * back to int through getNumber.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public enum ClassIdConversionMode implements Internal.EnumLite {
  NONE(0),
  INTERNAL_TO_CLASS_ID(1),
  DESC_TO_CLASS_ID(2),
  ;

  public final byte value;

  ClassIdConversionMode(final int i) {
    this.value = (byte) i;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
