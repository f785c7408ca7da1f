/*
 * Method annotation that DynamicTimeoutInterceptor reads to override the connect, read and write
 * timeouts, in seconds, for a single service call.
 */
package com.renbero.baselib.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomTimeout {
    /**
     * @return 连接超时时间(单位：s秒)
     */
    int connect();

    /**
     * @return 读取超时时间
     */
    int read();

    /**
     * @return 写入超时时间
     */
    int write();
}
