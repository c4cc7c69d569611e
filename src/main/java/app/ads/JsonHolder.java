/*
 * Pairs a task queue with a mutable JSON object that stays null until assigned.
 */
package app.ads;

import org.json.JSONObject;

public final class JsonHolder {

    public final TaskQueue taskQueue;

    public JSONObject json;

    public JsonHolder(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }
}
