/*
 * Turns a log entry's value map into a key by validating then encoding it; handle builds the key
 * on the caller's thread and sends it to a dispatch task on the dispatcher's executor.
 */
package app.ads;

import java.util.Map;

public final class RequestProcessor implements AdWebView2 {

  public final ExecutorListenerPair dispatcher;
  public final EmptyResult formatter;
  public final RequestValidator validator;

  public RequestProcessor(
          ExecutorListenerPair dispatcher,
          EmptyResult formatter,
          RequestValidator validator) {
    this.dispatcher = dispatcher;
    this.formatter = formatter;
    this.validator = validator;
  }

  @Override
  public final String buildKey(Logger2 entry) {
    EmptyResult f = formatter;
    Map<String, String> params = entry.getValues();
    validator.validate(params);
    return f.encode(params);
  }

  @Override
  public final void handle(Logger2 entry) {
    dispatcher.executor.execute(new StringDispatchTask2(dispatcher, buildKey(entry)));
  }
}
