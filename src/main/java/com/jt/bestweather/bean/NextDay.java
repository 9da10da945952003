/*
 * Holds one day of forecast data, filled from JSON by Gson through the @SerializedName keys, and
 * lets that day be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor copy the scalar and string fields in one fixed order, so each read meets the value
 * its matching write put there. The hourly list and the lunar data are left out of that copy, so a
 * day rebuilt from a Parcel has both as null. The isSelect and isLock flags hold per-item screen
 * state next to the forecast data.
 */
package com.jt.bestweather.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jt.bestweather.base.INoProGuard;

import java.util.List;

public class NextDay implements INoProGuard, Parcelable {
    @SerializedName("time_string")
    public String time_string;
    @SerializedName("date")
    public String date;
    @SerializedName("w_skycon")
    public String w_skycon;
    @SerializedName("w_skycon_desc")
    public String w_skycon_desc;
    /**
     * These are plain ints, so a JSON response without the key leaves them at 0 rather than null.
     */
    @SerializedName("max_temperature")
    public int max_temperature;
    @SerializedName("min_temperature")
    public int min_temperature;

    @SerializedName("des")
    public String des;

    // feels-like temperature
    @SerializedName("tigan_temperature")
    public int tigan_temperature;
    @SerializedName("shidu_title")
    public String shidu_title;
    // humidity text
    @SerializedName("shidu")
    public String shidu;
    // air pressure text
    @SerializedName("qiya")
    public String qiya;
    @SerializedName("wind_level")
    public String wind_level;
    @SerializedName("wind_to_title")
    public String wind_to_title;
    @SerializedName("ultraviolet_des")
    public String ultraviolet_des;
    @SerializedName("visiable")
    public String visiable;



    /**
     * An absent aqi_value also reads as 0, which cannot be told apart from a real reading of zero.
     */
    @SerializedName("aqi_value")
    public int aqi_value;
    @SerializedName("aqi_des")
    public String aqi_des;


    /**
     * These hourly entries arrive only through JSON or the setter; writeToParcel skips this field
     * and lunar, so copies made through a Parcel lose both.
     */
    @SerializedName("list")
    public List<TwentyFourHour> list;

    @SerializedName("lunar")
    public WeatherLunar lunar;

    public boolean isSelect;
    public boolean isLock;

    public String getTime_string() {
        return time_string;
    }

    public void setTime_string(String time_string) {
        this.time_string = time_string;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getW_skycon() {
        return w_skycon;
    }

    public void setW_skycon(String w_skycon) {
        this.w_skycon = w_skycon;
    }

    public String getW_skycon_desc() {
        return w_skycon_desc;
    }

    public void setW_skycon_desc(String w_skycon_desc) {
        this.w_skycon_desc = w_skycon_desc;
    }

    public int getMax_temperature() {
        return max_temperature;
    }

    public void setMax_temperature(int max_temperature) {
        this.max_temperature = max_temperature;
    }

    public int getMin_temperature() {
        return min_temperature;
    }

    public void setMin_temperature(int min_temperature) {
        this.min_temperature = min_temperature;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getTigan_temperature() {
        return tigan_temperature;
    }

    public void setTigan_temperature(int tigan_temperature) {
        this.tigan_temperature = tigan_temperature;
    }

    public String getShidu_title() {
        return shidu_title;
    }

    public void setShidu_title(String shidu_title) {
        this.shidu_title = shidu_title;
    }

    public String getShidu() {
        return shidu;
    }

    public void setShidu(String shidu) {
        this.shidu = shidu;
    }

    public String getQiya() {
        return qiya;
    }

    public void setQiya(String qiya) {
        this.qiya = qiya;
    }

    public String getWind_to_title() {
        return wind_to_title;
    }

    public String getWind_level() {
        return wind_level;
    }

    public void setWind_level(String wind_level) {
        this.wind_level = wind_level;
    }

    public String getUltraviolet_des() {
        return ultraviolet_des;
    }

    public void setUltraviolet_des(String ultraviolet_des) {
        this.ultraviolet_des = ultraviolet_des;
    }

    public String getVisiable() {
        return visiable;
    }

    public void setVisiable(String visiable) {
        this.visiable = visiable;
    }

    public int getAqi_value() {
        return aqi_value;
    }

    public void setAqi_value(int aqi_value) {
        this.aqi_value = aqi_value;
    }

    public String getAqi_des() {
        return aqi_des;
    }

    public void setAqi_des(String aqi_des) {
        this.aqi_des = aqi_des;
    }

    public List<TwentyFourHour> getList() {
        return list;
    }

    public void setList(List<TwentyFourHour> list) {
        this.list = list;
    }

    public WeatherLunar getLunar() {
        return lunar;
    }

    public void setLunar(WeatherLunar lunar) {
        this.lunar = lunar;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    /**
     * Android calls createFromParcel to rebuild a day through the Parcel constructor, and it calls
     * newArray when it needs a typed array of days.
     */
    public static final Creator<NextDay> CREATOR = new Creator<NextDay>() {
        @Override
        public NextDay createFromParcel(Parcel source) {
            return new NextDay(source);
        }

        @Override
        public NextDay[] newArray(int size) {
            return new NextDay[size];
        }
    };

    public static Creator<NextDay> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel layout and must match the constructor's reads
        // one for one. For example, a new string written before max_temperature without the same
        // change in the constructor would make readInt consume string data and shift every later
        // field.
        dest.writeString(this.time_string);
        dest.writeString(this.date);
        dest.writeString(this.w_skycon);
        dest.writeString(this.w_skycon_desc);
        // The two temperatures are written as a pair of ints between w_skycon_desc and des.
        dest.writeInt(this.max_temperature);
        dest.writeInt(this.min_temperature);
        dest.writeString(this.des);
        dest.writeInt(this.tigan_temperature);
        dest.writeString(this.shidu_title);
        dest.writeString(this.shidu);
        dest.writeString(this.qiya);
        dest.writeString(this.wind_level);
        dest.writeString(this.wind_to_title);
        dest.writeString(this.ultraviolet_des);
        dest.writeString(this.visiable);
        // The value is written before its description, and the constructor reads them in the same
        // order.
        dest.writeInt(this.aqi_value);
        dest.writeString(this.aqi_des);

        // The flags go last, so a new data field should be added before them in both methods.
        dest.writeBoolean(this.isSelect);
        dest.writeBoolean(this.isLock);
    }

    /**
     * The no-arg form is used when a day is built by Gson or by hand; ints start at 0 and
     * references start at null.
     */
    public NextDay() {
    }

    public NextDay(Parcel in) {
        // Reads follow writeToParcel exactly: ten strings and four ints in its order, then the two
        // booleans. list and lunar keep their default null.
        this.time_string = in.readString();
        this.date = in.readString();
        this.w_skycon = in.readString();
        this.w_skycon_desc = in.readString();
        this.max_temperature = in.readInt();
        this.min_temperature = in.readInt();
        this.des = in.readString();
        this.tigan_temperature = in.readInt();
        this.shidu_title = in.readString();
        this.shidu = in.readString();
        this.qiya = in.readString();
        this.wind_level = in.readString();
        this.wind_to_title = in.readString();
        this.ultraviolet_des = in.readString();
        this.visiable = in.readString();
        this.aqi_value = in.readInt();
        this.aqi_des = in.readString();

        // These reads come last and match the last two writes, so the flags set on the sending
        // side are restored.
        this.isSelect = in.readBoolean();
        this.isLock = in.readBoolean();
    }
}
