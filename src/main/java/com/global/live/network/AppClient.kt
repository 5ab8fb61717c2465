/*
 * Wraps ApiService for dependency injection, and the injected service is its only state. Its
 * methods pass their arguments through unchanged and hand back the service's ApiResponse as is,
 * with no caching, retry or mapping. Return types are inferred from the expression bodies, so a
 * signature change in ApiService silently changes the matching method here. Callers still check
 * the ApiResponse outcome and unwrap BaseResponse themselves.
 */
package com.global.live.network

import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Marked for constructor injection, so the dependency graph supplies the ApiService and callers
 * never build this class by hand.
 */
class AppClient @Inject constructor(private val apiService: ApiService) {
    /**
     * 首页
     */
    /**获取首页类型*/
    suspend fun getHomeMatchTypes() = apiService.getHomeMatchTypes()

    /**
     * Forwards to the one endpoint that carries the baseUrl header and the {domain} path template
     * instead of a plain rooted path.
     */
    suspend fun switchFunction(params: Map<String, String>) =
        apiService.switchFunction(params)


    /**获取首页轮播图*/
    suspend fun getHomeBanners() = apiService.getHomeBanners()

    /**获取正在进行的赛事接口*/
    suspend fun getNowMatches() = apiService.getNowMatches()

    /**话题*/
    /**获取话题轮播图*/
    suspend fun getTopicBanners() = apiService.getTopicBanners()

    /**发布评论*/
    suspend fun postTopicComment(topicId: String, content: String) =
        apiService.postTopicComment(topicId, content)

    /**获取评论列表*/
    suspend fun getTopicComments(params: Map<String, String>) = apiService.getTopicComments(params)

    /**获取评论标签*/
    suspend fun getTopicCommentTags() = apiService.getTopicCommentTags()

    /**帖子点赞*/
    suspend fun likeTopic(topicId: String) = apiService.likeTopic(topicId)

    /**获取话题列表*/
    suspend fun getTopicList(params: Map<String, String>) = apiService.getTopicList(params)

    /**话题发布*/
    suspend fun publishTopic(publishData: Map<String, String>) =
        apiService.publishTopic(publishData)

    /**获取用户发布的话题列表*/
    suspend fun getUserPublishList(params: Map<String, String>) = apiService.getUserPublishList(params)

    /**获取话题分类标签*/
    suspend fun getTopicTags() = apiService.getTopicTags()

    /**公告列表*/
    suspend fun getBulletinList(page: String) = apiService.getBulletinList(page)

    /**用户相关*/
    /**获取验证码*/
    suspend fun getCaptcha() = apiService.getCaptcha()

    /**获取用户信息*/
    suspend fun getUserInfo() = apiService.getUserInfo()

    /**发送验证码*/
    suspend fun sendVerificationCode(params: Map<String, String>) =
        apiService.sendVerificationCode(params)

    /**登录接口*/
    suspend fun login(params: Map<String, String>) = apiService.login(params)

    /**注册接口*/
    suspend fun signUp(params: Map<String, String>) = apiService.signUp(params)

    /**忘记密码接口*/
    suspend fun forgetPassword(params: Map<String, String>) = apiService.forgetPassword(params)

    /**上传头像*/
    suspend fun uploadAvatar(avatarSource: String?) = apiService.uploadAvatar(avatarSource)

    /**退出登录*/
    suspend fun logout() = apiService.logout()

    /**账号验证*/
    suspend fun verifyUserInfo(params: Map<String, String>) = apiService.verifyUserInfo(params)

    /**禁用首页*/
    suspend fun disableHome(password: String) = apiService.disableHome(password)

    /**
     * A null pic is passed straight through, and Retrofit then drops the field from the form.
     */
    suspend fun uploadCoverImage(pic: String?) = apiService.uploadCoverImage(pic)



    /**文章咨询*/
    /**文章栏目列表*/
    /**获取文章分类列表*/
    suspend fun getArticleCategories() = apiService.getArticleCategories()

    /**文章详情*/
    suspend fun getArticleDetails(articleId: String) = apiService.getArticleDetails(articleId)

    /**文章点赞接口*/
    suspend fun likeArticle(id: String, type: String) = apiService.likeArticle(id, type)

    /**直播相关*/
    /**直播聊天记录*/
    suspend fun getChatHistory(liveId: String) = apiService.getChatHistory(liveId)

    /**用户信息相关*/
    /**用户信息修改*/
    suspend fun modifyUserInfo(params: Map<String, String>) = apiService.modifyUserInfo(params)

    /**更换手机号*/
    suspend fun changeMobile(params: Map<String, String>) = apiService.changeMobile(params)

    /**修改密码接口*/
    suspend fun changePassword(params: Map<String, String>) = apiService.changePassword(params)

    /**校验验证信息*/
    suspend fun checkVerification(params: Map<String, String>) =
        apiService.checkVerification(params)

    /**发布相关*/
    /**上传图片*/
    suspend fun uploadTopicImage(file: MultipartBody.Part) = apiService.uploadTopicImage(file)

    /**上传视频*/
    suspend fun uploadTopicVideo(file: MultipartBody.Part) = apiService.uploadTopicVideo(file)

    /**文章列表*/
    suspend fun getArticleNews(params: Map<String, String>) =
        apiService.getArticleNews(params)
    /**
     * 赛事相关
     */
    /**篮球详情*/
    suspend fun getBasketMatchDetails(matchId: String) = apiService.getBasketMatchDetails(matchId)
    /**
     * This call and the next two share one match-details endpoint with getBasketMatchDetails, and
     * the body is decoded into whichever model the chosen method names, so callers must pick the
     * method that fits the match.
     */
    suspend fun getFootMatchDetails(matchId: String) = apiService.getFootMatchDetails(matchId)
    suspend fun getLiveMatchDetails(matchId: String) = apiService.getLiveMatchDetails(matchId)
    suspend fun getGameMatchDetails(matchId: String) = apiService.getGameMatchDetails(matchId)
    /**
     * The query map is forwarded untouched, so the key names and paging values come entirely from
     * the caller.
     */
    suspend fun getIntelligenceList(params: Map<String, String>) =
        apiService.getIntelligenceList(params)

    /**
     * Forwards the caller's filter map as query parameters without adding defaults.
     */
    suspend fun getMatchList(params: Map<String, String>) =
        apiService.getMatchList(params)

    /**
     * Calls the same team-report endpoint as getCompetitionFootReport, but decodes the body into
     * the basketball model.
     */
    suspend fun getBasketballReport(matchId: String) = apiService.getBasketballReport(matchId)

    /**
     * Calls the shared team-report endpoint and decodes the body into CompetitionFootBean.
     */
    suspend fun getCompetitionFootReport(matchId: String) = apiService.getCompetitionFootReport(matchId)

    /**
     * Sends tab as the only query parameter.
     */
    suspend fun getCompetitionTypes(tab: String) = apiService.getCompetitionTypes(tab)


}
