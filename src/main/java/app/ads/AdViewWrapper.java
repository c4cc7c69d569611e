/*
 * Adapts the AdLoaderStub calls onto an AdLoadController built in the constructor; loads pass
 * straight through, and status queries lock the controller before reading its loader or pending
 * call.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import ads.debug.AdLog;

public final class AdViewWrapper extends AdLoaderStub {
	
    public final AdLoadController adManager;

    public AdViewWrapper(Context context, 
                         AdListener adListener,
                         AdRequestParams requestParams,
                         AdMetadata metadata,
                         AdRemoteListener remoteListener) {
        
        // The cast requires adListener to be an AdListenerImpl; any other implementation throws
        // ClassCastException here.
        MetadataHolder holder = new MetadataHolder(
                metadata, 
                ((AdListenerImpl) adListener).deviceProvider.get()
        );
        
        
        holder.callbackHolder.remoteListener.set(remoteListener);
        
        AdLoaderConfig config = new AdLoaderConfig(adListener, context, holder, requestParams);

        this.adManager = new AdLoadController(config, requestParams.adUnitId);
    }
    @Override
	public final synchronized boolean isLoaded() {
		AdLoadController controller = this.adManager;
		
        // The controller lock is held while initialize runs, and its result is reported as the
        // loaded state.
        synchronized (controller) {
            
			return controller.loader.initialize();
		}
	}
    @Override
    public final synchronized void loadAdWithCount(AdRequestParams adRequestParcel, int count) {
		this.adManager.load(adRequestParcel, count);
	}
    @Override
    public final void loadAd(AdRequestParams adRequestParcel) {
		// Requests a single ad, the same as loadAdWithCount with a count of 1.
		this.adManager.load(adRequestParcel, 1);
	}
    @Override
	public final synchronized String getMediationId() {
        
		AdLoadController controller = this.adManager;
		
        synchronized (controller) {
            
			try {
                
				// Returns null both when no call is pending and when the remote call fails; the
				// failure is only logged.
				return controller.pendingCall != null ? controller.pendingCall.getInfo() : null;
			} catch (RemoteException e) {
				AdLog.warnWithCaller("#007 Could not call remote method.", e);
				return null;
			}
		}
	}
	
    @Override
	public final synchronized String getResponseInfo() {

		AdLoadController controller = this.adManager;
        synchronized (controller) {
            
			try {
                
			    // Reads the same pendingCall.getInfo() value as getMediationId.
			    return controller.pendingCall != null ? controller.pendingCall.getInfo() : null;
			} catch (RemoteException e) {
				AdLog.warnWithCaller("#007 Could not call remote method.", e);
				return null;
			}
		}
	}
}
