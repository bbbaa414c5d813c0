package com.zennorio.paas.net.exception

import java.io.IOException

/**
 * 响应内容无法解析
 */
class ParseFailException : IOException("parse fail")
