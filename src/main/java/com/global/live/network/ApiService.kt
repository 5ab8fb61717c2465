/*
 * Declares the app's HTTP endpoints as a Retrofit interface, grouped into home, articles, live
 * chat, matches, topics and user account. Every method is a suspend function that returns a
 * Sandwich ApiResponse, so network failures and error statuses come back as values for the caller
 * to inspect rather than being thrown. Nearly every payload sits inside a BaseResponse envelope,
 * and paged lists are further wrapped in PageListBean. Form posts send their arguments as
 * url-encoded fields, and uploads send one prebuilt multipart part. AppClient wraps this interface
 * for injection, while ConfigService fetches configuration on its own.
 */
package com.global.live.network

import com.global.live.model.BaseResponse
import com.global.live.model.PageListBean
import com.global.live.model.SwitchBaseBean
import com.global.live.model.SwitchBean
import com.global.live.model.home.ArticleNewBean
import com.global.live.model.home.HomeBannerBean
import com.global.live.model.home.HomeMatchBean
import com.global.live.model.home.NoticeBean
import com.global.live.model.information.ArticleCategoryBean
import com.global.live.model.information.ArticleDetailsBean
import com.global.live.model.information.ArticleLikeCount
import com.global.live.model.information.CompetitionBaskBean
import com.global.live.model.information.CompetitionFootBean
import com.global.live.model.information.CompetitionTypesBean
import com.global.live.model.information.IntelligenceListBean
import com.global.live.model.information.MatchListBean
import com.global.live.model.information.MatchTypeBean
import com.global.live.model.live.ChatMessage
import com.global.live.model.live.GameMatchBean
import com.global.live.model.live.LiveMatchBean
import com.global.live.model.live.basket.BasketBean
import com.global.live.model.live.foot.FootBean
import com.global.live.model.user.AvatarBean
import com.global.live.model.user.CaptchaBean
import com.global.live.model.user.UserInfo
import com.global.live.model.video.AppAddImgBean
import com.global.live.model.video.CoverImgBean
import com.global.live.model.video.DiscussListBean
import com.global.live.model.video.TopicBannerBean
import com.global.live.model.video.TopicCommentTagsBean
import com.global.live.model.video.TopicListBean
import com.global.live.model.video.TopicPublishBean
import com.global.live.model.video.TopicTagsBean
import com.global.live.model.video.VideoBean
import com.skydoves.sandwich.ApiResponse
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Most paths here begin with a slash, which Retrofit resolves against the host root of the base
 * URL and so drops any path segment the base URL carries.
 */
interface ApiService {

    /**功能开关*/
    @Headers("baseUrl:switchUrl","Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("{domain}/portal/index/switchfun_v2")
    suspend fun switchFunction (@FieldMap params: Map<String, String>): ApiResponse<SwitchBaseBean<SwitchBean>>

    /**首页*/
    /**获取首页轮播图*/
    @GET("/home/banners")
    suspend fun getHomeBanners(): ApiResponse<BaseResponse<List<HomeBannerBean>>>

    /**获取正在进行的赛事接口*/
    @GET("/match/now")
    suspend fun getNowMatches(): ApiResponse<BaseResponse<List<HomeMatchBean>>>

    /**公告列表*/
    @GET("/bulletin/list")
    suspend fun getBulletinList(@Query("page") page: String): ApiResponse<BaseResponse<PageListBean<NoticeBean>>>

    /**文章咨询*/
    /**获取文章分类列表*/
    @GET("/article/category")
    suspend fun getArticleCategories(): ApiResponse<BaseResponse<List<ArticleCategoryBean>>>

    /**文章列表*/
    @GET("/article/news-list")
    suspend fun getArticleNews(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<PageListBean<ArticleNewBean>>>

    /**文章详情*/
    @GET("/article/news-info")
    suspend fun getArticleDetails(@Query("article_id") articleId: String): ApiResponse<BaseResponse<ArticleDetailsBean>>

    /**文章点赞接口*/
    @FormUrlEncoded
    @POST("/article/like")
    suspend fun likeArticle(@Field("id") id: String, @Field("type") type: String): ApiResponse<BaseResponse<ArticleLikeCount>>

    /**直播相关*/
    /**聊天记录*/
    @FormUrlEncoded
    @POST("/live/chat-history")
    suspend fun getChatHistory(@Field("live_id") liveId: String): ApiResponse<BaseResponse<List<ChatMessage>>>

    /**赛事相关*/
    /**篮球详情*/
    @GET("/match/match-details")
    suspend fun getBasketMatchDetails(@Query("match_id") matchId: String): ApiResponse<BaseResponse<BasketBean>>

    /**足球详情*/
    @GET("/match/match-details")
    suspend fun getFootMatchDetails(@Query("match_id") matchId: String): ApiResponse<BaseResponse<FootBean>>

    /**直播赛事详情*/
    @GET("/match/match-details")
    suspend fun getLiveMatchDetails(@Query("match_id") matchId: String): ApiResponse<BaseResponse<LiveMatchBean>>

    /**电竞赛事详情*/
    @GET("/match/match-details")
    suspend fun getGameMatchDetails(@Query("match_id") matchId: String): ApiResponse<BaseResponse<GameMatchBean>>

    /**资讯*/
    @GET("/match/competition-types")
    suspend fun getCompetitionTypes(@Query("tab") tab: String): ApiResponse<BaseResponse<CompetitionTypesBean>>

    /**
     * Each map entry becomes one query parameter, so every filter and paging key comes from the
     * caller, and an empty map requests the bare path.
     */
    @GET("/match/intelligence-list")
    suspend fun getIntelligenceList(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<IntelligenceListBean>>

    /**
     * Takes no parameters, so the server alone decides which match types come back.
     */
    @GET("/match/home-type")
    suspend fun getHomeMatchTypes(): ApiResponse<BaseResponse<List<MatchTypeBean>>>

    /**
     * As with the intelligence list, filters arrive only through the query map, so the key names
     * must match what the server reads.
     */
    @GET("/match/list")
    suspend fun getMatchList(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<MatchListBean>>

    /**
     * Uses the same team-report endpoint as getBasketballReport, and only the model the body is
     * decoded into differs, so callers must pick the variant that fits the match.
     */
    @GET("/match/team-report")
    suspend fun getCompetitionFootReport(@Query("match_id") matchId: String): ApiResponse<BaseResponse<CompetitionFootBean>>

    /**
     * Decodes the shared team-report body into CompetitionBaskBean, so a report for another kind
     * of match is read against the wrong field set.
     */
    @GET("/match/team-report")
    suspend fun getBasketballReport(@Query("match_id") matchId: String): ApiResponse<BaseResponse<CompetitionBaskBean>>

    /**话题相关*/
    /**话题*/
    @FormUrlEncoded
    @POST("/topic/list")
    suspend fun getTopicList(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<PageListBean<VideoBean>>>

    /**
     * Sent as a POST with an empty body, because there is no form or multipart annotation and no
     * parameter.
     */
    @POST("/topic/tags")
    suspend fun getTopicTags(): ApiResponse<BaseResponse<List<TopicTagsBean>>>

    /**
     * Each map entry becomes one form field of the publish request, and because the map is typed
     * String to String, numbers and ids must be converted to text first.
     */
    @FormUrlEncoded
    @POST("/topic/publish")
    suspend fun publishTopic(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<TopicPublishBean>>

    /**
     * Returns the same paged VideoBean shape as getTopicList, so callers can handle both lists
     * alike.
     */
    @FormUrlEncoded
    @POST("/topic/get-user-publish")
    suspend fun getUserPublishList(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<PageListBean<VideoBean>>>

    /**评论*/
    @FormUrlEncoded
    @POST("/topic/comment-list")
    suspend fun getTopicComments(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<TopicListBean>>

    /**
     * The topic id and the comment text are the only two form fields, and the reply is decoded
     * into DiscussListBean.
     */
    @FormUrlEncoded
    @POST("/topic/comment")
    suspend fun postTopicComment(@Field("topic_id") topicId: String, @Field("content") content: String): ApiResponse<BaseResponse<DiscussListBean>>

    /**
     * Like getTopicTags, this is a POST with no body.
     */
    @POST("/topic/comment-tags")
    suspend fun getTopicCommentTags(): ApiResponse<BaseResponse<List<TopicCommentTagsBean>>>

    /**点赞*/
    @FormUrlEncoded
    @POST("/topic/like")
    suspend fun likeTopic(@Field("topic_id") topicId: String): ApiResponse<BaseResponse<Any>>

    /**发布*/
    @Multipart
    @POST("/topic/addimg")
    suspend fun uploadTopicImage(@Part file: MultipartBody.Part): ApiResponse<BaseResponse<AppAddImgBean>>

    @Multipart
    @POST("/topic/add-video")
    suspend fun uploadTopicVideo(@Part file: MultipartBody.Part): ApiResponse<BaseResponse<AppAddImgBean>>

    /**
     * Unlike the topic uploads, this sends the picture as a plain string form field rather than as
     * a multipart file, and Retrofit leaves a null pic out of the form.
     */
    @FormUrlEncoded
    @POST("/app/addimg")
    suspend fun uploadCoverImage(@Field("pic") pic: String?): ApiResponse<BaseResponse<CoverImgBean>>

    /**获取话题轮播图*/
    @GET("/topic/banners")
    suspend fun getTopicBanners(): ApiResponse<BaseResponse<List<TopicBannerBean>>>

    /**用户相关*/
    @GET("/site/captcha")
    suspend fun getCaptcha(): ApiResponse<BaseResponse<CaptchaBean>>

    /**
     * Registration data goes entirely through the map as form fields, and the reply decodes into
     * UserInfo, the same model that login returns.
     */
    @FormUrlEncoded
    @POST("/site/sign-up")
    suspend fun signUp(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>

    /**
     * Credentials travel as form fields in the POST body rather than in the query string.
     */
    @FormUrlEncoded
    @POST("/site/login")
    suspend fun login(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>

    /**
     * The payload is a bare String inside the envelope rather than a model object.
     */
    @FormUrlEncoded
    @POST("/site/send-code")
    suspend fun sendVerificationCode(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<String>>

    /**
     * The payload is typed as Any, so callers can rely only on the envelope itself.
     */
    @FormUrlEncoded
    @POST("/site/forget-password")
    suspend fun forgetPassword(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<Any>>

    /**
     * Takes no arguments.
     */
    @GET("/user/info")
    suspend fun getUserInfo(): ApiResponse<BaseResponse<UserInfo>>

    /**
     * A null avatarSource is omitted from the form, which leaves the request with an empty body.
     */
    @FormUrlEncoded
    @POST("/user/upload-avatar")
    suspend fun uploadAvatar(@Field("avatar_source") avatarSource: String?): ApiResponse<BaseResponse<AvatarBean>>

    /**
     * A POST with no body whose payload is untyped.
     */
    @POST("/user/logout")
    suspend fun logout(): ApiResponse<BaseResponse<Any>>

    /**
     * Verification data is sent as form fields, and the reply decodes into UserInfo.
     */
    @FormUrlEncoded
    @POST("/user/verify-info")
    suspend fun verifyUserInfo(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>

    /**
     * Sends the password argument as the pwd form field.
     */
    @FormUrlEncoded
    @POST("/home/disable")
    suspend fun disableHome(@Field("pwd") password: String): ApiResponse<BaseResponse<Any>>

    /**
     * Sends the changed fields as form entries and gets the updated UserInfo back.
     */
    @FormUrlEncoded
    @POST("/user/modify-info")
    suspend fun modifyUserInfo(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>

    /**
     * Like modifyUserInfo, the reply decodes into UserInfo.
     */
    @FormUrlEncoded
    @POST("/user/change-mobile")
    suspend fun changeMobile(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>

    /**
     * Password data is sent as form fields, and the payload is untyped Any.
     */
    @FormUrlEncoded
    @POST("/user/change-password")
    suspend fun changePassword(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<Any>>

    /**
     * Only success or failure matters here, because the payload is typed Any.
     */
    @FormUrlEncoded
    @POST("/user/check-verify")
    suspend fun checkVerification(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<Any>>
}
