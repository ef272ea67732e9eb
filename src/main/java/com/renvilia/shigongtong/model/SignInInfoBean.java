/*
 * Carries one attendance sign-in record (user, clock-point id, check mode and type, coordinates,
 * department, address and time) and implements Parcelable so it can be put into an Intent or
 * Bundle between Android components. writeToParcel flattens the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Adding a field
 * means changing both in step. The getters and setters store values without checks.
 */
package com.renvilia.shigongtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInInfoBean implements Parcelable {
    private int userId;

    //打卡时间点主键id
    private int attendanceClockId;

    //签到描述
    private String attendanceCheckMode;

    //签到类型
    private String attendanceCheckType;

    //经度
    private double longitude;

    //纬度
    private double latitude;

    //部门id
    private int deptId;

    //地址
    private String address;

    //签到时间
    private String checkInTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getAttendanceCheckType() {
        return attendanceCheckType;
    }

    public void setAttendanceCheckType(String attendanceCheckType) {
        this.attendanceCheckType = attendanceCheckType;
    }

    public String getAttendanceCheckMode() {
        return attendanceCheckMode;
    }

    public void setAttendanceCheckMode(String attendanceCheckMode) {
        this.attendanceCheckMode = attendanceCheckMode;
    }

    public int getAttendanceClockId() {
        return attendanceClockId;
    }

    public void setAttendanceClockId(int attendanceClockId) {
        this.attendanceClockId = attendanceClockId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, which is the only case the
     * contents flag marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序必须与 SignInInfoBean(Parcel) 的读取顺序一致
        dest.writeInt(this.userId);
        dest.writeInt(this.attendanceClockId);
        dest.writeString(this.attendanceCheckMode);
        dest.writeString(this.attendanceCheckType);
        // The coordinates are written as doubles, so no precision is lost on the round trip, and
        // longitude comes before latitude to match the reads below.
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.deptId);
        dest.writeString(this.address);
        dest.writeString(this.checkInTime);
    }

    /**
     * The no-argument constructor leaves every int and double at 0 and every String at null until
     * the setters fill them.
     */
    public SignInInfoBean() {
    }

    /**
     * Each read takes the next value from the Parcel's current position. The order must therefore
     * mirror writeToParcel: swapping two reads of the same type, such as longitude and latitude,
     * would silently exchange their values, and mismatched types would misread the rest of the
     * stream.
     */
    protected SignInInfoBean(Parcel in) {
        this.userId = in.readInt();
        this.attendanceClockId = in.readInt();
        this.attendanceCheckMode = in.readString();
        this.attendanceCheckType = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.deptId = in.readInt();
        this.address = in.readString();
        this.checkInTime = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns a typed array of the requested
     * size whose elements are all null.
     */
    public static final Parcelable.Creator<SignInInfoBean> CREATOR = new Parcelable.Creator<SignInInfoBean>() {
        @Override
        public SignInInfoBean createFromParcel(Parcel source) {
            return new SignInInfoBean(source);
        }

        @Override
        public SignInInfoBean[] newArray(int size) {
            return new SignInInfoBean[size];
        }
    };
}
