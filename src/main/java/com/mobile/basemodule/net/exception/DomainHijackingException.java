/*
 * IOException raised when a response's data signature does not match, with a fixed message and a
 * cause naming domain hijacking.
 */
package com.mobile.basemodule.net.exception;

import java.io.IOException;

/**
 * @package com.mobile.basemodule.net.exception
 * @description 域名被劫持导致数据校验失败异常
 */

public class DomainHijackingException extends IOException {
    public DomainHijackingException() {
        super("数据校验失败", new Throwable("Domain Hijacking Exception"));
    }
}
