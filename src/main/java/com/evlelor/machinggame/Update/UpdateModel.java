package com.evlelor.machinggame.Update;

/**
 * Holds the update or announcement data that UpdateActivity reads: message, link, status, version
 * code, and a logo and title for a new app. The constructor sets only four fields, so new_app_logo
 * and new_app_title stay null until their setters run. Fields are public as well as wrapped by
 * accessors, so both routes share the same state.
 */
public class UpdateModel {
    public String message,url,new_app_logo,new_app_title;
    public int status=0;
    public int version_code;

    public UpdateModel(String message, int status, String url, int version_code) {
        this.message = message;
        this.status = status;
        this.url = url;
        this.version_code = version_code;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNew_app_logo() {
        return new_app_logo;
    }

    public void setNew_app_logo(String new_app_logo) {
        this.new_app_logo = new_app_logo;
    }

    public String getNew_app_title() {
        return new_app_title;
    }

    public void setNew_app_title(String new_app_title) {
        this.new_app_title = new_app_title;
    }
}
