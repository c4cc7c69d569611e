/*
 * Retrofit callback for an update check that parses the JSON response body into a new UpdateModel.
 * It stores the model in the static MyApplication.updateModel field and then calls the activity's
 * checkForUpdate. Any parse failure is caught and printed, and a network failure is only logged.
 * In both cases checkForUpdate is not called.
 */
package app.update;

import android.util.Log;

import com.evlelor.machinggame.DashboardActivity;
import com.evlelor.machinggame.MyApplication;
import com.evlelor.machinggame.Update.UpdateModel;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCheckCallback implements Callback<ResponseBody> {
    public final DashboardActivity activity;
    public UpdateCheckCallback(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // If body() returns null, this throws, and the catch below skips the rest.
            String postResponse = response.body().string();
            JSONObject postObj = new JSONObject(postResponse);
            String mssgUp = String.valueOf(postObj.get("Message"));
            String newAppUrl = String.valueOf(postObj.get("New_App_Url"));
            String New_App_Logo = String.valueOf(postObj.get("New_App_Logo"));
            String New_App_Title = String.valueOf(postObj.get("New_App_Title"));
            // These casts need the JSON values to be Integer; any other type throws before the
            // model is built.
            int Status = (int) postObj.get("Status");
            int Version_Code = (int) postObj.get("Version_Code");
            // The static model is replaced and filled before checkForUpdate is called.
            MyApplication.updateModel=new UpdateModel(mssgUp, Status, newAppUrl, Version_Code);
            MyApplication.updateModel.setNew_app_logo(New_App_Logo);
            MyApplication.updateModel.setNew_app_title(New_App_Title);
            Log.e("Tag","post  "+postObj);
            activity.checkForUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed call is only logged; no model is set and no check runs.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        System.out.println(" ====>>>>> " + t.getMessage());
        Log.e("Tag","t.getMessage() "+t.getMessage());
    }
}
