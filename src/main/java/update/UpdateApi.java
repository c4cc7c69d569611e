/*
 * Retrofit interface that posts the form field "request" to update_android_apps.php and returns
 * the raw response body.
 */
package update;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateApi {

    @FormUrlEncoded
    @POST("update_android_apps.php")
    Call<ResponseBody> checkUpdate(@Field("request") String body);

}
