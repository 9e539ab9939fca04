/*
 * Default protobuf map-entry prototype with an empty-string key and a default
 * PreferencesProto.Value, describing string-to-Value map entries.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.protobuf.MapEntryLite;

import androidx.datastore.preferences.PreferencesProto;

public abstract class MessageSchemas {

  public static final MapEntryLite MESSAGE_SCHEMA = MapEntryLite.newDefaultInstance(
      WireFormat.FieldType.STRING, "",
      WireFormat.FieldType.MESSAGE,
      PreferencesProto.Value.getDefaultInstance());
}
