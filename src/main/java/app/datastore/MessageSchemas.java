package app.datastore;

import androidx.datastore.preferences.protobuf.f2_2;
import androidx.datastore.preferences.protobuf.p0_2;

import app.datastore.j_2;

public abstract class MessageSchemas {

  public static final p0_2 MESSAGE_SCHEMA = new p0_2(
      f2_2.j,
      f2_2.MESSAGE,
      j_2.s());
}
