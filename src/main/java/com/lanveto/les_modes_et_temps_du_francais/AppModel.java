/*
 * Holds the name, icon link and link of one listed app; the constructor sets all three and each
 * getter returns its field as stored.
 */
package com.lanveto.les_modes_et_temps_du_francais;

/** One app that AppAdapter lists. */
public class AppModel {

    String appName, appIconLink, appLink;

    public AppModel(String appName, String appIconLink, String appLink) {
        this.appName = appName;
        this.appIconLink = appIconLink;
        this.appLink = appLink;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppIconLink() {
        return appIconLink;
    }

    public String getAppLink() {
        return appLink;
    }
}
