package app.ads;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

/** A callable that collects the non-null results of a list of deferred JSON objects into a
 * JSON array string. */
public final class JsonResultsCollector implements Callable {
    public final List<Deferred<JSONObject>> futures;

    public JsonResultsCollector(List<Deferred<JSONObject>> futures) {
        this.futures = futures;
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        List<Deferred<JSONObject>> futures = this.futures;
        JSONArray results = new JSONArray();
        for (Deferred<JSONObject> future : futures) {
            if (future.get() != null) {
                results.put(future.get());
            }
        }
        if (results.length() == 0) {
            return null;
        } else {
            return new JsonResult(results.toString());
        }
    }
}
