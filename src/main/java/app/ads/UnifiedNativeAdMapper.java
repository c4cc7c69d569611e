/*
 * Contract for a mediation adapter's unified native ad as seen through a binder: callers read its
 * texts, images, rating, views and extras with the getters and send view tracking and teardown
 * back with the void methods. Every method declares RemoteException because the implementation may
 * sit in another process behind a binder.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * A mediation adapter's unified native ad, across the binder
 * (com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper).
 */
public interface UnifiedNativeAdMapper extends IInterface {
  String getHeadline() throws RemoteException;

  List getImages() throws RemoteException;

  String getBody() throws RemoteException;

  VideoControllerRemote getIcon() throws RemoteException;

  String getCallToAction() throws RemoteException;

  String getAdvertiser() throws RemoteException;

  double getRating() throws RemoteException;

  String getStore() throws RemoteException;

  String getPrice() throws RemoteException;

  ImageInfo getVideoController() throws RemoteException;

  ICustomAssets getMediaContent() throws RemoteException;

  ObjectWrapper getAdChoicesView() throws RemoteException;

  ObjectWrapper getMediaView() throws RemoteException;

  ObjectWrapper getAdvertiserView() throws RemoteException;

  /**
   * Extras come back as a Bundle, so adapter-specific values can travel without a new method in
   * this contract.
   */
  Bundle getExtras() throws RemoteException;

  boolean getOverrideClickHandling() throws RemoteException;

  boolean getOverrideImages() throws RemoteException;

  void destroy() throws RemoteException;

  void untrackView(ObjectWrapper view) throws RemoteException;

  /**
   * Takes three wrapped objects in one call, while trackView and untrackView each take a single
   * one.
   */
  void trackViews(ObjectWrapper view1, ObjectWrapper view2, ObjectWrapper view3)
      throws RemoteException;

  void trackView(ObjectWrapper view) throws RemoteException;

  float getMediaAspectRatio() throws RemoteException;

  float getStarRating() throws RemoteException;

  float getScale() throws RemoteException;
}
