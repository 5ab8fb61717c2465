/*
 * Stand-in for the app's servers, run on this machine (DESIGN.md §4): the config file (GET /gysdd/cfg.json), every
 * ApiService endpoint and the switch endpoint on http://localhost:8686/, and the socket.io chat on localhost:8687.
 * Its state is in memory and computed from the requests; the seeds in seed() are the data it works on. Captcha
 * texts and SMS codes are random: they are printed ("[backend] ...") and can be looked up with captchaText/lastSmsCode.
 * From a test: Backend.start(). On its own: the main of com.global.backend.Backend.
 */
package com.global.backend

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.Modifier
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

object Backend {
    const val HTTP_PORT = 8686
    const val SOCKET_PORT = 8687
    const val BASE = "http://localhost:$HTTP_PORT/"

    /**
     * The copy of this class in the system class loader when this one was loaded by another (Robolectric's sandbox
     * loads its own copy for every sandbox): that copy runs the one server of the JVM, and the public members hand over to it.
     */
    private val home: Class<*>? = runCatching { ClassLoader.getSystemClassLoader().loadClass(Backend::class.java.name) }
        .getOrNull()?.takeIf { it != Backend::class.java }

    private fun fwd(name: String, vararg args: Any?): Any? =
        home!!.methods.first { it.name == name && Modifier.isStatic(it.modifiers) }.invoke(null, *args)

    private var http: HttpServer? = null
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val t0 = System.currentTimeMillis()
    private val day = SimpleDateFormat("yyyy-MM-dd")
    private val clock = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private fun now() = clock.format(Date())

    // The update offer of the config file and the switch answer; tests change them with setUpdate/setSwitch.
    private var update = Update(null, "", false, false, "")
    private var switch = mapOf<String, Any>("status" to 1, "isforce" to 0, "address" to "", "updateUrl" to "")

    private class Update(val version: String?, val dlUrl: String, val on: Boolean, val force: Boolean, val desc: String)
    private class Refused(val code: Int, msg: String) : Exception(msg)
    private class Out(val data: Any?, val message: String)
    private class Raw(val body: Any?)
    private class Bin(val type: String, val bytes: ByteArray)
    private class User(val id: Int, var mobile: String, var password: String, var nickName: String) {
        var signature = ""; var sex = "1"; var avatar = "${BASE}img/user$id.png"; var hasSetNickname = "0"
        var realname = ""; var icard = ""
    }
    private class Match(val id: Int, val type: Int, val event: Int, val home: String, val away: String, val start: Long) {
        val finals = Random(id).let { r -> when (type) { 1 -> r.nextInt(5) to r.nextInt(4); 2 -> 80 + r.nextInt(45) to 80 + r.nextInt(45); else -> 2 to r.nextInt(2) } }
    }
    private class Article(val id: Int, val cat: Int, val title: String, val content: String, val time: String) {
        var likes = 0; var dislikes = 0
    }
    private class Topic(val id: Int, val uid: Int, val content: String, val tags: String, val pic: List<String>,
                        val video: String, val cover: String, val time: String) {
        val likedBy = mutableSetOf<Int>(); val comments = mutableListOf<Map<String, Any?>>(); var views = 0
    }

    private val users = mutableMapOf<Int, User>()
    private val sessions = mutableMapOf<String, Int>()
    private val captchas = mutableMapOf<String, String>()
    private var lastCaptcha: String? = null
    private val codes = mutableMapOf<Pair<String, String>, String>()
    private val lastCodes = mutableMapOf<String, String>()
    private val matches = mutableListOf<Match>()
    private val articles = mutableListOf<Article>()
    private val topics = mutableListOf<Topic>()
    private val notices = mutableListOf<Map<String, Any?>>()
    private val chats = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    private val files = mutableMapOf<String, Bin>()
    private val images = mutableMapOf<String, ByteArray>()
    private var nextId = 1000

    private val categories = listOf("1" to "足球", "2" to "篮球", "3" to "电竞")
    private val events = listOf(Triple(1, 1, "英超"), Triple(2, 1, "西甲"), Triple(3, 2, "NBA"), Triple(4, 2, "CBA"), Triple(5, 3, "LPL"))
    private val teams = mapOf(
        1 to listOf("曼城", "利物浦", "阿森纳", "切尔西", "皇马", "巴萨"),
        2 to listOf("湖人", "勇士", "凯尔特人", "热火", "广东", "辽宁"),
        3 to listOf("EDG", "RNG", "JDG", "TES")
    )
    private val topicTags = listOf("推荐", "足球", "篮球", "电竞")

    /** Starts both servers once per JVM; later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun start() {
        if (home != null) { fwd("start"); return }
        if (http != null) return
        System.setProperty("java.awt.headless", "true")
        seed()
        http = HttpServer.create(InetSocketAddress("localhost", HTTP_PORT), 0).apply {
            createContext("/") { ex -> synchronized(this@Backend) { serve(ex) } }
            start()
        }
        chat()
        log("HTTP on $BASE, socket.io on localhost:$SOCKET_PORT")
    }

    /** The config file's update offer: on = androidIsupdate; off (the default) answers no update. */
    @JvmStatic
    fun setUpdate(version: String?, dlUrl: String, on: Boolean, force: Boolean, desc: String) {
        if (home != null) fwd("setUpdate", version, dlUrl, on, force, desc) else synchronized(this) { update = Update(version, dlUrl, on, force, desc) }
    }

    /** The switch answer (SwitchBean); status 0 is on. Default: status 1, empty address. */
    @JvmStatic
    fun setSwitch(status: Int, isforce: Int, address: String, updateUrl: String) {
        if (home != null) fwd("setSwitch", status, isforce, address, updateUrl)
        else synchronized(this) { switch = mapOf("status" to status, "isforce" to isforce, "address" to address, "updateUrl" to updateUrl) }
    }

    /** Text of the captcha issued with [token], or of the last one issued when token is null. */
    @JvmStatic
    fun captchaText(token: String?): String? =
        if (home != null) fwd("captchaText", token) as String? else synchronized(this) { captchas[token ?: lastCaptcha] }

    /** Last SMS code sent to [phone] (of any type). */
    @JvmStatic
    fun lastSmsCode(phone: String): String? =
        if (home != null) fwd("lastSmsCode", phone) as String? else synchronized(this) { lastCodes[phone] }

    @JvmStatic
    fun main(args: Array<String>) = start()

    private fun log(s: String) = println("[backend] $s")

    // ---------------------------------------------------------------- seeds

    private fun seed() {
        listOf("13800000001" to "球迷小王", "13800000002" to "篮球控").forEachIndexed { i, (m, n) ->
            users[i + 1] = User(i + 1, m, "123456", n).apply { hasSetNickname = "1"; signature = "热爱体育" }
        }
        // Per kind of match, nine matches nine hours apart around the start time; the middle one is on now.
        for (type in 1..3) for (j in -4..4) {
            val names = teams.getValue(type)
            val h = (j + 4 + type) % names.size
            val ev = events.filter { it.second == type }.let { it[(j + 4) % it.size].first }
            matches += Match(matches.size + 1, type, ev, names[h], names[(h + 1 + (j + 4) / names.size) % names.size],
                t0 + j * 9 * 3600_000L - 20 * 60_000L)
        }
        // The articles are reports on the finished matches and previews of the coming ones.
        for (m in matches) {
            val st = state(m)
            if (st == 1) continue
            val (hs, aw) = score(m)
            val ev = eventName(m.event)
            val title = if (st == 2) "$ev 战报：${m.home} $hs-$aw ${m.away}" else "$ev 前瞻：${m.home} 对阵 ${m.away}"
            val body = if (st == 2) "<p>${matchTime(m)}，${m.home} 主场以 $hs-$aw ${if (hs > aw) "战胜" else if (hs < aw) "不敌" else "战平"} ${m.away}。</p>"
            else "<p>${matchTime(m)}，${m.home} 将在主场迎战 ${m.away}。</p><p>${form(m.home)}；${form(m.away)}。</p>"
            articles += Article(m.id, m.type, title, body, clock.format(Date(minOf(m.start, t0))))
        }
        articles.sortByDescending { it.time }
        notices += listOf(
            "平台上线公告" to "欢迎使用本应用，赛事直播、资讯与社区现已开放。",
            "社区发帖规范" to "请文明发言，发布与体育相关的内容，违规内容将被删除。",
            "实名认证说明" to "根据相关规定，发布内容前请完成实名认证。"
        ).plus((1..9).map { "第${it}周赛事直播安排" to "第${it}周的赛事直播安排已更新，请到赛事页查看。" }).let { all ->
            all.mapIndexed { i, (t, c) ->
                mapOf("id" to "${i + 1}", "title" to t, "content" to c, "created_at" to clock.format(Date(t0 - (all.size - i) * 86400_000L)))
            }
        }.reversed()
        listOf(
            Triple(1, "足球", "今晚的比赛太精彩了，最后时刻的进球！"), Triple(2, "篮球", "这个赛季谁能拿总冠军？"),
            Triple(1, "电竞", "LPL 本周比赛有哪些看点？"), Triple(2, "足球", "周末去现场看球，气氛拉满。")
        ).forEachIndexed { i, (uid, tag, text) ->
            topics += Topic(i + 1, uid, text, tag, List(i % 3 + 1) { "${BASE}img/topic${i + 1}-$it.png" }, "", "",
                clock.format(Date(t0 - (4 - i) * 3600_000L)))
        }
        topics.reverse()
        topics.last().comments += comment(users.getValue(2), "说得好！")
    }

    // ---------------------------------------------------------------- HTTP

    private fun serve(ex: HttpExchange) {
        var status = 200
        val res: Any? = try {
            route(ex.requestURI.path, params(ex), ex) ?: run { status = 404; Raw(mapOf("code" to 404, "message" to "Not Found", "data" to null)) }
        } catch (e: Refused) {
            Raw(mapOf("code" to e.code, "message" to e.message, "data" to null))
        } catch (e: Exception) {
            e.printStackTrace(); status = 500; Raw(mapOf("code" to 500, "message" to e.toString(), "data" to null))
        }
        val bin = when (res) {
            is Bin -> res
            is Raw -> Bin("application/json", json.toJson(res.body).toByteArray())
            is Out -> Bin("application/json", json.toJson(mapOf("code" to 200, "message" to res.message, "data" to res.data)).toByteArray())
            else -> Bin("application/json", json.toJson(mapOf("code" to 200, "message" to "success", "data" to res)).toByteArray())
        }
        ex.responseHeaders.add("Content-Type", "${bin.type}; charset=utf-8")
        ex.sendResponseHeaders(status, bin.bytes.size.toLong())
        ex.responseBody.use { it.write(bin.bytes) }
    }

    /** Query and form fields; a multipart body's files go in as "@name" (ISO-8859-1 text of the bytes) with "@type". */
    private fun params(ex: HttpExchange): Map<String, String> {
        val p = mutableMapOf<String, String>()
        fun form(s: String?) = s?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            p[URLDecoder.decode(it.substringBefore("="), "UTF-8")] = URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        form(ex.requestURI.rawQuery)
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = ex.requestBody.readBytes()
        if (type.startsWith("application/x-www-form-urlencoded")) form(String(body))
        if (type.startsWith("multipart/form-data")) {
            val text = String(body, Charsets.ISO_8859_1)
            for (part in text.split("--" + type.substringAfter("boundary=").trim('"'))) {
                val head = part.substringBefore("\r\n\r\n")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                if ("filename=" in head) {
                    p["@$name"] = value
                    p["@type"] = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream"
                } else p[name] = String(value.toByteArray(Charsets.ISO_8859_1))
            }
        }
        return p
    }

    private fun fail(msg: String, code: Int = 400): Nothing = throw Refused(code, msg)
    private fun Map<String, String>.s(k: String) = this[k].orEmpty().trim()
    private fun Map<String, String>.int(k: String, d: Int) = this[k]?.toIntOrNull() ?: d
    private fun Map<String, String>.need(k: String, what: String) = s(k).ifEmpty { fail("请输入$what") }

    private fun page(all: List<Any?>, p: Map<String, String>, vararg keys: String): Map<String, Any?> {
        val page = p.int("page", 1).coerceAtLeast(1)
        val size = p.int("page_size", 10).coerceAtLeast(1)
        val items = all.drop((page - 1) * size).take(size)
        return keys.associateWith { items } + ("page_data" to mapOf("page" to page, "page_size" to size, "total" to all.size))
    }

    private fun route(path: String, p: Map<String, String>, ex: HttpExchange): Any? {
        val sid = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
            .firstOrNull { it.startsWith("session=") }?.substringAfter("=")
        val user = sessions[sid]?.let(users::get)
        fun me() = user ?: fail("请先登录", 401)
        if (path.endsWith("/portal/index/switchfun_v2")) {
            p.need("switchfun", "开关名")
            return Raw(mapOf("code" to 200, "msg" to "success", "data" to switch))
        }
        return when (path) {
            "/gysdd/cfg.json" -> Raw(mapOf(
                "prodDomain" to BASE, "prodDomain2" to BASE, "androidVersion" to update.version, "androidDlUrl" to update.dlUrl,
                "androidIsupdate" to update.on, "androidForce" to update.force, "androidDesc" to update.desc
            ))
            "/" -> Bin("text/html", "<html><body><h3>赛事中心</h3></body></html>".toByteArray())
            "/h5/live" -> {
                val m = match(p.s("match_id"))
                val (h, a) = score(m)
                Bin("text/html", "<html><body><h3>${m.home} $h - $a ${m.away}</h3><p>${statusText(m)}</p></body></html>".toByteArray())
            }
            // ---- home, notices, articles
            "/home/banners" -> articles.take(3).map {
                mapOf("id" to "${it.id}", "title" to it.title, "h5_img" to "${BASE}img/article${it.id}.png", "h5_link" to "${BASE}#/article?id=${it.id}")
            }
            "/match/now" -> matches.filter { state(it) == 1 }.map(::matchJson)
            "/bulletin/list" -> page(notices, p, "list")
            "/article/category" -> categories.map { mapOf("id" to it.first, "title" to it.second) }
            "/article/news-list" -> {
                val cat = p.int("category_id", 0)
                val kw = p.s("keyword")
                page(articles.filter { (cat == 0 || it.cat == cat) && (kw.isEmpty() || kw in it.title || kw in it.content) }
                    .map(::articleJson), p, "list", "article_list")
            }
            "/article/news-info" -> {
                val a = article(p.s("article_id"))
                mapOf("info" to articleJson(a) + ("content" to a.content),
                    "relevant_article" to articles.filter { it.cat == a.cat && it !== a }.take(5).map(::articleJson))
            }
            "/article/like" -> {
                val a = article(p.s("id"))
                when (p.s("type")) { "1" -> a.likes++; "2" -> a.dislikes++; else -> fail("参数错误") }
                Out(mapOf("likes" to a.likes, "dislikes" to a.dislikes), if (p.s("type") == "1") "点赞成功" else "已踩")
            }
            "/live/chat-history" -> chats[p.need("live_id", "直播间")].orEmpty().toList()
            // ---- matches
            "/match/match-details" -> details(match(p.s("match_id")))
            "/match/home-type" -> listOf(mapOf("type" to "0", "name" to "全部")) + categories.map { mapOf("type" to it.first, "name" to it.second) }
            "/match/list" -> {
                val st = p.int("state", -1); val type = p.int("type", 0); val date = p.s("choose_date")
                val list = matches.filter {
                    (st == -1 || state(it) == st) && (type == 0 || it.type == type) && (date.isEmpty() || day.format(Date(it.start)) == date)
                }.sortedBy { it.start }.map(::matchJson)
                if (p.containsKey("page")) page(list, p, "list") else mapOf("list" to list)
            }
            "/match/competition-types" -> {
                val tab = if (p.s("tab") == "football") 1 else 2
                fun of(t: Int) = if (t == tab) events.filter { it.second == t }.map { mapOf("id" to "${it.first}", "name" to it.third) } else listOf()
                mapOf("football" to of(1), "basketball" to of(2))
            }
            "/match/intelligence-list" -> {
                val type = if (p.s("tab") == "football") 1 else 2
                val ev = p.int("event_id", 0)
                val list = matches.filter { it.type == type && (ev == 0 || it.event == ev) && state(it) != 2 }.sortedBy { it.start }.map {
                    matchJson(it) + mapOf("match_id" to "${it.id}", "title" to "${it.home} vs ${it.away} 赛前情报",
                        "content" to "${form(it.home)}；${form(it.away)}；${h2h(it).size} 次交锋。")
                }
                page(list, p + ("page_size" to "10"), "list").let { it + ("page_size" to 10) }
            }
            "/match/team-report" -> {
                val m = match(p.s("match_id"))
                matchJson(m) + mapOf("history" to h2h(m).map(::matchJson),
                    "home_recent" to recent(m.home).map(::matchJson), "away_recent" to recent(m.away).map(::matchJson),
                    "home_form" to form(m.home), "away_form" to form(m.away))
            }
            // ---- community
            "/topic/tags" -> topicTags.map { mapOf("tag" to it) }
            "/topic/banners" -> topics.filter { it.pic.isNotEmpty() }.take(3).map { mapOf("id" to "${it.id}", "img" to it.pic[0], "link" to "${BASE}#/topic?id=${it.id}") }
            "/topic/list" -> {
                val tag = p.s("tags")
                val list = topics.filter { kindOk(it, p) && (tag.isEmpty() || tag == topicTags[0] || it.tags == tag) }
                page((if (tag == topicTags[0]) list.sortedByDescending { it.likedBy.size } else list).map { topicJson(it, user) }, p, "list")
            }
            "/topic/get-user-publish" -> {
                val uid = p.s("uid").toIntOrNull() ?: me().id
                page(topics.filter { it.uid == uid && kindOk(it, p) }.map { topicJson(it, user) }, p, "list")
            }
            "/topic/comment-list" -> {
                val t = topic(p.s("topic_id"))
                if (p.int("page", 1) == 1) t.views++
                val u = users[t.uid]
                page(t.comments.reversed(), p, "list") + ("topic" to mapOf("id" to "${t.id}", "avatar" to u?.avatar, "nick_name" to u?.nickName,
                    "created_at" to t.time, "content" to t.content, "tags" to t.tags, "pic" to t.pic, "is_liked" to liked(t, user)))
            }
            "/topic/comment" -> {
                val u = me()
                val t = topic(p.s("topic_id"))
                val c = comment(u, p.s("content").ifEmpty { fail("评论内容不能为空") })
                t.comments += c
                Out(c, "评论成功")
            }
            "/topic/comment-tags" -> topicTags.drop(1).map { tag -> mapOf("tag" to tag, "view_count" to topics.filter { it.tags == tag }.sumOf { it.views }) }
            "/topic/like" -> {
                val u = me()
                val t = topic(p.s("topic_id"))
                val on = t.likedBy.add(u.id) || !t.likedBy.remove(u.id)
                Out(mapOf("likes" to t.likedBy.size, "is_liked" to if (on) 1 else 0), if (on) "点赞成功" else "已取消点赞")
            }
            "/topic/addimg", "/topic/add-video" -> {
                me()
                val f = p.entries.firstOrNull { it.key.startsWith("@") && it.key != "@type" } ?: fail("请选择文件")
                mapOf("url" to store(p.s("@type"), f.value.toByteArray(Charsets.ISO_8859_1)))
            }
            "/app/addimg" -> me().let { mapOf("url" to store("image/png", decode(p.need("pic", "图片")))) }
            "/topic/publish" -> {
                val u = me()
                val t = Topic(++nextId, u.id, p.need("content", "内容"), p.s("tags").ifEmpty { topicTags[1] },
                    p.s("pic").split(",").map { it.trim() }.filter { it.isNotEmpty() }, p.s("video"), p.s("video_default_pic"), now())
                topics.add(0, t)
                Out(mapOf("id" to "${t.id}"), "发布成功")
            }
            // ---- accounts
            "/site/captcha" -> {
                val text = (1..4).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
                val token = UUID.randomUUID().toString()
                captchas[token] = text; lastCaptcha = token
                log("captcha $token: $text")
                mapOf("captcha_img" to Base64.getEncoder().encodeToString(captchaPng(text)), "captcha_token" to token)
            }
            "/site/send-code" -> {
                val mobile = mobile(p)
                val type = p.s("type")
                val want = captchas.remove(p.s("captcha_token"))
                if (want == null || !want.equals(p.s("captcha_value"), true)) fail("图形验证码错误")
                val known = byMobile(mobile) != null
                when (type) {
                    "1", "3" -> if (known) fail("该手机号已注册")
                    "2", "4" -> if (!known) fail("该手机号未注册")
                    "7" -> {}
                    else -> fail("参数错误")
                }
                val code = (1..6).map { "0123456789".random() }.joinToString("")
                codes[mobile to type] = code; lastCodes[mobile] = code
                log("sms $mobile type $type: $code")
                Out(mobile, "验证码已发送")
            }
            "/site/sign-up" -> {
                val mobile = mobile(p)
                val pwd = password(p.s("password"))
                if (byMobile(mobile) != null) fail("该手机号已注册")
                useCode(mobile, "1", p.s("code"))
                val u = User(++nextId, mobile, pwd, "用户" + mobile.takeLast(4))
                users[u.id] = u
                Out(login(ex, u), "注册成功")
            }
            "/site/login" -> {
                val mobile = p.need("username", "手机号")
                val u = byMobile(mobile)
                if (p.s("code").isNotEmpty()) { useCode(mobile, "2", p.s("code")); u ?: fail("该手机号未注册") }
                else if (u == null || u.password != p.need("password", "密码")) fail("账号或密码错误")
                Out(login(ex, u!!), "登录成功")
            }
            "/site/forget-password" -> {
                val mobile = mobile(p)
                val u = byMobile(mobile) ?: fail("该手机号未注册")
                val pwd = newPassword(p)
                // A code sent for the SMS login (type 2) counts too: Login hands its typed code on to ForgetPwdActivity.
                useCode(mobile, if (codes[mobile to "2"] == p.s("code")) "2" else "4", p.s("code"))
                u.password = pwd
                sessions.values.removeAll { it == u.id }
                Out("", "密码已重置")
            }
            "/user/info" -> userJson(me())
            "/user/logout" -> {
                me(); sessions.remove(sid)
                ex.responseHeaders.add("Set-Cookie", "session=; Path=/; Max-Age=0")
                Out("", "已退出登录")
            }
            "/user/modify-info" -> {
                val u = me()
                p["nickname"]?.let { n ->
                    if (u.hasSetNickname == "1") fail("昵称只能修改一次")
                    val name = n.trim().ifEmpty { fail("请输入昵称") }
                    if (users.values.any { it !== u && it.nickName == name }) fail("昵称已被使用")
                    u.nickName = name; u.hasSetNickname = "1"
                }
                p["signature"]?.let { u.signature = it.trim() }
                p["sex"]?.let { if (it != "0" && it != "1") fail("参数错误"); u.sex = it }
                Out(userJson(u), "修改成功")
            }
            "/user/upload-avatar" -> {
                val u = me()
                u.avatar = store("image/png", decode(p.need("avatar_source", "图片")))
                Out(mapOf("avatar" to u.avatar), "头像已更新")
            }
            "/user/change-password" -> {
                val u = me()
                if (u.password != p.need("old_password", "原密码")) fail("原密码错误")
                u.password = newPassword(p)
                sessions.values.removeAll { it == u.id }
                Out("", "密码修改成功，请重新登录")
            }
            "/user/change-mobile" -> {
                val u = me()
                val mobile = mobile(p)
                if (byMobile(mobile) != null) fail("该手机号已注册")
                useCode(mobile, "3", p.s("code"))
                u.mobile = mobile
                Out(userJson(u), "手机号已更换")
            }
            "/user/check-verify" -> {
                val u = me()
                val acc = p.need("nick_name", "账号")
                if (acc != u.nickName && acc != u.mobile) fail("账号与当前登录账号不一致")
                if (u.icard.isEmpty()) fail("该账号未实名认证")
                if (u.realname != p.s("realname") || !u.icard.equals(p.s("icard"), true)) fail("实名信息不匹配")
                Out("", "验证通过")
            }
            "/user/verify-info" -> {
                val u = me()
                val mobile = mobile(p)
                if (mobile != u.mobile) fail("手机号与账号不一致")
                val name = p.need("realname", "真实姓名")
                val icard = p.s("icard")
                if (!Regex("\\d{17}[\\dXx]").matches(icard)) fail("身份证号格式错误")
                useCode(mobile, "7", p.s("code"))
                u.realname = name; u.icard = icard.uppercase()
                Out(userJson(u), "实名认证成功")
            }
            "/home/disable" -> {
                val u = me()
                if (u.password != p.need("pwd", "密码")) fail("密码错误")
                users.remove(u.id)
                sessions.values.removeAll { it == u.id }
                Out("", "账号已注销")
            }
            else -> when {
                path.startsWith("/img/") -> Bin("image/png", images.getOrPut(path) { picture(path.substringAfterLast('/').substringBefore('.')) })
                path.startsWith("/uploads/") -> files[path.removePrefix("/uploads/")]
                else -> null
            }
        }
    }

    private fun mobile(p: Map<String, String>) = p.need("mobile", "手机号").also { if (!Regex("1\\d{10}").matches(it)) fail("手机号格式错误") }
    private fun password(s: String) = s.also { if (it.length < 6) fail("密码至少6位") }
    private fun newPassword(p: Map<String, String>) = password(p.s("new_password")).also { if (it != p.s("retype_password")) fail("两次输入的密码不一致") }
    private fun byMobile(m: String) = users.values.firstOrNull { it.mobile == m }
    private fun useCode(mobile: String, type: String, code: String) {
        if (code.isEmpty() || codes[mobile to type] != code) fail("短信验证码错误")
        codes.remove(mobile to type)
    }

    private fun login(ex: HttpExchange, u: User): Map<String, Any?> {
        val sid = UUID.randomUUID().toString()
        sessions[sid] = u.id
        ex.responseHeaders.add("Set-Cookie", "session=$sid; Path=/; HttpOnly")
        return userJson(u)
    }

    private fun userJson(u: User) = mapOf(
        "id" to "${u.id}", "mobile" to u.mobile, "nickName" to u.nickName, "avatar" to u.avatar, "signature" to u.signature,
        "sex" to u.sex, "hasSetNickname" to u.hasSetNickname, "realname" to u.realname, "is_verify" to if (u.icard.isEmpty()) 0 else 1
    )

    private fun comment(u: User, text: String) =
        mapOf("id" to "${++nextId}", "uid" to "${u.id}", "avatar" to u.avatar, "nick_name" to u.nickName, "created_at" to now(),
            "content" to text, "tags" to "", "pic" to listOf<String>(), "is_liked" to 0)

    private fun articleJson(a: Article) = mapOf(
        "id" to "${a.id}", "category_id" to "${a.cat}", "title" to a.title, "thumbnail" to "${BASE}img/article${a.id}.png",
        "admin_name" to "编辑部", "created_at" to a.time, "updated_at" to a.time, "likes" to a.likes, "dislikes" to a.dislikes
    )

    private fun article(id: String) = articles.firstOrNull { "${it.id}" == id } ?: fail("文章不存在", 404)
    private fun topic(id: String) = topics.firstOrNull { "${it.id}" == id } ?: fail("话题不存在", 404)
    private fun liked(t: Topic, u: User?) = if (u != null && u.id in t.likedBy) 1 else 0
    private fun kindOk(t: Topic, p: Map<String, String>) = when (p.s("type")) { "1" -> t.video.isNotEmpty(); "2" -> t.video.isEmpty(); else -> true }

    private fun topicJson(t: Topic, u: User?): Map<String, Any?> {
        val a = users[t.uid]
        return mapOf(
            "id" to "${t.id}", "uid" to "${t.uid}", "avatar" to a?.avatar, "nick_name" to (a?.nickName ?: "已注销用户"), "create_at" to t.time,
            "content" to t.content, "tags" to t.tags, "video" to t.video, "video_default_pic" to t.cover, "pic" to t.pic,
            "likes" to t.likedBy.size, "is_liked" to liked(t, u), "comments" to t.comments.size
        )
    }

    // ---------------------------------------------------------------- matches

    private fun match(id: String) = matches.firstOrNull { "${it.id}" == id } ?: fail("赛事不存在", 404)
    private fun eventName(e: Int) = events.first { it.first == e }.third
    private fun duration(m: Match) = when (m.type) { 1 -> 105; 2 -> 150; else -> 90 } * 60_000L
    private fun progress(m: Match) = ((System.currentTimeMillis() - m.start).toDouble() / duration(m)).coerceIn(0.0, 1.0)

    /** 0 not started, 1 on now, 2 finished. */
    private fun state(m: Match) = if (System.currentTimeMillis() < m.start) 0 else if (progress(m) < 1) 1 else 2
    private fun score(m: Match) = progress(m).let { (m.finals.first * it).toInt() to (m.finals.second * it).toInt() }
    private fun matchTime(m: Match) = SimpleDateFormat("MM-dd HH:mm").format(Date(m.start))
    private fun statusText(m: Match) = when (state(m)) {
        0 -> "未开始"; 2 -> "完场"
        else -> if (m.type == 1) "进行中 ${(progress(m) * 105).toInt().let { if (it > 45) (it - 15).coerceAtLeast(45) else it }}'" else "进行中"
    }

    private fun matchJson(m: Match): Map<String, Any?> {
        val (h, a) = score(m)
        val names = teams.getValue(m.type)
        return mapOf(
            "id" to "${m.id}", "type" to "${m.type}", "event_id" to "${m.event}", "event_name" to eventName(m.event),
            "home_name" to m.home, "away_name" to m.away,
            "home_logo" to "${BASE}img/team${m.type}-${names.indexOf(m.home)}.png", "away_logo" to "${BASE}img/team${m.type}-${names.indexOf(m.away)}.png",
            "home_score" to h, "away_score" to a, "status" to state(m), "match_status_text" to statusText(m), "match_time" to matchTime(m)
        )
    }

    /** Match details in the shape of its kind: football (FootBean/LiveMatchBean), basketball (BasketBean), game (GameMatchBean). */
    private fun details(m: Match): Map<String, Any?> {
        val url = if (state(m) == 1) "${BASE}h5/live?match_id=${m.id}" else ""
        val (h, a) = score(m)
        return matchJson(m) + when (m.type) {
            1 -> mapOf("mlive" to url, "cartoon" to url)
            2 -> mapOf("mlive" to url, "cartoon" to url, "score" to mapOf("total" to mapOf("home" to "$h", "away" to "$a")))
            else -> mapOf("mlive" to mapOf("animations" to if (url.isEmpty()) listOf() else listOf(mapOf("url" to url))))
        }
    }

    private fun finished(team: String) = matches.filter { state(it) == 2 && (it.home == team || it.away == team) }.sortedByDescending { it.start }
    private fun recent(team: String) = finished(team).take(5)
    private fun h2h(m: Match) = finished(m.home).filter { it.home == m.away || it.away == m.away }

    /** A team's record over its finished matches, e.g. "曼城 近2场 1胜1平0负". */
    private fun form(team: String): String {
        val r = recent(team).map { val (h, a) = score(it); if (it.home == team) h - a else a - h }
        return "$team 近${r.size}场 ${r.count { it > 0 }}胜${r.count { it == 0 }}平${r.count { it < 0 }}负"
    }

    // ---------------------------------------------------------------- pictures and files

    private fun png(w: Int, h: Int, draw: (java.awt.Graphics2D) -> Unit): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        draw(g); g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun captchaPng(text: String) = png(120, 44) { g ->
        g.color = Color(245, 245, 245); g.fillRect(0, 0, 120, 44)
        g.stroke = BasicStroke(1.5f)
        repeat(6) { g.color = Color(Random.nextInt(0xFFFFFF)); g.drawLine(Random.nextInt(120), Random.nextInt(44), Random.nextInt(120), Random.nextInt(44)) }
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 28)
        text.forEachIndexed { i, c -> g.color = Color(Random.nextInt(0x909090)); g.drawString("$c", 10 + i * 26, 32 + Random.nextInt(-4, 5)) }
    }

    /** A picture for seed records: a plain colour of its name with the name written on it. */
    private fun picture(name: String) = png(240, 160) { g ->
        g.color = Color(name.hashCode() and 0x7F7F7F or 0x404040); g.fillRect(0, 0, 240, 160)
        g.color = Color.WHITE; g.font = Font(Font.SANS_SERIF, Font.BOLD, 24); g.drawString(name, 16, 90)
    }

    private fun decode(b64: String) = runCatching { Base64.getMimeDecoder().decode(b64.substringAfter(",")) }.getOrNull()?.takeIf { it.isNotEmpty() } ?: fail("图片格式错误")

    private fun store(type: String, bytes: ByteArray): String {
        val name = "${++nextId}." + type.substringAfter('/').ifEmpty { "bin" }
        files[name] = Bin(type, bytes)
        return "${BASE}uploads/$name"
    }

    // ---------------------------------------------------------------- chat

    /**
     * socket.io: "connectok" on connect; "joinroom" {live_id} puts the socket in that match's room; "send_msg"
     * {content, nick_name, avatar, uid} goes to the room as "chatmessage" and into the chat history; "error_msg" {message} refuses.
     */
    private fun chat() {
        val io = SocketIOServer(Configuration().apply { hostname = "localhost"; port = SOCKET_PORT; socketConfig.isReuseAddress = true })
        io.addConnectListener { it.sendEvent("connectok", mapOf("sid" to it.sessionId.toString())) }
        io.addEventListener("joinroom", Map::class.java) { c, d, _ ->
            val room = d["live_id"]?.toString().orEmpty()
            if (room.isEmpty()) c.sendEvent("error_msg", mapOf("message" to "缺少直播间"))
            else { c.allRooms.filter { it.isNotEmpty() }.forEach(c::leaveRoom); c.joinRoom(room); c.set("room", room) }
        }
        io.addEventListener("send_msg", Map::class.java) { c, d, _ ->
            val room = c.get<String>("room")
            val text = d["content"]?.toString()?.trim().orEmpty()
            if (room == null || text.isEmpty()) c.sendEvent("error_msg", mapOf("message" to if (room == null) "请先加入直播间" else "消息不能为空"))
            else {
                val msg = synchronized(this) {
                    mapOf("id" to "${++nextId}", "live_id" to room, "uid" to d["uid"]?.toString().orEmpty(),
                        "nick_name" to (d["nick_name"]?.toString() ?: "游客"), "avatar" to d["avatar"]?.toString().orEmpty(),
                        "content" to text, "created_at" to now()).also { chats.getOrPut(room) { mutableListOf() } += it }
                }
                io.getRoomOperations(room).sendEvent("chatmessage", msg)
            }
        }
        io.start()
    }
}
