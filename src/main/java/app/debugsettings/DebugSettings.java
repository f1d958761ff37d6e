/*
 * Reads debug switches stored as strings in a private SharedPreferences file; each of the two
 * checks counts a switch as on only when its stored text is exactly true.
 */
package app.debugsettings;

import android.content.Context;
import android.content.SharedPreferences;

public class DebugSettings{

    //配置文件名字
    public static String prefsName = "melveren_debug_setting";

    //日志打印开关的key
    public static String logSwitcherKey = "log_switcher";

    //x86支持开关的key
    public static String x86SupportKey = "x86_support";

    /**
     * Returns null when the context is null or the key was never stored, so callers must allow
     * null.
     */
    public static String getSetting(Context context, String key){
        if(context != null){
            SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return sharedPreferences.getString(key, null);
        }

        return null;
    }

    public static boolean isLogSwitcherOn(Context context){
        return "true".equals(getSetting(context, logSwitcherKey));
    }

    public static boolean isX86Supported(Context context){
        return "true".equals(getSetting(context, x86SupportKey));
    }
}
