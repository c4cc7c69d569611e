/*
 * Plain data holder that Gson fills from JSON objects with the keys apps_id, apps_image,
 * pakage_name and app_name; the fields are public and also wrapped by getters and setters, so both
 * routes read and write the same values.
 */
package com.evlelor.machinggame.Update;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("apps_id")
    public String appsId;

    @SerializedName("apps_image")
    public String appsImage;

    /**
     * Gson matches the annotation key exactly, so renaming the field leaves the JSON key it reads
     * unchanged.
     */
    @SerializedName("pakage_name")
    public String pakageName;

    @SerializedName("app_name")
    public String appName;

    public String getAppsId() {
        return appsId;
    }

    public void setAppsId(String appsId) {
        this.appsId = appsId;
    }

    public String getAppsImage() {
        return appsImage;
    }

    public void setAppsImage(String appsImage) {
        this.appsImage = appsImage;
    }

    public String getPakageName() {
        return pakageName;
    }

    public void setPakageName(String pakageName) {
        this.pakageName = pakageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
