package com.velviria.cangbaoge.http;

import org.json.JSONObject;

public class BaseDataConvert {
    /**
     * 一个接口如果返回的数据结构没有被封装，并且没有状态码返回，则status默认就设定为{@link BaseDataConvert#SUCCESS}
     */
    public static final int SUCCESS = 1;

    /**
     * 返回的status，如果是{@link BaseDataConvert#SUCCESS}则代表成功，返回的content会是返回的Json。
     * 如果返回的数据带有code，则status为code，msg为返回的msg。
     * 如果解析出错，则status为-50，msg是错误提示
     *
     * @param result 接口返回的字符串
     * @return 解析后的数据
     */
    public static BaseData parse(String result) {
        BaseData baseData = new BaseData();
        try {
            // Anything that is not a JSON object, such as an array or plain text, throws here and
            // ends in the catch below.
            JSONObject object = new JSONObject(result);
            //如果有code则表示数据被封装了
            if(object.has("code")) {
                // optInt gives 0 when code is not numeric, so such a response reads as failed.
                // Content is set to the returned Json only when code equals SUCCESS.
                baseData.setStatus(object.optInt("code"));
                baseData.setMsg(object.optString("msg"));
                if (object.optInt("code") == SUCCESS) {
                    baseData.setContent(result);
                }
            } else {
                baseData.setStatus(SUCCESS);
                baseData.setContent(result);
            }
        } catch (Exception e) {
            // -50 marks a local parse failure, not a code sent by the server.
            baseData.setStatus(-50);
            baseData.setMsg("解析异常");
            e.printStackTrace();
        }
        return baseData;
    }
}
