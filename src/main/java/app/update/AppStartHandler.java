/*
 * Single shared state listener that hands each state change, an ApiKey, to
 * MyApplication.handleAdEvent unchanged.
 */
package app.update;

import com.evlelor.machinggame.MyApplication;

import app.state.ApiKey;
import app.state.StateListener;

public final class AppStartHandler implements StateListener
    {
        public static final AppStartHandler INSTANCE = new AppStartHandler();

        /**
         * The private constructor makes INSTANCE the only instance.
         */
        private AppStartHandler() { }

        @Override
        public final void onStateChanged(final ApiKey state) {
            MyApplication.handleAdEvent(state);
        }
    }
