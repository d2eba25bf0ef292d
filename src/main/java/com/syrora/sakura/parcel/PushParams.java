/*
 * Carries a push message's id, its button URLs and a switch value across a Parcel, for example
 * inside Intent extras. The parcel constructor must read the fields in exactly the order that
 * writeToParcel writes them: string, string array, string.
 */
package com.syrora.sakura.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class PushParams implements Parcelable {

    /**
     * Required by Parcelable; the system uses it to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Creator<PushParams> CREATOR = new Creator<PushParams>() {
        @Override
        public PushParams createFromParcel(Parcel in) {
            return new PushParams(in);
        }

        @Override
        public PushParams[] newArray(int size) {
            return new PushParams[size];
        }
    };

    private String pushMsgId = null;
    private String[] pushBtnUrl = null;
    private String pushMsgChangeSp = null;

    protected PushParams(Parcel in) {
        pushMsgId = in.readString();
        pushBtnUrl = in.createStringArray();
        pushMsgChangeSp = in.readString();
    }

	public PushParams(String pushMsgId, String[] pushBtnUrl, String pushMsgChangeSp) {
		this.pushMsgId = pushMsgId;
		this.pushBtnUrl = pushBtnUrl;
		this.pushMsgChangeSp = pushMsgChangeSp;
	}

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushMsgId);
        // A null array is written as a marker that createStringArray turns back into null, so a
        // null array survives the round trip.
        dest.writeStringArray(pushBtnUrl);
        dest.writeString(pushMsgChangeSp);
    }

    /**
     * プッシュお知らせID
     * @return プッシュお知らせID
     */
    public String getPushMsgId() {
        return pushMsgId;
    }

    /**
     * プッシュタイトルボタンURL
     * @return プッシュタイトルボタンURL
     */
    public String[] getPushBtnUrl() {
        return pushBtnUrl;
    }

    /**
     * 接客切り替え
     * @return 接客切り替え
     */
    public String getPushMsgChangeSp() {
        return pushMsgChangeSp;
    }
}
