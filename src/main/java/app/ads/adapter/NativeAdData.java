/*
 * Copies the fields of a native ad from a NativeAdBuilder into plain public fields in a single
 * constructor pass. Text fields, the star rating, store, price and video controller come from
 * remote calls on the builder's plugin, while images and icon are read directly from the builder.
 * The builder's helper receives the remote video controller when one is present, and is then kept
 * as mapperListener.
 */
package app.ads.adapter;

import android.os.Bundle;
import android.os.RemoteException;

import ads.VideoController;

import app.ads.NativeAdBuilder;
import app.ads.ObjectWrapper;

import ads.debug.AdLog;

import ads.formats.NativeAdImage;
import ads.formats.NativeAdResponseSource;


import java.util.List;

public final class NativeAdData
{
    /**
     * After construction this is always the builder's helper, whether or not the remote controller
     * was attached to it.
     */
    public VideoController mapperListener;
    
    public NativeAdData(final NativeAdResponseSource content)
    {
        // The content must be a NativeAdBuilder, or the cast throws ClassCastException.
        final NativeAdBuilder builder = (NativeAdBuilder) content;
        
        // Каждое значение читается отдельно: при ошибке удалённого вызова
        // поле остаётся null, а остальные поля всё равно заполняются.
        try
        {
            headline = builder.nativeAdPlugin.getStatic();
        }
        catch (RemoteException e)
        {
            AdLog.warnWithThrowable("", e);
            headline = null;
        }
        // Read without a remote call, so RemoteException cannot affect it.
        images = builder.images;
        try
        {
            logo = builder.nativeAdPlugin.getClassName();
        }
        catch (RemoteException e)
        {
            AdLog.warnWithThrowable("", e);
            logo = null;
        }
        
        icon = builder.mainImage;
        try
        {
            body = builder.nativeAdPlugin.getFinal();
        }
        catch (RemoteException e)
        {
            AdLog.warnWithThrowable("", e);
            body = null;
        }
        try
        {
            callToAction = builder.nativeAdPlugin.getSuper();
        }
        catch (RemoteException e)
        {
            AdLog.warnWithThrowable("", e);
            callToAction = null;
        }
        try
        {
            // Only an exact -1.0 maps to null; 4.5 is stored boxed as 4.5, and -0.5 is kept as is.
            final double starRatingD = builder.nativeAdPlugin.getIf();
            // -1 означает, что рейтинга нет
            starRating = starRatingD == -1 ? null : starRatingD;
        }
        catch (RemoteException e)
        {
            AdLog.warnWithThrowable("", e);
            starRating = null;
        }
        
        try
        {
            store = builder.nativeAdPlugin.getPublic();
        }
        catch (RemoteException e)
        {
            AdLog.warnWithThrowable("", e);
            store = null;
        }
        try
        {
            price = builder.nativeAdPlugin.getThrow();
        }
        catch (RemoteException e)
        {
            AdLog.warnWithThrowable("", e);
            price = null;
        }
        try
        {
            final ObjectWrapper wrapped = builder.nativeAdPlugin.getConst();
            // videoController stays null when the wrapper is null or the call fails, since no
            // catch branch assigns it.
            if(wrapped != null)
            {
                videoController = ObjectWrapper.unwrap(wrapped);
            }
        }
        catch (RemoteException e)
        {
            AdLog.warnWithThrowable("", e);
        }
        // Both override flags are set unconditionally, even when every remote read failed.
        overrideClickHandling = true;
        overrideImpressionRecording = true;
        
        // Удалённый видеоконтроллер передаётся локальному, если он есть.
        try
        {
            // getElse is called twice: once for the null check and once for the value passed on.
            if(builder.nativeAdPlugin.getElse() != null)
            {
                builder.helper.setRemoteController(builder.nativeAdPlugin.getElse());
            }
        }
        catch (RemoteException e)
        {
            AdLog.warnWithThrowable("Exception occurred while getting video controller", e);
        }
    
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
     * Initialized before the constructor body runs, and the constructor leaves it empty.
     */
    public Bundle extras = new Bundle();
}
