/*
 * Holds the product id, service id, order id and service content for a Google payment. It can
 * carry them as JSON text through toString and fromJson, or through a Parcel. The JSON form stores
 * the service content's encoded string, which fromJson turns back into an object with
 * ServiceContent.parse. The Parcel form writes and reads the four fields in the same fixed order.
 */
package oms.mmc.pay.gmpay;

import android.os.Parcel;
import android.os.Parcelable;

import oms.mmc.pay.MMCPayController;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayExtra implements Parcelable {

    private String productId;
    private String serviceId;
    private MMCPayController.ServiceContent serviceContent;
    private String orderId;

    public GooglePayExtra() {
    }

    /**
     * serviceContent must be set before this is called, because it is dereferenced. A
     * JSONException is ignored, and whatever was already added is returned.
     */
    private String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("productId", productId);
            json.put("serviceId", serviceId);
            json.put("orderId", orderId);
            json.put("serviceContent", serviceContent.toEncodedString());
        } catch (JSONException e) {
        }
        return json.toString();
    }

    /**
     * Returns null if the text is not valid JSON or any of the four keys is missing, since
     * getString throws JSONException for both.
     */
    public static GooglePayExtra fromJson(String json) {
        try {
            JSONObject data = new JSONObject(json);
            GooglePayExtra extra = new GooglePayExtra();
            extra.setProductId(data.getString("productId"));
            extra.setServiceId(data.getString("serviceId"));
            extra.setOrderId(data.getString("orderId"));
            extra.setServiceContent(MMCPayController.ServiceContent.parse(data.getString("serviceContent")));
            return extra;
        } catch (JSONException e) {
            return null;
        }
    }

    public MMCPayController.ServiceContent getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(MMCPayController.ServiceContent serviceContent) {
        this.serviceContent = serviceContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProductId() {
        return productId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        return toJson();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reading constructor: productId, serviceId, orderId, then
        // serviceContent.
        dest.writeString(this.productId);
        dest.writeString(this.serviceId);
        dest.writeString(this.orderId);
        dest.writeParcelable(this.serviceContent, flags);
    }

    public String getOrderId() {
        return orderId;
    }

    protected GooglePayExtra(Parcel in) {
        this.productId = in.readString();
        this.serviceId = in.readString();
        this.orderId = in.readString();
        // The ServiceContent class loader is passed so the nested Parcelable can be rebuilt.
        this.serviceContent = in.readParcelable(MMCPayController.ServiceContent.class.getClassLoader());
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<GooglePayExtra> CREATOR = new Parcelable.Creator<GooglePayExtra>() {
        @Override
        public GooglePayExtra createFromParcel(Parcel source) {
            return new GooglePayExtra(source);
        }

        @Override
        public GooglePayExtra[] newArray(int size) {
            return new GooglePayExtra[size];
        }
    };
}
