/*
 * Reacts to the result of downloading an update list, taking the downloaded file's path and an
 * error text. A null path, or one that v4.n_2.k2 flags, posts an ErrorState built from the error
 * text. Otherwise it posts a SuccessState, reads the file and picks one bracketed section whose
 * header depends on updateType. It then pulls the version= and path= values from that section.
 * Results go back through the two shared Ref holders: hasUpdate is true only when a version was
 * found that differs from currentVersion, and updatePath takes the parsed path.
 */
package app.actions;

import android.app.Application;

import ch_s.ru.nfcxpro.R;

import landevan.viewmodels.UpdateViewModel;

import app.nfc.ApkState;
import app.nfc.ArchiveListLambda;
import app.nfc.UpdateAvailableState;
import app.nfc.UpdateListState;
import app.state.ErrorState;
import app.state.SuccessState;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

// Handles the downloaded update list: posts the outcome and reads version and path from the list file.
public final class UpdateFileInfoLoader extends Lambda<Object> implements Function2<Object, Object, Object> {
  /**
   * Version the parsed one is compared to; only exact string equality counts as "no update".
   */
  public final String currentVersion;
  /**
   * Output holder shared with the caller; invoke stores a Boolean here on the success path and
   * leaves it untouched on the error path.
   */
  public final Ref.ObjectRef hasUpdate;
  /**
   * Output holder for the parsed path; set on the success path, to null when the section has no
   * path= line.
   */
  public final Ref.ObjectRef updatePath;
  public final UpdateViewModel viewModel;
  public final CoroutineScope scope;
  /**
   * Chooses which section header the parser looks for; see the branch on ApkState,
   * UpdateAvailableState and UpdateListState.
   */
  public final f4.e_2 updateType;

  public UpdateFileInfoLoader(CoroutineScope coroutineScope, UpdateViewModel updateViewModel, f4.e_2 updateKind, Ref.ObjectRef hasUpdateRef, String version, Ref.ObjectRef pathRef) {
    super(2);
    this.scope = coroutineScope;
    this.viewModel = updateViewModel;
    this.updateType = updateKind;
    this.hasUpdate = hasUpdateRef;
    this.currentVersion = version;
    this.updatePath = pathRef;
  }

  /**
   * obj is the path of the downloaded list file and obj2 the error text; other argument types fail
   * the casts with ClassCastException.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    Pattern compile;
    String str = (String) obj;
    String errorText = (String) obj2;
    CoroutineScope coroutineScope = this.scope;
    UpdateViewModel updateViewModel = this.viewModel;
    // A missing path means the download failed, so only the error text is reported and both Ref
    // holders keep their previous values.
    if (str == null || v4.n_2.k2(str)) {
      f4.e_2.x0(coroutineScope, "check download update list Error=" + errorText);
      Application application = updateViewModel.getApplication();
      String template = application.getString(R.string.update_not_found_file);
      Object[] objArr = {errorText};
      String message = String.format(template, Arrays.copyOf(objArr, 1));
      Intrinsics.checkNotNullExpressionValue(message, "format(...)");
      updateViewModel.postState(new ErrorState(message));
    } else {
      f4.e_2.x0(coroutineScope, "check download update list OK");
      Application application2 = updateViewModel.getApplication();
      String okMessage = application2.getString(R.string.update_ok_found_file);
      // Success is posted before the file is read, so it is reported even if parsing then fails
      // and no version is found.
      updateViewModel.postState(new SuccessState(okMessage));

      String path;

      f4.e_2 updateKind = this.updateType;
      androidx.appcompat.widget.a0_2 fileInfo = new androidx.appcompat.widget.a0_2(12, null);
      try {
        File file = new File(str);
        ArrayList arrayList = new ArrayList();
        Charset charset = v4.a_2.a;
        // Feeds a buffered reader over the file (v4.a_2.a charset, 8192-char buffer) to
        // ArchiveListLambda, which is given arrayList; the section search below runs on text built
        // from arrayList with newline separators.
        f4.e_2.X(new BufferedReader(new InputStreamReader(new FileInputStream(file), charset), 8192), new ArchiveListLambda(1, arrayList));
        b4.e_2[] pairs = {new b4.e_2("version", null), new b4.e_2("path", null)};
        // The loop below walks this map's keys and stores, for each, the parsed value or null;
        // only the version and path entries are read afterwards.
        LinkedHashMap linkedHashMap = new LinkedHashMap(f4.e_2.y0(2));
        c4.j_2.j2(linkedHashMap, pairs);
        // APK and update-available requests look only at the [Android Release] section; flag 8 is
        // Pattern.MULTILINE, so ^ and $ match at each line.
        if (Intrinsics.areEqual(updateKind, ApkState.INSTANCE) || Intrinsics.areEqual(updateKind, UpdateAvailableState.INSTANCE)) {
          String regExp = "^\\[%s\\][^\\[]*";
          Object[] objArr2 = {"Android Release"};
          regExp = String.format(regExp, Arrays.copyOf(objArr2, 1));
          Intrinsics.checkNotNullExpressionValue(regExp, "format(...)");
          // The pattern is ^\[Android Release\][^\[]*, meaning the header plus everything up to
          // the next '['. A '[' inside a value therefore also ends the section.
          compile = Pattern.compile(regExp, 8);
          Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        } else if (!Intrinsics.areEqual(updateKind, UpdateListState.INSTANCE)) {
          // Any other updateType throws here; the catch below catches it, so the version and path
          // assignments after the loop are skipped.
          throw new NoWhenBranchMatchedException();
        } else {
          // Update-list requests take the first section under any bracketed header.
          compile = Pattern.compile("^\\[[^\\]]*\\][^\\[]*", 8);
          Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        }
        String regExp2 = c4.o_2.D2(arrayList, "\n", null, null, null, 62);
        Matcher matcher2 = compile.matcher(regExp2);
        Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
        // Only the first matching section is used; with no match the search text becomes empty and
        // both keys end up null.
        v4.g_2 findNextRegExp = !matcher2.find(0) ? null : new v4.g_2(matcher2, regExp2);
        if (findNextRegExp != null) {
          String group = findNextRegExp.a.group();
          Intrinsics.checkNotNullExpressionValue(group, "group(...)");
          regExp2 = group;
        } else {
          regExp2 = "";
        }
        // Per key, the first pattern finds the whole key=... line at a line start, and the
        // lookbehind pattern keeps only the text after key=. For example, the section "[Android
        // Release]\nversion=2.1\npath=apk/a.apk" gives version "2.1" and path "apk/a.apk".
        for (Object keyObject : linkedHashMap.keySet()) {
          String key = (String) keyObject;
          String regExp4 = "^%s=.*$";
          Object[] objArr3 = {key};
          String regExp3 = String.format(regExp4, Arrays.copyOf(objArr3, 1));
          Intrinsics.checkNotNullExpressionValue(regExp3, "format(...)");
          Pattern argForRegExp = Pattern.compile(regExp3, 8);
          Intrinsics.checkNotNullExpressionValue(argForRegExp, "compile(...)");
          Matcher matcher3 = argForRegExp.matcher(regExp2);
          Intrinsics.checkNotNullExpressionValue(matcher3, "matcher(...)");
          v4.g_2 findNextRegExp3 = !matcher3.find(0) ? null : new v4.g_2(matcher3, regExp2);
          String entryText;
          if (findNextRegExp3 != null) {
            String group2 = findNextRegExp3.a.group();
            Intrinsics.checkNotNullExpressionValue(group2, "group(...)");
            entryText = group2;
          } else {
            entryText = "";
          }
          String expression = "(?<=^%s=).*$";
          Object[] objArr4 = {key};
          expression = String.format(expression, Arrays.copyOf(objArr4, 1));
          Intrinsics.checkNotNullExpressionValue(expression, "format(...)");
          Pattern valuePattern = Pattern.compile(expression, 8);
          Intrinsics.checkNotNullExpressionValue(valuePattern, "compile(...)");
          Matcher vector = valuePattern.matcher(entryText);
          Intrinsics.checkNotNullExpressionValue(vector, "matcher(...)");
          v4.g_2 retList = !vector.find(0) ? null : new v4.g_2(vector, entryText);
          String value = null;
          if (retList != null) {
            value = retList.a.group();
            Intrinsics.checkNotNullExpressionValue(value, "group(...)");
          }
          linkedHashMap.put(key, value);
        }
        // Reached only when the whole parse succeeds; an exception anywhere above skips these
        // assignments.
        fileInfo.b = (String) linkedHashMap.get("version");
        path = (String) linkedHashMap.get("path");
        fileInfo.c_3 = path;
        f4.e_2.x0(updateViewModel, "updateFileInfo.version = " + (String) fileInfo.b + " # updateFileInfo.pathUpdate = " + path);
      } catch (Exception e2) {
      }
      // hasUpdate is first set to whether a version was parsed (non-null, not flagged by
      // v4.n_2.k2), then narrowed by inequality with currentVersion. With currentVersion "2.0",
      // file versions "2.1" and "1.9" both give true, while "2.0" gives false.
      Boolean isBelow = !((fileInfo.b) == null || (v4.n_2.k2((String) (fileInfo.b))));
      Ref.ObjectRef hasUpdateRef = this.hasUpdate;
      hasUpdateRef.element = isBelow;
      if (Intrinsics.areEqual((Boolean) (hasUpdateRef).element, Boolean.TRUE)) {
        hasUpdateRef.element = !Intrinsics.areEqual((String) (fileInfo.b), this.currentVersion);
      }
      path = (String) fileInfo.c_3;
      // Written regardless of hasUpdate, so it can hold a path even when hasUpdate is false.
      this.updatePath.element = path;
    }
    return Unit.INSTANCE;
  }
}
