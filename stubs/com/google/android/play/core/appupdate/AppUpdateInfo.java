// Stand-in for the Play In-App Updates class AppUpdateInfo: the result type of getAppUpdateInfo (never produced here).
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {
}
