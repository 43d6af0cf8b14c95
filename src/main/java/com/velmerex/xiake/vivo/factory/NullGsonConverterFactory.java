/*
 * Wraps the next response converter in the Retrofit chain so that a body of length zero converts
 * to null instead of being passed to that converter.
 */
package com.velmerex.xiake.vivo.factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @description ResponseBody为空这一特殊情况判断
 */
public class NullGsonConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Skips this factory and asks the factories registered after it, Gson in RetrofitManager,
        // for the real converter.
        Converter<ResponseBody, Object> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return value -> {
            // contentLength returns -1 when the length is unknown, so such bodies still go to the
            // delegate.
            if (value.contentLength() == 0) {
                return null;
            }
            return converter.convert(value);
        };
    }

}
