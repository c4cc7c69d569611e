/*
 * Probe that measures a view. It calls a reflected static method with the view, the display
 * metrics and a flag, and turns the returned string into up to four numbers. These go into a
 * MetricsMessage that is merged into the inherited listener builder. Nothing happens when no view
 * was given.
 */
package app.ads;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends TimedProbeTask {
    public final View anchorView;

    public ViewMetricsTask(Params params, SettingsBuilder5 b5, int i, View view) {
        super(params, "hQ5xuCRMiz6eJqaT4+9Wf/Kj854Yma0NmQLTM8SLOoEkyUHQjbgUSxF3PTxTz3Bq", "CIY4BMAyy7Fe28Pq7/h8od2SEEojcWEgmd3J7ORxssU=", b5, i, 57);
        anchorView = view;
    }

    @Override
    public final void performProbe() throws IllegalAccessException, InvocationTargetException {
        View view = this.anchorView;
        if (view != null) {
            // The flag is passed to the reflected call and also decides below whether the fourth
            // value is kept.
            Boolean booleanValue = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.enabledSetting);
            DisplayMetrics displayMetrics = this.host.context.getResources().getDisplayMetrics();
            // The null receiver makes this a static call; its failures surface as the declared
            // reflective exceptions.
            MetricsValues metricsValues = new MetricsValues((String) method.invoke(null, view, displayMetrics, booleanValue));
            MessageBuilder14 builder = (MessageBuilder14) MetricsMessage.DEFAULT_INSTANCE.createBuilder();
            long j = metricsValues.first;
            // Each write first checks isBuilt, copies and clears it. Each value sets its own
            // presence bit: 4, 8, 16 and 32 in turn.
            if (builder.isBuilt) {
                builder.makeMutableCopy();
                builder.isBuilt = false;
            }
            MetricsMessage metricsMessage = (MetricsMessage) builder.instance;
            metricsMessage.flags |= 4;
            metricsMessage.first = j;
            long j2 = metricsValues.second;
            if (builder.isBuilt) {
                builder.makeMutableCopy();
                builder.isBuilt = false;
            }
            MetricsMessage metricsMessage2 = (MetricsMessage) builder.instance;
            metricsMessage2.flags |= 8;
            metricsMessage2.second = j2;
            long j3 = metricsValues.third;
            if (builder.isBuilt) {
                builder.makeMutableCopy();
                builder.isBuilt = false;
            }
            MetricsMessage metricsMessage3 = (MetricsMessage) builder.instance;
            metricsMessage3.flags |= 16;
            metricsMessage3.third = j3;
            // The fourth value is set only when the flag is true; otherwise bit 32 stays clear.
            if (booleanValue) {
                long j4 = metricsValues.fourth;
                if (builder.isBuilt) {
                    builder.makeMutableCopy();
                    builder.isBuilt = false;
                }
                MetricsMessage metricsMessage4 = (MetricsMessage) builder.instance;
                metricsMessage4.flags |= 32;
                metricsMessage4.fourth = j4;
            }
            // The listener builder gets the same copy step before the new values are merged in.
            AbstractBuilder messageBuilder14 = this.listener;
            MetricsMessage messageLite2 = (MetricsMessage) builder.build();
            if (messageBuilder14.isBuilt) {
                messageBuilder14.makeMutableCopy();
                messageBuilder14.isBuilt = false;
            }
            MetricsMerger.merge((MetricsMerger) messageBuilder14.instance, messageLite2);
        }
    }
}
