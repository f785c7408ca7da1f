/*
 * Unwraps an RxHttpResult inside an Observable chain, so it fits flatMap after a RemoteService
 * call. On success it emits the data, first storing the login token or copying the wrapper's
 * traceId into the recognised response types. On failure it posts a ReLoginEvent or a
 * price-refresh event for specific codes, then emits an HttpServerError that CommonSubscriber
 * shows as a toast.
 */
package com.ai.renbero.task;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiPlatformLoginRespData;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.CrossSectionCalculateRespData;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.event.ReLoginEvent;
import com.ai.renbero.util.CommonUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

/**
 * 处理返回结果
 * @param <T>
 */
public class RxHttpResultFun<T> implements Func1<RxHttpResult<T>, Observable<T>> {
    /**
     * Only the first matching instanceof branch runs, and data of any other type, including null,
     * is emitted unchanged.
     */
    @Override
    public Observable<T> call(RxHttpResult<T> result) {
        if (result.getData() != null) {
            new Gson().toJson(result.getData());
        }

        if (result.isSuccess()) {
            if (result.getData() instanceof AiPlatformLoginRespData) {
                // Storing the token here means later requests can use it as soon as the login
                // result is emitted.
                AiProperty.getInstance().setAiToken(((AiPlatformLoginRespData)result.getData()).getAccess_token());
                return Observable.just(result.getData());
            }else if (result.getData() instanceof AiRecognitionRespDataDirect) {
                ((AiRecognitionRespDataDirect) result.getData()).setTraceId(result.getTraceId());
            }else if (result.getData() instanceof CrossSectionCalculateRespData) {
                ((CrossSectionCalculateRespData) result.getData()).setTraceId(result.getTraceId());
            }else if (result.getData() instanceof ManualAnalyzeRespData) {
                ((ManualAnalyzeRespData) result.getData()).setTraceId(result.getTraceId());
            }else if (result.getData() instanceof PhotoInspectRespData) {
                ((PhotoInspectRespData) result.getData()).setTraceId(result.getTraceId());
            }else if (result.getData() instanceof AiRecognitionRespData) {
                ((AiRecognitionRespData) result.getData()).setTraceId(result.getTraceId());
            }
            return Observable.just(result.getData());
        } else { //不成功，则返回错误
            if (result != null) {
                // A ReLoginEvent is posted for code 3007 or 401, the same event CommonSubscriber
                // posts for an HTTP 401.
                if (3007 == result.getCode() || 401 == result.getCode()){
                    EventBus.getDefault().post(new ReLoginEvent());
                }
                // Code 5104 triggers a refresh of the price pages through CommonUtil before the
                // error is emitted.
                if (5104 == result.getCode()){
                    CommonUtil.postRefreshAllPricePageEvent();
                }
            }

            // Carries the server's message, code and traceId, so CommonSubscriber can display the
            // message.
            return Observable.error(new HttpServerError("", result.getMessage(), result.getCode(), result.getTraceId()));
        }
    }

}
