/*
 * Gathers a snapshot of device and app details in its constructor and turns it into one JSON
 * object. The constructor reads telephony identifiers, stored ids from DeviceIdentity, display
 * metrics, package version, network type and Wi-Fi data. It then fills gaps in uuid, currentUuid
 * and macAddress from the Wi-Fi MAC or the eth0 address file. buildJson only reads these fields,
 * so its output reflects the state at construction, and parseJson does nothing.
 */
package com.synodex.nsdk.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.synodex.nsdk.b.JsonBean;
import com.synodex.nsdk.util.DeviceIdentity;
import com.synodex.nsdk.util.HttpClientFactory;
import com.synodex.nsdk.util.Logger;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceProperties extends JsonBean {

    private static String className = DeviceProperties.class.getSimpleName();

    public String phoneModel = Build.BRAND + " (" + Build.MODEL + ")"; // 手机名称
    public String uuid;
    public String imei; // 手机唯一标识
    public String gameVersionName; // app版本名称
    public String gameVersionNo; // app版本号
    public int densityDpi; // 屏幕像素
    public int displayScreenWidth; // 屏幕宽
    public int displayScreenHeight; // 屏幕高
    public double latitude; // 纬度
    public double longitude; // 经度
    public String area; // 地址
    public String gameId;
    public String packageName;//包名
    public String deviceParams;
    public String currentUuid;//当前手机通讯卡的序列号
    public String macAddress = ""; // 物理地址
    public String ipAddress = "";//局域网IP地址
    public String currentGameId = "";
    public String sysVersion = String.valueOf(Build.VERSION.SDK_INT);
    public String macAddressHash = "";
    public String networkInfo; // 网络类型
    /**
     * This class leaves it at 0, so key w is sent as 0 unless a caller changes it.
     */
    public int platformId = 0;

    public DeviceProperties(Context context) {
        // sim卡设备号
        imei = DeviceIdentity.getDeviceId2(context);
        uuid = DeviceIdentity.getImsi(context);
        // Values shorter than 10 characters are discarded, e.g. "12345" becomes "" and later falls
        // back to a MAC address; null is kept and handled by the same fallbacks.
        if(uuid !=null){
            if(uuid.length()<10){
                uuid = "";
            }
        }

        gameId = DeviceIdentity.getDid(context);
        // getSubscriberId can throw, for example without the phone-state permission; the failure
        // is swallowed and currentUuid stays null until the MAC fallback.
        try {
            currentUuid = ((TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE))
                    .getSubscriberId();
        } catch (Exception e1) {
        }
        currentGameId = DeviceIdentity.getGameId(context) + "";

        Logger.log(this, "sdk version: 1.0.1_1.0.7");
        Logger.log(this, "cache gameId: " + gameId);
        Logger.log(this, "cache curgameId: " + currentGameId);

        // 屏幕宽高 分辨率
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        densityDpi = dm.densityDpi;
        displayScreenWidth = dm.widthPixels;
        displayScreenHeight = dm.heightPixels;

        // 获取包名
        packageName = context.getPackageName();
        Logger.log(this, "packageName: " + packageName);

        // 版本名
        PackageManager pm = context.getPackageManager();
        try {
            // If the package is not found, versionName and versionNo both stay null and are then
            // omitted from the built JSON.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    0);
            gameVersionName = pi.versionName;
            gameVersionNo = String.valueOf(pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            if (Logger.debug)
                e.printStackTrace();
        }

        // 网络类型
        networkInfo = HttpClientFactory
                .getNetworkExtraInfo(context);
        // Replaces null with "unknown", so key m is always present in the built JSON.
        if (networkInfo == null) {
            networkInfo = "unknown";
        }
        // Must run after imei is set, because the digest input starts with it.
        deviceParams = buildDeviceId(context);

        macAddressHash = DeviceIdentity
                .getSubscriberId2(context);

        WifiManager wifi = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        // A null WifiManager or connection info skips the Wi-Fi MAC, the IP address and the first
        // uuid fallback below.
        WifiInfo info = (wifi == null) ? null : wifi.getConnectionInfo();

        if (info != null) {
            // mac地址
            macAddress = info.getMacAddress();
            if (macAddress != null) {
                macAddress = macAddress.toUpperCase();
            }

            // The Wi-Fi MAC is used only when the subscriber-based ids are null or empty, so a
            // real id takes precedence.
            if (uuid == null || "".equals(uuid))
                uuid = macAddress;
            if (currentUuid == null || "".equals(currentUuid))
                currentUuid = macAddress;

            // getIpAddress packs the first octet into the lowest byte, so shifting by 0, 8, 16 and
            // 24 yields the octets in order; e.g. 0x0101A8C0 gives 192.168.1.1. The mask with 0xff
            // keeps the top octet right even when the int is negative.
            int ip = info.getIpAddress();
            ipAddress = (ip & 0xff) + "." + (ip >> 8 & 0xff) + "."
                    + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
        }

        // Second source for the MAC: the eth0 address from sysfs, tried when Wi-Fi gave none.
        if (macAddress == null || "".equals(macAddress)) {
            macAddress = readEthernetMac();
        }

        // Last fallback for uuid; it also overwrites currentUuid even if that was already set, and
        // leaves both null if the file cannot be read.
        if (uuid == null || "".equals(uuid)) {
            uuid = readEthernetMac();
            currentUuid = uuid;
            Logger.log(this, "set uuid " + uuid);
        }
    }

    /**
     * Concatenates imei with the Wi-Fi MAC when available and passes the result to
     * DeviceIdentity.md5Base64; a null imei is appended as the text "null".
     */
    private String buildDeviceId(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(imei);

        WifiManager wifi = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = (wifi == null) ? null : wifi.getConnectionInfo();
        if (info != null) {
            String mac = info.getMacAddress();
            if (mac != null)
                sb.append(mac);
        }
        return DeviceIdentity.md5Base64(sb.toString());
    }

    @Override
    public JSONObject buildJson() {
        JSONObject jw = null;
        try {
            json = new JSONObject();
            // sdk 版本
            put("a", "1.0.1_1.0.7");
            put("b", phoneModel);
            put("c", uuid);
            put("d", imei);
            put("e", gameVersionName);
            put("f", gameVersionNo);
            put("g", densityDpi);
            put("h", displayScreenWidth);
            put("i", displayScreenHeight);
            // latitude and longitude are never assigned in this class, so they go out as 0.0; area
            // stays null and is omitted.
            put("j", latitude);
            put("k", longitude);
            put("l", area);
            put("m", networkInfo);
            put("n", gameId);
            put("o", packageName);
            put("p", deviceParams);
            put("q", currentUuid);
            put("r", currentGameId);
            put("s", "0");
            put("t", sysVersion);// 系统版本
            put("u", macAddressHash);
            put("v", macAddress);//mac地址
            put("w", platformId);
            put("z", ipAddress);//ip addr
            jw = json;
        } catch (JSONException e) {
            if (Logger.debug) {
                e.printStackTrace();
            }
        }
        return jw;
    }

    @Override
    public void parseJson(JSONObject jsonObj) {
    }

    @Override
    public String getShortName() {
        return "a";
    }

    @Override
    public String toString() {
        return "DeviceProperties [phoneModel=" + phoneModel
                + ", uuid=" + uuid + ", imei=" + imei + ", gameVersionName="
                + gameVersionName + ", gameVersionNo=" + gameVersionNo
                + ", densityDpi=" + densityDpi + ", displayScreenWidth="
                + displayScreenWidth + ", displayScreenHeight="
                + displayScreenHeight + ", latitude=" + latitude
                + ", longitude=" + longitude + ", area=" + area
                + ", networkInfo=" + networkInfo + ", gameId=" + gameId
                + ", packageName=" + packageName + ", deviceParams="
                + deviceParams + ", currentUUID=" + currentUuid
                + ", currentGameId=" + currentGameId + ", sysVersion="
                + sysVersion + ", platformId=" + platformId + "]";
    }

    /** 读取文件中的内容 */
    public static String readFile(String fileName) throws IOException {
        // Reads the whole file as text in chunks of 1024 characters until read returns -1 at end
        // of file.
        StringBuffer sb = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(fileName));
        char[] buf = new char[1024];
        int len = 0;
        while ((len = reader.read(buf)) != -1) {
            sb.append(String.valueOf(buf, 0, len));
        }
        reader.close();
        return sb.toString();
    }

    public String readEthernetMac() {
        String device_macaddress = null;
        try {
            String data = readFile("/sys/class/net/eth0/address");
            // The first 17 characters cover a colon-separated MAC such as AA:BB:CC:DD:EE:FF and
            // drop the trailing newline. If the file cannot be opened or read, the result is null.
            device_macaddress = data.toUpperCase().substring(0, 17);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return device_macaddress;
    }
}
