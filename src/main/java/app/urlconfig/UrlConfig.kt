package app.urlconfig

/**
 * Url配置
 * UrlConfig the url config bean
 *
 * @param [emulatorLinkUrl] 连接模拟器服务路径
 * @param [name]            自定义名称
 * @param [baseUrl]         全局路径
 * @param [loginUrl]        登陆路径
 * @param [logUrl]          日志路径
 * @param [cgUrl]           底层支持
 * @param [forumUrl]        论坛路径
 * @param [commonParams]    全局查询参数
 * @param [basePayUrl]      基础支撑付款路径
 */
class UrlConfig(
    /** 连接模拟器服务路径 */
    val emulatorLinkUrl: String,
    /** 自定义名称 */
    val name: String,
    /** 全局路径 */
    val baseUrl: String,
    /** 登陆路径 */
    val loginUrl: String,
    /** 日志路径 */
    val logUrl: String,
    /** 底层支持 */
    val cgUrl: String,
    /** 备用底层支持 */
    val cgStandbyUrl: String,
    /** 论坛路径 */
    val forumUrl: String,
    /** 全局查询参数 */
    val commonParams: String,
    /** 基础支撑付款路径 */
    val basePayUrl: String,
    /** 不走代理 */
    val noProxy: Boolean,
    /** 是否加密 */
    val encrypt: Boolean,
    /** 加密的接口 key 信息 (AES 密文的 Base64) */
    val encryptedKeyInfo: String = ""
)
