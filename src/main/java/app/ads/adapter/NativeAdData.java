package app.ads.adapter;

import android.os.Bundle;
import android.os.RemoteException;

import ads.VideoController;

import internal.NativeAdResponseSource;

import ads.debug.AdLog;

import nativead.NativeAdContent;
import nativead.NativeAdImage;

import wrapper.RemoteObject;
import wrapper.RemoteObjects;

import java.util.List;

/**
 * Snapshot of a native ad, filled once in the constructor from the remote ad and the builder's
 * local fields.
 */
public final class NativeAdData
{
    public VideoController mapperListener;
    
    public NativeAdData(final NativeAdContent content)
    {
        // The content must be a NativeAdResponseSource, or the cast throws ClassCastException.
        final NativeAdResponseSource builder = (NativeAdResponseSource) content;
        
        // Каждое значение читается отдельно: при ошибке удалённого вызова
        // поле остаётся null, а остальные поля всё равно заполняются.
        try
        {
            headline = builder.remoteAd.getHeadline();
        }
        catch (RemoteException e)
        {
            AdLog.warn("", e);
            headline = null;
        }
        // images and icon come from the builder's own fields, not from remote calls, so they
        // cannot fail here.
        images = builder.images;
        try
        {
            logo = builder.remoteAd.getLogo();
        }
        catch (RemoteException e)
        {
            AdLog.warn("", e);
            logo = null;
        }
        
        icon = builder.mainImage;
        try
        {
            body = builder.remoteAd.getBody();
        }
        catch (RemoteException e)
        {
            AdLog.warn("", e);
            body = null;
        }
        try
        {
            callToAction = builder.remoteAd.getCallToAction();
        }
        catch (RemoteException e)
        {
            AdLog.warn("", e);
            callToAction = null;
        }
        try
        {
            final double starRatingD = builder.remoteAd.getStarRating();
            // -1 означает, что рейтинга нет
            starRating = starRatingD == -1 ? null : starRatingD;
        }
        catch (RemoteException e)
        {
            AdLog.warn("", e);
            starRating = null;
        }
        
        try
        {
            store = builder.remoteAd.getStore();
        }
        catch (RemoteException e)
        {
            AdLog.warn("", e);
            store = null;
        }
        try
        {
            price = builder.remoteAd.getPrice();
        }
        catch (RemoteException e)
        {
            AdLog.warn("", e);
            price = null;
        }
        try
        {
            // videoController stays null when the wrapped object is null or the call fails, since
            // nothing is assigned then.
            final RemoteObject wrapped = builder.remoteAd.getWrappedObject();
            if(wrapped != null)
            {
                videoController = RemoteObjects.unwrap(wrapped);
            }
        }
        catch (RemoteException e)
        {
            AdLog.warn("", e);
        }
        // Both flags are set to true whether or not the remote reads above succeeded.
        overrideClickHandling = true;
        overrideImpressionRecording = true;
        
        // Удалённый видеоконтроллер передаётся локальному, если он есть.
        try
        {
            // Each getVideoController call is a separate remote call; if either throws, the helper
            // gets no remote controller.
            if(builder.remoteAd.getVideoController() != null)
            {
                builder.helper.setRemoteController(builder.remoteAd.getVideoController());
            }
        }
        catch (RemoteException e)
        {
            AdLog.warn("Exception occurred while getting video controller", e);
        }
    
        // mapperListener is always the builder's helper, with or without a remote controller
        // attached.
        mapperListener = builder.helper;
    }
    
    public String headline;
    
    public List<NativeAdImage> images;
    
    public String logo;
    
    public NativeAdImage icon;
    
    public String body;
    
    public String callToAction;
    /**
     * null, если рейтинг не задан.
     */
    public Double starRating;
    
    public String store;
    
    public String price;
    
    public Object videoController;
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    
    /**
     * Starts empty; the constructor puts nothing into it.
     */
    public Bundle extras = new Bundle();
}
