package app.datastore;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import m5.d0_2;
import m5.s_2;
import m5.z_2;

import n4.a_2;

import n5.l_2;

import o4.n_2;

public final class DispatchTask extends o4.g_2 implements a_2 {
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
  public final Object a() {
    b4.j_2 unit = b4.j_2.a;
    switch (this.kind) {
      case 1:
        runListener();
        return unit;
      case 0:
        Context context = (Context) this.first;
        f4.e_2.o(context, "applicationContext");
        OptionDataHolder holder = (OptionDataHolder) this.second;
        String dataName = holder.dataName;
        f4.e_2.q(dataName, "name");
        String datastorePrefix = ".preferences_pb";
        String entrySuffix = "datastore/";
        String desiredName = f4.e_2.q1(datastorePrefix, dataName);
        f4.e_2.q(desiredName, "fileName");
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
        s_2 diskCoordinates = (s_2) this.first;
        n_2 valueHolder = (n_2) this.second;
        diskCoordinates.i.a(diskCoordinates, (d0_2) valueHolder.h);
        break;
      default:
        try {
          // the listener does not declare IOException; this lets the catch below compile
          if (false) {
            throw (IOException) null;
          }
          ((s_2) this.first).i.b((z_2) this.second);
        } catch (IOException e2) {
          l_2 logger = l_2.a;
          logger.getClass();
          String logEntryMessage = "Http2Connection.Listener failure for " + ((s_2) this.first).k;
          l_2.i(logEntryMessage, 4, e2);
          try {
            if (false) {
              throw (IOException) null;
            }
            ((z_2) this.second).c(m5.b_2.PROTOCOL_ERROR, e2);
          } catch (IOException iOException) {
            /* ignore */
          }
        }
        break;
    }
  }
}
