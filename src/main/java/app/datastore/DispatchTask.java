/*
 * A zero-argument Kotlin function whose kind selects one of three jobs over the two stored
 * objects. Kind 0 resolves the DataStore file for an OptionDataHolder under the application's
 * files directory. Kind 1 hands an Http2Connection's listener a Settings value taken from a Ref
 * holder, and any other kind hands it an Http2Stream. invoke returns the File for kind 0 and Unit
 * otherwise, delegating both listener jobs to runListener, which switches on kind again.
 */
package app.datastore;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.internal.http2.Settings;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

import okhttp3.internal.platform.Platform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DispatchTask extends Lambda<Object> implements Function0<Object> {
  /**
   * 0, 1 or anything else; first and second are cast according to it.
   */
  public final int kind;

  public final Object first;
  public final Object second;

  public DispatchTask(Object obj, int featureKind, Object holder) {
    super(0);
    this.kind = featureKind;
    this.first = obj;
    this.second = holder;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (this.kind) {
      case 1:
        runListener();
        return unit;
      case 0:
        Context context = (Context) this.first;
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        OptionDataHolder holder = (OptionDataHolder) this.second;
        String dataName = holder.dataName;
        Intrinsics.checkNotNullParameter(dataName, "name");
        String datastorePrefix = ".preferences_pb";
        String entrySuffix = "datastore/";
        // The name is derived from dataName and the ".preferences_pb" and "datastore/" constants
        // through f4.e_2.q1. It is resolved against the application context's files directory, not
        // the given context's.
        String desiredName = f4.e_2.q1(datastorePrefix, dataName);
        Intrinsics.checkNotNullParameter(desiredName, "fileName");
        String folderName = f4.e_2.q1(desiredName, entrySuffix);
        return new File(context.getApplicationContext().getFilesDir(), folderName);
      default:
        runListener();
        return unit;
    }
  }

  public final void runListener() {
    switch (this.kind) {
      case 1:
        Http2Connection diskCoordinates = (Http2Connection) this.first;
        Ref.ObjectRef valueHolder = (Ref.ObjectRef) this.second;
        diskCoordinates.getListener$okhttp().onSettings(diskCoordinates, (Settings) valueHolder.element);
        break;
      default:
        // A listener IOException is logged at level 4 with the connection name, and the stream is
        // closed with PROTOCOL_ERROR; a failure while closing is ignored.
        try {
          // the listener does not declare IOException; this lets the catch below compile
          if (false) {
            throw (IOException) null;
          }
          ((Http2Connection) this.first).getListener$okhttp().onStream((Http2Stream) this.second);
        } catch (IOException e2) {
          Platform logger = Platform.Companion.get();
          logger.getClass();
          String logEntryMessage = "Http2Connection.Listener failure for " + ((Http2Connection) this.first).getConnectionName$okhttp();
          logger.log(logEntryMessage, 4, e2);
          try {
            if (false) {
              throw (IOException) null;
            }
            ((Http2Stream) this.second).close(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e2);
          } catch (IOException iOException) {
            /* ignore */
          }
        }
        break;
    }
  }
}
