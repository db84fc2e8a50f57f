/*
 * Shared qn3 constant pairing FieldTypes.STRING with FieldTypes.MESSAGE and jw4.n().
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class MapEntryDefaults
{

  public static final MapEntryLite STRING_MESSAGE_MAP = MapEntryLite.newDefaultInstance(
      WireFormat.FieldType.STRING, "",
      WireFormat.FieldType.MESSAGE,
      PreferencesProto.Value.getDefaultInstance());
}
