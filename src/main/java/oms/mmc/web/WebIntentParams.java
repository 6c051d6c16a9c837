/*
 * Carries the settings for opening a web page between screens as a Parcelable: a URL, a title,
 * product and app ids, and whether to show the title bar. Parcelling writes the four strings and
 * then the flag. The Parcel constructor reads them back in that same order.
 */
package oms.mmc.web;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 打开网页所需的参数（地址、标题、是否显示标题栏等），可放入 Intent 或 Fragment 参数。
 */
public class WebIntentParams implements Parcelable {
    private String url;
    private String title;
    private String productId;
    private String appId;
    /**
     * A caller that never sets this gets the title bar.
     */
    private boolean showTitleBar = true;

    public WebIntentParams() {
    }

    protected WebIntentParams(Parcel in) {
        // The reads must match writeToParcel's order exactly; a new field must be added at the
        // same place in both.
        url = in.readString();
        title = in.readString();
        productId = in.readString();
        appId = in.readString();
        showTitleBar = in.readByte() != 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(productId);
        dest.writeString(appId);
        dest.writeByte((byte) (showTitleBar ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, e.g. when the object is read back from
     * Intent extras.
     */
    public static final Creator<WebIntentParams> CREATOR = new Creator<WebIntentParams>() {
        @Override
        public WebIntentParams createFromParcel(Parcel in) {
            return new WebIntentParams(in);
        }

        @Override
        public WebIntentParams[] newArray(int size) {
            return new WebIntentParams[size];
        }
    };
}
