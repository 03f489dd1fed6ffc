/*
 * User profile with counters, products and bank binding, plus getters that build display text.
 * equals and hashCode look only at a profile subset and ignore counters, products and bank data.
 * clone returns a field copy made by super.clone().
 */
package com.dorriza.symelia.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseModel;
import com.dorriza.symelia.util.DecimalUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 用户
 */

public class User extends BaseModel implements Cloneable {

    public @Nullable
    ArrayList<String> pictures = new ArrayList<>();

    public int debitCount;
    public int lendCount;

    public long distance;

    public int isFollow;
    public String avatar;
    public String nickname;
    public String region;
    public String realName;
    public String whatisup;
    public @Nullable String phone;
    public int sex;
    public String email;
    public int credit;
    public int rentalCount;
    public String symeliaNo;
    public int followCount;
    public int fansCount;
    public int status;
    public String bank;
    public String cardNo;
    public String branch;
    public int verify;
    public String rongToken;
    public long updateTime;
    public String idCard;


    public ArrayList<Product> products = new ArrayList<>();
    public Product saleProduct;

    public String getItemCredit() {
        return "信用:" + credit;
    }

    public String getCount() {
        return "借出" + String.valueOf(lendCount) + "次，" + "租用" + String.valueOf(debitCount) + "次";

    }

    public String getCredit() {
        return credit + "";
    }

    public String getRentalCount() {
        return "<font color='#eb5b4c'>" + rentalCount + "</font>" + "件物品出借";
    }

    /**
     * Unverified users (verify other than 1) get a prompt to verify their real name first.
     * Verified users get their number or, when it is null, a prompt to set one.
     */
    public String getSymeliaNo() {
        if (verify != 1) {
            return "请先进行实名认证";
        } else {
            return symeliaNo == null ? "请设置敢敢号" : symeliaNo;
        }
    }

    /**
     * Always starts with the "敢敢号：" label; a null number leaves the label alone.
     */
    public String getSymeLiaNo() {
        return symeliaNo == null ? "敢敢号：" : "敢敢号：" + symeliaNo;
    }

    public String getDistance() {
        if (distance < 1000){
            return distance + "m";
        }else {
            return DecimalUtil.OneFloat(distance / 1000f) +"km";
        }
    }

    public @Nullable String getPhone() {
        return phone;
    }

    /**
     * Returns the phone number, the same value as getPhone.
     */
    public String getSymeLia() {
        return phone;
    }

    public String getSexText() {
        if (sex == 1) {
            return "男";
        } else if (sex == 2) {
            return "女";
        }
        return "未知";
    }

    /**
     * A null avatar falls back to a fixed default image URL.
     */
    public String getAvatar() {
        return avatar == null ? "https://www.images.example/uploads/allimg/160910/9-160910101Z2952.jpg" : avatar;
    }

    public String getFansCount() {

        return fansCount + "";
    }

    public String getFollowCount() {

        return followCount + "";
    }

    public String getRegions() {

        return region;
    }

    /**
     * A null region gives ""; otherwise every space is removed, e.g. "A B" becomes "AB". The boy
     * wording is used only for sex 1, so every other value gets the girl wording, and a blank
     * region becomes an unknown city.
     */
    public String getRegion() {

        if (region == null) {
            return "";
        } else {
            String regionNoempty = region.replace(" ", "");
            if (regionNoempty.equals("")) {

                if (sex == 1) {

                    return "来自未知城市的男孩";
                } else {

                    return "来自未知城市的女生";
                }

            } else {
                if (sex == 1) {

                    return "来自" + regionNoempty + "的男孩";
                } else {

                    return "来自" + regionNoempty + "的女生";
                }
            }
        }
    }

    public String getVerify() {
        if (verify == 1) {
            return "已认证";
        } else {
            return "未认证";
        }
    }

    /**
     * Counts as bound whenever the bank name is non-null, even when it is empty.
     */
    public String getisBank() {
        if (bank == null) {
            return "未绑定";
        } else {
            return "已绑定";
        }
    }

    /**
     * Button text: a followed user (isFollow 1) shows "取消关注" (unfollow), any other shows "关注"
     * (follow).
     */
    public String getIsFollow() {
        if (isFollow == 1) {
            return "取消关注";
        } else {
            return "关注";
        }
    }

    public boolean getIsViewFollow() {
        if (isFollow == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * An empty whatisup gives a placeholder; whatisup must not be null here.
     */
    public String getWhatisupNull() {
        if (whatisup.equals("")) {

            return "这家伙很懒，什么也没留下~";
        } else {
            return whatisup;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null || !(obj instanceof User))
            return false;

        User u = (User)obj;

        // Compares profile fields only: avatar, picture count, nickname, phone, sex, email, region
        // and whatisup. Except phone, these must be non-null on this object, and pictures on both.
        return avatar.equals(u.avatar)
                && pictures.size() == u.pictures.size()
                && nickname.equals(u.nickname)
                && (phone == null ? u.phone == null : phone.equals(u.phone))
                && sex == u.sex
                && email.equals(u.email)
                && region.equals(u.region)
                && whatisup.equals(u.whatisup);
    }

    /**
     * Hashes the same fields equals compares, with the picture list reduced to its size (0 when
     * null), so equal users hash alike. Arrays.hashCode accepts null entries.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{avatar, pictures == null ? 0 : pictures.size(), nickname,
                phone, sex, email, region, whatisup});
    }

    /**
     * Copies through super.clone(); this method does not copy the pictures or products lists. If
     * CloneNotSupportedException is thrown, the stack trace is printed and null is returned.
     */
    @Override
    public Object clone() {

        User clonedUser = null;
        try {
            clonedUser = (User) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clonedUser;
    }
}
