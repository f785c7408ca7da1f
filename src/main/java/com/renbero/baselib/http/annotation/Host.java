/*
 * Method annotation whose value gives the scheme, host and port that DynamicBaseUrlInterceptor
 * puts into the call's request.
 */
package com.renbero.baselib.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 为接口方法提供一个自定义的host域名，由拦截器替换请求的协议、域名和端口
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Host {
    String value();
}
