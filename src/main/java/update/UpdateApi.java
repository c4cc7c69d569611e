package update;

import ma.class__2;
import ma.if__2;
import ma.new__2;

import model.UpdateInfo;

/**
 * Requests update_android_apps.php, with the body string bound under the name request.
 */
public interface UpdateApi {

    @new__2
    @class__2("update_android_apps.php")
    ka.new__2<UpdateInfo> fetchUpdateInfo(@if__2("request") String body);

}
