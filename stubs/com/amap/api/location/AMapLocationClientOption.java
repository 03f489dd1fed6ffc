// Stand-in for AMap's com.amap.api.location.AMapLocationClientOption: the settings callers give; the stand-in only reads onceLocationLatest.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean onceLocationLatest;

    public enum AMapLocationPurpose { SignIn }

    public enum AMapLocationMode { Hight_Accuracy }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
    }

    public void setLocationCacheEnable(boolean enable) {
    }
}
