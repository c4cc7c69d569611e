package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;


public interface AdServiceInterface2
extends IInterface {
    public ImageInfo getCatch();

    public VideoControllerRemote getElse();

    public String getFinal();

    public String getSuper();

    public AdResult getTry();

    public String getThrow();

    public void onAction(Bundle bundle);

    public ICustomAssets getGoto();

    public void onSignal(ResultCallback4 callback);

    public void onExtends();

    public String getPublic();

    public Bundle getNew();

    public void onAdCallback(AdCallback callback);

    public void onStop();

    public void onListener(OnLoadCompleteListener listener);

    public void onSynchronized();

    public void onBundle(Bundle bundle);

    public String getImport();

    public double getIf();

    public boolean isReady();

    public ObjectWrapper getBreak();

    public String getClassName();

    public boolean onVerify(Bundle bundle);

    public VideoController getThis();

    public boolean isAbstract();

    public ObjectWrapper getConst();

    public String getStatic();

    public void onCallback(AdLoaderBuilder builder);

    public List getWhile();

    public List getDefault();

    public void onProtected();
}
