/*
 * Data exception whose message TextUtils2 builds from "Response code: " and the code, passed along
 * with the data spec.
 */
package app.ads;

import java.util.List;
import java.util.Map;

import util.text.TextUtils2;

public final class ResponseCodeException extends DataException {

  public ResponseCodeException(int responseCode, Map<String, List<String>> headerFields, DataSpec dataSpec) {
    super(TextUtils2.buildIntString(26, "Response code: ", responseCode), dataSpec);
  }
}
