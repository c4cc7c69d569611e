package app.ads;

import android.os.IInterface;

/**
 * Binder interface of a custom-rendered ad (ICustomRenderedAd), handed to the
 * IOnCustomRenderedAdLoadedListener (ProcessorRegistry.setCustomRenderedAd). Its transactions are
 * answered by CustomRenderedAdStub (1 ad unit id, 2 content, 3 the rendered view, 4 click,
 * 5 impression); nothing calls them through this type.
 */
public interface ICustomRenderedAd extends IInterface {
}
