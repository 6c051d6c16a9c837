package com.melterio.sdk.http

import com.melterio.sdk.code.model.http.ChangeLoginResult
import com.melterio.sdk.code.model.http.CreateOrderResult
import com.melterio.sdk.code.model.http.CreateRoomResult
import com.melterio.sdk.code.model.http.EvaluateResult
import com.melterio.sdk.code.model.http.HttpListModel
import com.melterio.sdk.code.model.http.HttpModel
import com.melterio.sdk.code.model.http.Images
import com.melterio.sdk.code.model.http.MessageListResult
import com.melterio.sdk.code.model.http.NormalQuickInfoModel
import com.melterio.sdk.code.model.http.OrderResult
import com.melterio.sdk.code.model.http.PrizeModel
import com.melterio.sdk.code.model.http.RankResult
import com.melterio.sdk.code.model.http.RecordResult
import com.melterio.sdk.code.model.http.RewardResult
import com.melterio.sdk.code.model.http.ServerMessageModel
import com.melterio.sdk.code.model.http.ServerPriceResult
import com.melterio.sdk.code.model.http.TeacherCateResult
import com.melterio.sdk.code.model.http.TeacherListResult
import com.melterio.sdk.code.model.http.TeacherServiceResult
import com.melterio.sdk.code.model.http.UnreadMessageModel
import com.melterio.sdk.code.model.http.UploadVoiceResult
import com.melterio.sdk.code.model.http.User
import com.melterio.sdk.code.ui.teainfo.model.TeacherSeniorityModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * api接口
 */
interface ApiService {
    /**
     * 获取消息列表
     */
    @GET("/v1/message/list")
    suspend fun getSystemMessageList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("v") v: Int = 2,
        @Query("type") type: String = "service"
    ): HttpModel<HttpListModel<ServerMessageModel>>

    /**
     * 获取对话列表
     */
    @GET("/v1/consultant/lists")
    suspend fun getConsultantList(
        @Query("to_uid") toUid: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): HttpModel<HttpListModel<RecordResult>>

    /**
     * 获取已使用优惠卷
     */
    @GET("/v1/coupon/used")
    suspend fun getUsedCoupon(
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): HttpModel<HttpListModel<PrizeModel>>

    /**
     * 获取已过期优惠卷
     */
    @GET("/v1/coupon/expired")
    suspend fun getExpiredCoupon(
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): HttpModel<HttpListModel<PrizeModel>>

    /**
     * 获取科学破壳记录列表
     */
    @GET("/v1/user/ask/lists")
    suspend fun getScOrderList(
        @Query("page") page: Int, @Query("size") size: Int = 10,
        @Query("ask_type") askType: Int = 4
    ): HttpModel<HttpListModel<NormalQuickInfoModel>>

    /**
     * 删除记录
     */
    @FormUrlEncoded
    @POST("/v1/consultant/del")
    suspend fun deleteConsultant(@Field("room_id") roomId: String): HttpModel<MutableList<Any>>

    /**
     * 打赏
     */
    @FormUrlEncoded
    @POST("/v1/order/reward")
    suspend fun rewardOrder(
        @Field("teacher_uid") teacherUid: String,
        @Field("amount") amount: String,
        @Field("confirm") confirm: String
    ): HttpModel<CreateOrderResult>

    /**
     * 获取老师信息
     */
    @GET("/v2/user/detail")
    suspend fun teaInfo(
        @Query("uid") uid: String,
        @Query("source") source: String = "teacher_index"
    ): HttpModel<User>

    /**
     * 获取家教分类
     */
    @GET("/v1/wds/category")
    suspend fun getTeacherCategory(@Query("size") size: Int): HttpModel<TeacherCateResult>

    /**
     * 更新登录token
     */
    @FormUrlEncoded
    @POST
    suspend fun changeLogin(@Url url:String,
        @Field("token") token: String,
        @Field("platform")platform:String,
        @Field("channel")channel:String
    ):HttpModel<ChangeLoginResult>

    /**
     * 上传录音
     */
    @Multipart
    @POST("/v1/upload/voice")
    suspend fun uploadVoice(
        @Part parts: MutableList<MultipartBody.Part>,
        @Part("filename") filename: RequestBody,
        @Part("time") uploadTime: RequestBody,
        @Part("type") type: RequestBody,
        @Part("chat_room_id") roomId: RequestBody
    ): HttpModel<UploadVoiceResult>

    /**
     * 获取老师订单
     */
    @GET("/v1/consultant/lists")
    suspend fun getOrderList(
        @Query("page") page: Int, @Query("size") size: Int = 10
    ): HttpModel<HttpListModel<OrderResult>>

    /**
     * 获取老师的评论
     */
    @GET("/v1/teacher/evaluate/list")
    suspend fun getEvaluateList(
        @Query("uid") uid: String, @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): HttpModel<HttpListModel<EvaluateResult>>

    /**
     * 上传图片获取连接
     */
    @Multipart
    @POST("/v1/upload/image")
    suspend fun uploadImage(
        @Part parts: MutableList<MultipartBody.Part>,
        @Part("filename") filename: RequestBody,
        @Part("image_tag") imageTag: RequestBody
    ): HttpModel<Images>

    /**
     * 获取在线问题记录列表
     */
    @GET("/v2/freechat/lists")
    suspend fun getFreeChatList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): HttpModel<HttpListModel<MessageListResult>>

    /**
     * 获取老师的排行榜
     */
    @GET("/v1/wds/teacher/leaderboard")
    suspend fun getTeacherRank(
        @Query("type") type: String,
        @Query("size") size: Int
    ): HttpModel<RankResult>

    /**
     * 置顶
     */
    @FormUrlEncoded
    @POST("/v1/freechat/set")
    suspend fun setFreeChatTop(
        @Field("room_id") roomId: String,
        @Field("is_top") is_top: Int
    ): HttpModel<MutableList<Any>>

    /**
     * 获取老师价格
     */
    @GET("/v1/high/service/price")
    suspend fun getHighServicePrice(
        @Query("service_id") serviceId: String,
        @Query("teacher_id") teacherId: String
    ): HttpModel<ServerPriceResult>

    /**
     * 在线问题重新提问
     */
    @FormUrlEncoded
    @POST("/v1/freechat/create")
    suspend fun createFreeChat(
        @Field("answer_uid") answer_uid: String
    ): HttpModel<CreateRoomResult>

    /**
     * 获取打赏列表
     */
    @GET("/v1/coin/server/rewardlist")
    suspend fun getRewardList(): HttpModel<HttpListModel<RewardResult>>

    /**
     * 读取一条消息
     */
    @FormUrlEncoded
    @POST("/v1/message/readOne")
    suspend fun readMessage(
        @Field("type") type: String,
        @Field("message_id") messageId: String
    ): HttpModel<Any>

    /**
     * 获取家教工龄
     */
    @GET("/v1/teacher/star_seniority")
    suspend fun getTeacherSeniority(@Query("teacher_uid") teaID: String): HttpModel<TeacherSeniorityModel>

    /**
     * 更新个人用户信息
     */
    @FormUrlEncoded
    @POST("/v1/user/information")
    suspend fun updateUserInfo(
        @Field("nickname") nickname: String,
        @Field("avatar") avatar: String
    ): HttpModel<Any>

    /**
     * 搜索老师列表
     */
    @GET("/v1/search/teacher")
    suspend fun searchTeacherList(
        @Query("key_word") keyWord: String, @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): HttpModel<HttpListModel<TeacherListResult.TeacherBean>>

    /**
     * 获取可以使用的优惠券
     */
    @GET("/v1/coupon/usable")
    suspend fun getUsableCoupon(
        @Query("page") page: Int, @Query("size") size: Int = 10
    ): HttpModel<HttpListModel<PrizeModel>>

    /**
     * 创建老师的订单
     */
    @FormUrlEncoded
    @POST("/v1/order/consultant")
    suspend fun createConsultantOrder(
        @Field("service_id") serviceId: String,
        @Field("teacher_uid") teacherUid: String,
        @Field("confirm") confirm: String
    ): HttpModel<CreateOrderResult>

    /**
     * 获取老师提供的服务
     */
    @GET("/v1/teacher/serve")
    suspend fun getTeacherServices(@Query("uid") uid: String): HttpModel<HttpListModel<TeacherServiceResult>>

    /**
     * 获取老师列表
     */
    @GET("/v1/high/service/area/teacher")
    suspend fun getHighServiceTeachers(
        @Query("high_cate_id") highCateId: String, @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("attr") attr: Int,
        @Query("sex") sex: Int,
        @Query("way") way: Int
    ): HttpModel<HttpListModel<TeacherListResult>>

    /**
     * 获取未读的消息数量
     */
    @GET("/v1/message/num")
    suspend fun getUnreadMessageCount(): HttpModel<UnreadMessageModel>

    /**
     * 删除自由提问
     */
    @FormUrlEncoded
    @POST("/v1/freechat/delete")
    suspend fun deleteFreeChat(@Field("room_id") roomId: String): HttpModel<MutableList<Any>>


}
