/*
 * Turns a four-character weather alert code into Chinese display text and an inflated alert view.
 * The first two characters pick the hazard type (codes "01" to "16") and the last two pick the
 * level (codes "01" to "04"). getAlertLevel and getAlertName read only the string. getAlertView
 * reads the same two halves to choose an icon, a background and a label. Each method keeps its own
 * copy of the hazard table, so a hazard added or renamed in one must be matched in the others.
 */
package weather.alert;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jt.bestweather.R;

public class AlertHelper {

    /**
     * Returns a severity word that depends only on the last two characters of the code; the hazard
     * half is ignored.
     */
    public static String getAlertLevel(String signalType) {
        // Rejecting anything but exactly four characters keeps both substring calls in range, so
        // null or malformed codes yield an empty string rather than an exception.
        if (signalType == null || signalType.length() != 4) {
            return "";
        }
        String type = signalType.substring(2, 4);
        // Only "02", "03" and "04" get a stronger label; "01" and any unrecognised suffix fall
        // through to the general label, so "0701" and "07xx" read the same.
        switch (type) {
            case "02":
                return "较严重";
            case "03":
                return "严重";
            case "04":
                return "很严重";
            default:
                return "一般";
        }
    }

    /**
     * Builds a full label in the form hazard name, then colour word, then the alert suffix;
     * returns an empty string for null or non-four-character input.
     */
    public static String getAlertName(String signalType) {
        if (signalType == null || signalType.length() != 4) {
            return "";
        }
        // Hazard prefixes outside "01" to "16" produce the unknown label instead of failing.
        String type1 = signalType.substring(0, 2);
        String name;
        switch (type1) {
            case "01":
                name = "台风";
                break;
            case "02":
                name = "暴雨";
                break;
            case "03":
                name = "暴雪";
                break;
            case "04":
                name = "寒潮";
                break;
            case "05":
                name = "大风";
                break;
            case "06":
                name = "沙尘暴";
                break;
            case "07":
                name = "高温";
                break;
            case "08":
                name = "干旱";
                break;
            case "09":
                name = "雷电";
                break;
            case "10":
                name = "冰雹";
                break;
            case "11":
                name = "霜冻";
                break;
            case "12":
                name = "大雾";
                break;
            case "13":
                name = "霾";
                break;
            case "14":
                name = "道路结冰";
                break;
            case "15":
                name = "森林火灾";
                break;
            case "16":
                name = "雷雨大风";
                break;
            default:
                name = "未知";
        }
        // The level half is overwritten in place with its colour word, so the variable ends up
        // holding text rather than the code.
        String type2 = signalType.substring(2, 4);
        switch (type2) {
            case "01":
                type2 = "蓝色";
                break;
            case "02":
                type2 = "黄色";
                break;
            case "03":
                type2 = "橙色";
                break;
            case "04":
                type2 = "红色";
                break;
        }
        // Example: "0903" gives the thunder name, the orange colour word and the alert suffix
        // joined with no separators.
        name = name + type2 + "预警";

        return name;
    }

    /**
     * Unlike the two text helpers, this method does no null or length check before slicing the
     * code, so callers must pass a four-character string.
     */
    public static View getAlertView(String signalType, Context context) {
        // Inflating with a null parent means layout params from the XML root are not applied until
        // the caller adds the view somewhere.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert, null);
        TextView tvText = view.findViewById(R.id.tv_text);
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        TextView tvType = view.findViewById(R.id.tv_type);
        // This holds the raw four-character code, hidden; a tap on the alert reads it back.
        tvType.setText(signalType);
        LinearLayout llRoot = view.findViewById(R.id.ll_root);
        // The cold-wave drawable serves as both the starting root background and the default icon;
        // the level switch below may replace the background.
        Drawable bg = context.getDrawable(R.drawable.ic_alert_cold);
        llRoot.setBackground(bg);
        String type1 = signalType.substring(0, 2);
        String name;
        // Each known hazard replaces the icon drawable; unknown prefixes keep the cold-wave icon
        // while showing the unknown name.
        switch (type1) {
            case "01":
                name = "台风";
                bg = context.getDrawable(R.drawable.ic_alert_typhoon);
                break;
            case "02":
                name = "暴雨";
                bg = context.getDrawable(R.drawable.ic_alert_rain);
                break;
            case "03":
                name = "暴雪";
                bg = context.getDrawable(R.drawable.ic_alert_snow);
                break;
            case "04":
                name = "寒潮";
                bg = context.getDrawable(R.drawable.ic_alert_cold);
                break;
            case "05":
                name = "大风";
                bg = context.getDrawable(R.drawable.ic_alert_wind);
                break;
            case "06":
                name = "沙尘暴";
                bg = context.getDrawable(R.drawable.ic_alert_sand);
                break;
            case "07":
                name = "高温";
                bg = context.getDrawable(R.drawable.ic_alert_hot);
                break;
            case "08":
                name = "干旱";
                bg = context.getDrawable(R.drawable.ic_alert_dry);
                break;
            case "09":
                name = "雷电";
                bg = context.getDrawable(R.drawable.ic_alert_thunder);
                break;
            case "10":
                name = "冰雹";
                bg = context.getDrawable(R.drawable.ic_alert_hailstorm);
                break;
            case "11":
                name = "霜冻";
                bg = context.getDrawable(R.drawable.ic_alert_frost);
                break;
            case "12":
                name = "大雾";
                bg = context.getDrawable(R.drawable.ic_alert_fog);
                break;
            case "13":
                name = "霾";
                bg = context.getDrawable(R.drawable.ic_alert_haze);
                break;
            case "14":
                name = "道路结冰";
                bg = context.getDrawable(R.drawable.ic_alert_icy_road);
                break;
            case "15":
                name = "森林火灾";
                bg = context.getDrawable(R.drawable.ic_alert_forest_fire);
                break;
            case "16":
                name = "雷雨大风";
                bg = context.getDrawable(R.drawable.ic_alert_thunderstorm);
                break;
            default:
                name = "未知";
        }
        String type2 = signalType.substring(2, 4);
        // For levels "01" to "04" this replaces the root background with a colour-specific
        // drawable; any other suffix leaves the cold-wave background set earlier.
        switch (type2) {
            case "01":
                llRoot.setBackground(context.getDrawable(R.drawable.img_yujing_bg_lan));

                break;
            case "02":
                llRoot.setBackground(context.getDrawable(R.drawable.img_yujing_bg_huang));

                break;
            case "03":
                llRoot.setBackground(context.getDrawable(R.drawable.img_yujing_bg_cheng));
                break;
            case "04":
                llRoot.setBackground(context.getDrawable(R.drawable.img_yujing_bg_hong));

                break;
        }
        // The shown label has no colour word, so it differs from getAlertName; the colour is shown
        // only through the background.
        tvText.setText(name + "预警");
        // The icon is applied after the switch so that it picks up whatever drawable the hazard
        // case chose.
        ivPic.setBackground(bg);
        return view;
    }

}
