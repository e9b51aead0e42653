/*
 * Sets up and holds a single process-wide SDK core, then answers numbered queries about the device
 * and app. init resolves a Context, loads the native library "nms", records base app details and a
 * persisted install id through a_2.meta, starts Collector, and only then publishes the instance
 * and sets status to 0. The static status and loadError tell callers why init returned null. start
 * and the channel setters pass the partner and channel values through a_2.meta and drive Session.
 * query maps integer ids to readers such as settings, telephony, package signatures and system
 * properties, and startTask schedules delayed and immediate background work.
 */
package com.welvarix.ssdk.ces;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welvarix.ssdk.AppInfo;
import com.welvarix.ssdk.Collector;
import com.welvarix.ssdk.DeviceProfile;
import com.welvarix.ssdk.DeviceState;
import com.welvarix.ssdk.EnvironmentInfo;
import com.welvarix.ssdk.InfoProbe;
import com.welvarix.ssdk.LibraryLoader;
import com.welvarix.ssdk.PrefsStore;
import com.welvarix.ssdk.RuntimeProbe;
import com.welvarix.ssdk.SdkConfig;
import com.welvarix.ssdk.SdkUtils;
import com.welvarix.ssdk.Session;
import com.welvarix.ssdk.StartHelper;
import com.welvarix.ssdk.SystemInfo;
import com.welvarix.ssdk.WorkerThread;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

public class SdkCore {
    /**
     * Stays 1 until init finishes; then it is 0 on success, 4 when no Context can be found, or the
     * load error's code when the native library fails.
     */
    private static int status = 1;
    /**
     * Volatile so the double-checked locking in init never hands out a reference before its fields
     * are written.
     */
    private static volatile SdkCore instance;
    private static boolean baseInfoReported;
    /**
     * Static, so every caller shares it; it is set only through setExtras and read by
     * reportCheckClasses and query id 133.
     */
    private static Map<String, Object> extras;
    private static LibraryLoader.LoadError loadError;
    public Context context;
    private String appId;
    private String partnerId = null;
    private String channelName = null;
    private String subChannel = null;
    private int typeCode;
    private int extraCode;

    private SdkCore(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * A failed init leaves instance null, so a later call runs the whole setup again rather than
     * returning a cached failure.
     */
    public static SdkCore init(Context context, String appId, int mode, int typeCode, int extraCode) {
        if (instance == null) {
            synchronized (SdkCore.class) {
                if (instance == null) {
                    if (context == null) {
                        Application application = null;
                        try {
                            // Used only when the caller passes a null Context; it reads the
                            // current Application through ActivityThread by reflection, and any
                            // failure leaves application null so the next check sets status 4.
                            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null);
                        } catch (Throwable ignored) {
                        }
                        if (application != null) {
                            context = application.getApplicationContext();
                        }
                    }
                    if (context == null) {
                        status = 4;
                        return null;
                    } else {
                        // The mode is stored before the library load, so it is set even when
                        // loading fails and init returns null.
                        SdkConfig.mode = mode;
                        LibraryLoader.LoadError error = LibraryLoader.load(context, "nms");
                        if (error == null) {
                            SdkCore core = new SdkCore(context, appId);
                            // typeCode must be assigned before reportBaseInfo, which reports it
                            // under key 114.
                            core.typeCode = typeCode;
                            core.extraCode = extraCode;
                            core.reportBaseInfo(context);
                            // Reuse the stored installation id or create and persist a new one
                            String installId = "";
                            SharedPreferences preferences = PrefsStore.get(context);
                            if (preferences != null) {
                                installId = preferences.getString("iid", "");
                            }
                            // When no preferences are available, a fresh UUID is made on each such
                            // init and never persisted, so the id is stable only when PrefsStore
                            // returns a store.
                            if (TextUtils.isEmpty(installId)) {
                                installId = UUID.randomUUID().toString();
                                SharedPreferences editablePreferences = PrefsStore.get(context);
                                if (editablePreferences != null) {
                                    // commit writes synchronously, so the id is on disk before it
                                    // is reported and before the instance becomes visible.
                                    editablePreferences.edit().putString("iid", installId).commit();
                                }
                            }
                            if (!TextUtils.isEmpty(installId)) {
                                a_2.meta(104, null, installId);
                            }
                            Collector.init(context);
                            // Published only once set up, so no other thread sees a partial one.
                            instance = core;
                            status = 0;
                            // The first snapshot is taken and submitted off the calling thread,
                            // after status is already 0.
                            SdkUtils.runAsync(new Runnable() {
                                @Override
                                public void run() {
                                    Collector.submit(Collector.snapshot());
                                }
                            });
                        } else {
                            status = error.code;
                            loadError = error;
                            return null;
                        }
                    }
                }
            }
        }
        return instance;
    }

    public static SdkCore getInstance() {
        return instance;
    }

    public static LibraryLoader.LoadError getInitInfo() {
        return loadError;
    }

    public static String getAppId() {
        if (instance != null) {
            return instance.appId;
        }
        return null;
    }

    public static String getPartnerId() {
        if (instance != null) {
            return instance.partnerId;
        }
        return null;
    }

    public static int getStatus() {
        return status;
    }

    /**
     * Reads a "//"-separated list of class names from extras["check_clz"]; for "a.B//c.D" where
     * only a.B loads, it reports "[a.B]" under key 159. Nothing is reported when the key is
     * missing, not a String, empty, or no listed class loads.
     */
    public void reportCheckClasses() {
        String[] classNames;
        String found;
        Object obj;
        if (extras != null && (obj = extras.get("check_clz")) != null && (obj instanceof String)) {
            String value = (String) obj;
            if (!TextUtils.isEmpty(value)) {
                classNames = value.split("//");
            } else {
                classNames = null;
            }
            ArrayList presentClasses = new ArrayList();
            if (classNames != null && classNames.length > 0) {
                for (String className : classNames) {
                    try {
                        // Only ClassNotFoundException is caught here; other linkage errors from
                        // loading a class propagate to the caller.
                        Class.forName(className);
                        presentClasses.add(className);
                    } catch (ClassNotFoundException ignored) {
                    }
                }
            }
            if (!presentClasses.isEmpty()) {
                found = presentClasses.toString();
            } else {
                found = null;
            }
            if (!TextUtils.isEmpty(found)) {
                a_2.meta(159, null, found);
            }
        }
    }

    /**
     * Each setter ignores empty values and values equal to the current one, so Session.refresh
     * runs only on a real change.
     */
    public synchronized void setSubChannel(String value) {
        if (!TextUtils.isEmpty(value) && !value.equals(this.subChannel)) {
            a_2.meta(111, null, value);
            this.subChannel = value;
            Session.refresh();
        }
    }

    public synchronized void setChannelName(String value) {
        if (!TextUtils.isEmpty(value) && !value.equals(this.channelName)) {
            a_2.meta(112, null, value);
            this.channelName = value;
            Session.refresh();
        }
    }

    public synchronized void setPartnerId(String value) {
        if (!TextUtils.isEmpty(value) && !value.equals(this.partnerId)) {
            a_2.meta(103, null, value);
            // Unlike the other two setters, Session.refresh runs here before the new partner id is
            // stored in the field.
            Session.refresh();
            this.partnerId = value;
        }
    }

    /**
     * Guarded by a static flag, so the base details are sent at most once per process even if
     * several cores were built. The flag is set only after every step succeeds; an exception
     * midway leaves it false so a later call would send everything again.
     */
    private void reportBaseInfo(Context context) {
        String packageName;
        if (context != null && !baseInfoReported) {
            try {
                a_2.meta(101, null, "1");
                a_2.meta(102, null, this.appId);
                a_2.meta(114, null, this.typeCode);
                a_2.meta(105, null, "" + SdkUtils.contextInfo(context));
                try {
                    packageName = context.getPackageName();
                } catch (Throwable ignored) {
                    packageName = null;
                }
                // Each path step reports an empty string when the lookup fails or returns null,
                // and trims the value otherwise.
                a_2.meta(106, null, new StringBuilder().append(packageName == null ? "" : packageName.trim()).toString());
                String filesDir = null;
                try {
                    filesDir = context.getFilesDir().getAbsolutePath();
                } catch (Throwable ignored) {
                }
                a_2.meta(107, null, new StringBuilder().append(filesDir == null ? "" : filesDir.trim()).toString());
                String sourceDir = null;
                try {
                    sourceDir = context.getApplicationInfo().sourceDir;
                } catch (Throwable ignored) {
                }
                a_2.meta(108, null, new StringBuilder().append(sourceDir == null ? "" : sourceDir.trim()).toString());
                String externalDir = null;
                try {
                    externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                } catch (Throwable ignored) {
                }
                a_2.meta(109, null, new StringBuilder().append(externalDir == null ? "" : externalDir.trim()).toString());
                String dataDir = null;
                try {
                    dataDir = Environment.getDataDirectory().getPath();
                } catch (Throwable ignored) {
                }
                a_2.meta(110, null, new StringBuilder().append(dataDir == null ? "" : dataDir.trim()).toString());
                baseInfoReported = true;
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Stores the values directly, bypassing the empty and unchanged checks of the setters and
     * without calling Session.refresh. All four values go to a_2.meta even when null.
     */
    public void start(String extraInfo, String partnerId, String channelName, String subChannel) {
        this.partnerId = partnerId;
        this.channelName = channelName;
        this.subChannel = subChannel;
        a_2.meta(113, null, extraInfo);
        a_2.meta(112, null, channelName);
        a_2.meta(103, null, partnerId);
        a_2.meta(111, null, subChannel);
        try {
            StartHelper.prepare();
            Session.start(this.context, this.appId);
            // The name "CZL-L1st" makes startTask delay its handler task by 10 seconds instead of
            // running it at once.
            startTask("CZL-L1st");
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns different types by id: mostly Strings, but byte[] for 136 and objects from helper
     * readers for others. Unknown ids return null.
     */
    public Object query(int id, Object arg) {
        String timeZoneName;
        if (id == 123) {
            return EnvironmentInfo.read(this.context);
        }
        if (id == 121) {
            return LocaleList.getDefault().get(0).getLanguage();
        } else if (id == 122) {
            try {
                // The two arguments ask for the short name without daylight saving; a failure or
                // null name yields an empty string.
                timeZoneName = TimeZone.getDefault().getDisplayName(false, 0);
            } catch (Throwable ignored) {
                timeZoneName = null;
            }
            if (timeZoneName != null) {
                return timeZoneName.trim();
            }
            return "";
        } else if (id == 126) {
            return AppInfo.read(this.context);
        } else {
            if (id == 128) {
                return "";
            }
            if (id == 120) {
                return SystemInfo.read();
            }
            if (id == 124) {
                return "[]";
            }
            if (id == 130) {
                return null;
            }
            // Builds a two-character flag string: first "1" if Wi-Fi is enabled, then "1" if the
            // SIM state is 5 (ready). For example Wi-Fi on and no SIM ready gives "10".
            if (id == 145) {
                Context ctx = this.context;
                WifiManager wifiManager = (WifiManager) ctx.getApplicationContext().getSystemService("wifi");
                String wifiState = "0";
                if (wifiManager != null && wifiManager.isWifiEnabled()) {
                    wifiState = "1";
                }
                TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService("phone");
                if (telephonyManager != null) {
                    StringBuilder builder = android.support.v4.media.session.a_2.i(wifiState);
                    builder.append(telephonyManager.getSimState() != 5 ? "0" : "1");
                    return builder.toString();
                }
                // When no telephony service is available, the SIM flag part is taken from a_2.d
                // with "0".
                return android.support.v4.media.session.a_2.d(wifiState, "0");
            } else if (id == 125) {
                return "";
            } else {
                if (id == 129) {
                    return InfoProbe.read(this.context);
                }
                if (id == 141) {
                    // Stays -1 when there is no Context or the setting cannot be read; the value
                    // is returned as a String.
                    int brightness = -1;
                    Context ctx = this.context;
                    if (ctx != null) {
                        try {
                            brightness = Settings.System.getInt(ctx.getContentResolver(), "screen_brightness", -1);
                        } catch (Throwable ignored) {
                        }
                    }
                    return String.valueOf(brightness);
                } else if (id == 131) {
                    return Session.current();
                } else {
                    if (id == 132) {
                        // arg must be a String task name here; any other type throws
                        // ClassCastException to the caller.
                        startTask((String) arg);
                        return null;
                    } else if (id == 134) {
                        return DeviceProfile.get(this.context).collect();
                    } else {
                        if (id == 140) {
                            return DeviceState.get(this.context).getPrimary();
                        }
                        if (id == 144) {
                            return DeviceState.get(this.context).getSecondary();
                        }
                        // Converts extras to JSON with null values written as empty strings. If
                        // extras was never set, the loop throws, the error is swallowed and "{}"
                        // is returned.
                        if (id == 133) {
                            String json = null;
                            try {
                                JSONObject jSONObject = new JSONObject();
                                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                                    if (entry.getValue() == null) {
                                        jSONObject.put(entry.getKey(), "");
                                    } else {
                                        jSONObject.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                json = jSONObject.toString();
                            } catch (Throwable ignored) {
                            }
                            if (json == null) {
                                return "{}";
                            }
                            return json.trim();
                        }
                        // Only ids 135 and 136 are inside this try; any failure there, such as a
                        // missing package or no signatures, returns null, and other ids fall
                        // through to the checks below.
                        try {
                            if (id == 135) {
                                // Flag 64 requests package signatures; only the first signer is
                                // used.
                                byte[] signature = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 64).signatures[0].toByteArray();
                                MessageDigest sha1 = MessageDigest.getInstance("SHA1");
                                if (sha1 == null) {
                                    return null;
                                }
                                byte[] digest = sha1.digest(signature);
                                StringBuilder sb = new StringBuilder();
                                for (byte value : digest) {
                                    // OR-ing with 256 forces three hex digits so a leading zero is
                                    // kept: byte 0x0A gives 266, "10a", then "0A"; byte -1 gives
                                    // 511, "1ff", then "FF". A 20-byte digest becomes 59
                                    // characters after the trailing colon is cut.
                                    sb.append(Integer.toHexString(value & 255 | 256).substring(1, 3).toUpperCase());
                                    sb.append(":");
                                }
                                return sb.substring(0, sb.length() - 1);
                            } else if (id == 136) {
                                byte[] byteArray = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 64).signatures[0].toByteArray();
                                return byteArray;
                            }
                        } catch (Throwable ignored) {
                            return null;
                        }
                        if (id == 201) {
                            String androidId = null;
                            try {
                                androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
                            } catch (Throwable ignored) {
                            }
                            if (androidId != null) {
                                return androidId.trim();
                            }
                            return "";
                        }
                        if (id == 202) {
                            return "";
                        } else if (id == 236) {
                            // The cast is outside the try, so a non-String arg throws to the
                            // caller; a failed reflective lookup returns null instead.
                            String propertyName = (String) arg;
                            String propertyValue = null;
                            try {
                                // SystemProperties is not public API, so it is reached by
                                // reflection and any failure is treated as an absent property.
                                propertyValue = (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class).invoke(null, propertyName);
                            } catch (Throwable ignored) {
                            }
                            return propertyValue;
                        } else if (id == 142) {
                            String resourcePath = null;
                            try {
                                resourcePath = this.context.getPackageResourcePath();
                            } catch (Throwable ignored) {
                            }
                            if (resourcePath != null) {
                                return resourcePath.trim();
                            }
                            return "";
                        } else if (id == 143) {
                            return EnvironmentInfo.readExtra(this.context);
                        } else {
                            if (id == 146) {
                                try {
                                    return RuntimeProbe.probe();
                                } catch (Throwable ignored) {
                                    return null;
                                }
                            } else {
                                return null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null map is ignored and keeps the previous extras. The map is stored by reference, so
     * later changes by the caller are seen by query and reportCheckClasses.
     */
    public void setExtras(Map<String, Object> map) {
        if (map != null) {
            extras = map;
        }
    }

    public void runAsync() {
        SdkUtils.runAsync(new SdkCoreTask(this));
    }

    /**
     * Every call also runs SdkCoreTask and Collector.flush at once, even when no worker handler
     * exists and the delayed task is skipped. Any exception is swallowed, so a caller cannot tell
     * whether scheduling worked.
     */
    public void startTask(String taskName) {
        try {
            long delay = 0;
            if ("CZL-L1st".equals(taskName)) {
                delay = 10000;
            }
            Handler handler = WorkerThread.getInstance().getHandler();
            if (handler != null) {
                handler.postDelayed(new DelayedTask(this.context, taskName), delay);
            }
            SdkUtils.runAsync(new SdkCoreTask(this));
            Collector.flush();
        } catch (Throwable ignored) {
        }
    }
}
