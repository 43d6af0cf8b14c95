package com.velmerex.xiake.vivo.http;

import com.velmerex.xiake.vivo.entity.DurationEntity;
import com.velmerex.xiake.vivo.entity.GameEntity;
import com.velmerex.xiake.vivo.entity.UserEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @description 网络请求接口定义
 */
public interface RetrofitService {

    /**
     * 获取用户信息
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("getoOpenid.php")
    Observable<UserEntity> getUserInfo(@FieldMap Map<String, String> map);

    /**
     * 获取游戏数据
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("gamelist.php")
    Observable<GameEntity> getGameData(@FieldMap Map<String, String> map);

    /**
     * 上传游戏时长
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("duration.php")
    Observable<DurationEntity> sendDuration(@FieldMap Map<String, String> map);

}
