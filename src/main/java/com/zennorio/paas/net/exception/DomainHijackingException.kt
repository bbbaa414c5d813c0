package com.zennorio.paas.net.exception

import java.io.IOException

/**
 * 请求的域名被劫持
 */
class DomainHijackingException(message: String? = null) : IOException(message)
