/*
 * Bridges the video controller across a binder. On the serving side, dispatchTransaction decodes
 * numbered transactions and calls the subclass's VideoControllerRemote methods. On the calling
 * side, Proxy encodes each of those methods as the same numbered transaction. asInterface hands
 * back the local object when the binder was created in this process, so local callers skip
 * parceling, and wraps any other binder in a Proxy. Listeners passed with codes 8 and 11 travel as
 * strong binders and are turned back into AdVideoListener by listenerFromBinder. The codes and the
 * parcel layout of each must stay identical in the switch and in Proxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of the remote video controller (com.google.android.gms.ads.internal.client.IVideoController):
 * turns the binder transactions into calls of VideoControllerRemote. asInterface / fromBinder give
 * the controller behind a binder: the local object, or a {@link Proxy} that transacts with it.
 */
public abstract class VideoControllerStub extends RemoteBinder implements VideoControllerRemote {
    /**
     * Token the controller is registered and queried under; asInterface and Proxy both use it, so
     * both ends must agree on it.
     */
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoController";
    /**
     * Token of the lifecycle listener; ListenerProxy sends under it and listenerFromBinder queries
     * it.
     */
    static final String LISTENER_DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";

    public VideoControllerStub() {
        super(DESCRIPTOR);
    }

    public static VideoControllerRemote asInterface(IBinder binder) {
        // A null binder gives a null controller rather than a Proxy with nothing behind it.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds an object only for a binder made in this process under
        // DESCRIPTOR; calls then go straight to it, otherwise each call is marshalled through
        // Proxy.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof VideoControllerRemote ? (VideoControllerRemote) local : new Proxy(binder);
    }

    /**
     * Gives the same result as asInterface, with no logic of its own.
     */
    public static VideoControllerRemote fromBinder(IBinder binder) {
        return asInterface(binder);
    }

    /**
     * Works like asInterface for the listener: null stays null, a local listener is used as it is,
     * and a remote one is wrapped in ListenerProxy.
     */
    static AdVideoListener listenerFromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(LISTENER_DESCRIPTOR);
        return local instanceof AdVideoListener ? (AdVideoListener) local : new ListenerProxy(binder);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each case writes the no-exception marker before its result, in the order Proxy reads the
        // reply back; false for an unknown code signals that it was not handled.
        switch (code) {
            case 1:
                play();
                reply.writeNoException();
                return true;
            case 2:
                pause();
                reply.writeNoException();
                return true;
            case 3:
                setMuted(ParcelUtils.readBoolean(data));
                reply.writeNoException();
                return true;
            case 4:
                boolean muted = isMuted();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, muted);
                return true;
            case 5:
                int state = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(state);
                return true;
            case 6:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            case 7:
                float currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;
            case 8:
                // The listener arrives as a strong binder; a null binder reaches setVideoListener
                // as null.
                setVideoListener(listenerFromBinder(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 9:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 10:
                boolean customControls = isCustomControlsEnabled();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, customControls);
                return true;
            case 11:
                AdVideoListener listener = getVideoListener();
                reply.writeNoException();
                // The listener goes back as a binder, which Proxy.getVideoListener turns into an
                // AdVideoListener again.
                ParcelUtils.writeStrongBinder(reply, listener);
                return true;
            case 12:
                boolean playing = isPlaying();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, playing);
                return true;
            case 13:
                stop();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    /** Client side: each call is one transaction of the codes above. */
    public static final class Proxy extends BinderProxyBase implements VideoControllerRemote {
        public Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public final void play() {
            // Methods without a result are sent with transactOneway, while every query uses
            // transact and reads its value from the reply.
            transactOneway(1, obtainParcel());
        }

        @Override
        public final void pause() {
            transactOneway(2, obtainParcel());
        }

        @Override
        public final void setMuted(boolean muted) {
            Parcel data = obtainParcel();
            ParcelUtils.writeBoolean(data, muted);
            transactOneway(3, data);
        }

        @Override
        public final boolean isMuted() {
            // The value is read before recycle hands the reply parcel back, since the parcel must
            // not be read after recycling.
            Parcel reply = transact(4, obtainParcel());
            boolean muted = ParcelUtils.readBoolean(reply);
            reply.recycle();
            return muted;
        }

        @Override
        public final int getPlaybackState() {
            Parcel reply = transact(5, obtainParcel());
            int state = reply.readInt();
            reply.recycle();
            return state;
        }

        @Override
        public final float getDuration() {
            return readFloat(6);
        }

        @Override
        public final float getCurrentTime() {
            return readFloat(7);
        }

        @Override
        public final void setVideoListener(AdVideoListener videoListener) {
            Parcel data = obtainParcel();
            ParcelUtils.writeStrongBinder(data, videoListener);
            transactOneway(8, data);
        }

        @Override
        public final float getAspectRatio() {
            return readFloat(9);
        }

        @Override
        public final boolean isCustomControlsEnabled() {
            Parcel reply = transact(10, obtainParcel());
            boolean enabled = ParcelUtils.readBoolean(reply);
            reply.recycle();
            return enabled;
        }

        @Override
        public final AdVideoListener getVideoListener() {
            Parcel reply = transact(11, obtainParcel());
            AdVideoListener listener = listenerFromBinder(reply.readStrongBinder());
            reply.recycle();
            return listener;
        }

        @Override
        public final boolean isPlaying() {
            Parcel reply = transact(12, obtainParcel());
            boolean playing = ParcelUtils.readBoolean(reply);
            reply.recycle();
            return playing;
        }

        @Override
        public final void stop() {
            transactOneway(13, obtainParcel());
        }

        /**
         * Shared by codes 6, 7 and 9, whose replies each hold one float; e.g. getDuration is
         * readFloat(6).
         */
        private float readFloat(int code) {
            Parcel reply = transact(code, obtainParcel());
            float value = reply.readFloat();
            reply.recycle();
            return value;
        }
    }

    /** Client side of the video lifecycle listener, codes as VideoLifecycleStub reads them. */
    static final class ListenerProxy extends BinderProxyBase implements AdVideoListener {
        ListenerProxy(IBinder binder) {
            super(binder, LISTENER_DESCRIPTOR);
        }

        /**
         * Listener codes are 1 onAdClicked, 2 onVideoEnd, 3 onAdClosed, 4 onAdLoaded and 5
         * onMuteChanged, all sent one way; only code 5 carries data, one boolean.
         */
        @Override
        public final void onAdClicked() {
            transactOneway(1, obtainParcel());
        }

        @Override
        public final void onVideoEnd() {
            transactOneway(2, obtainParcel());
        }

        @Override
        public final void onAdClosed() {
            transactOneway(3, obtainParcel());
        }

        @Override
        public final void onAdLoaded() {
            transactOneway(4, obtainParcel());
        }

        @Override
        public final void onMuteChanged(boolean muted) {
            Parcel data = obtainParcel();
            ParcelUtils.writeBoolean(data, muted);
            transactOneway(5, data);
        }
    }
}
