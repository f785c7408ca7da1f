/*
 * Declares a Retrofit service with one multipart POST that sends a category part and a picture
 * part, and emits the server's wrapped reply as a Single.
 */
package com.renbero.api;

import com.renbero.api.remote.GGResponse;

import io.reactivex.rxjava3.core.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IApiService {

    //图像识别
    @Multipart
    @POST("/recycle/ai/pictureRecognition")
    Single<GGResponse<Object>> pictureRecognition(@Part("category") RequestBody category, @Part("picture") MultipartBody picture);

}
