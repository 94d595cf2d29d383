/*
 * Static facade over CloudHeplerProxy: each typed getter forwards the function type, section, key
 * and default unchanged, and a language change is passed to CMPPromotionUtils.
 */
package com.ixvotec.internalpush;

public class CMPCloudConfigUtils {
    /**
     * 语言变化时调用，以默认语言 "en" 切换语言
     * @param language
     */
    public static void pullCloudConfigData(String language){
        // The fallback language is always "en", so the caller supplies only the current language.
        CMPPromotionUtils.changeLanguage(language, "en");
    }

    /**
     * The def argument is the value the proxy is given to fall back on, so callers choose their
     * own default for a missing or unreadable key.
     */
    public static String getStringValue(int funcType, String section, String key, String def){
        return CloudHeplerProxy.getStringValue(funcType,section,key,def);
    }

    public static int getIntValue(int funcType, String section, String key, int def){
        return CloudHeplerProxy.getIntValue(funcType,section,key,def);
    }

    public static long getLongValue(int funcType, String section, String key, long def){
        return CloudHeplerProxy.getLongValue(funcType,section,key,def);
    }

    public static boolean getBooleanValue(int funcType, String section, String key, boolean def){
        return CloudHeplerProxy.getBooleanValue(funcType,section,key,def);
    }

    public static double getDoubleValue(int funcType, String section, String key, double def){
        return CloudHeplerProxy.getDoubleValue(funcType,section,key,def);
    }
}
