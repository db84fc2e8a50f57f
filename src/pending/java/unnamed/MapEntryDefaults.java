/*
 * Shared qn3 constant pairing FieldTypes.STRING with FieldTypes.MESSAGE and jw4.n().
 */
package unnamed;

public abstract class MapEntryDefaults
{

  public static final qn3 STRING_MESSAGE_MAP = new qn3(
      FieldTypes.STRING,
      FieldTypes.MESSAGE,
      jw4.n());
}
