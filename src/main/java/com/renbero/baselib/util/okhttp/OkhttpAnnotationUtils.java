/*
 * Looks up an annotation on the Retrofit service method that produced an OkHttp request, via the
 * Invocation tag Retrofit attaches; returns null without that tag or annotation.
 */
package com.renbero.baselib.util.okhttp;

import java.lang.annotation.Annotation;

import okhttp3.Request;

import retrofit2.Invocation;

/**
 * okhttp 注解工具类
 *
 */

public class OkhttpAnnotationUtils {

    /**
     * 获取请求的自定义注解
     * @param request 请求
     * @param annotation 注解
     */
    public static <T extends Annotation> T getAnnotation(Request request, Class<T> annotation) {
        Invocation invocation = request.tag(Invocation.class);
        if (null != invocation) {
            return invocation.method().getAnnotation(annotation);
        }
        return null;
    }

}
