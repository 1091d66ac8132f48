/*
 * Sets up AppLog event tracking for two specific channel ids and reports login, role-creation and
 * purchase events through it. init reads the channel id. For the two listed ids, it resolves the
 * app id and reads the plan id as the channel code. Only when an app id is found does it set
 * isTouTiao and initialize AppLog. Each report method does nothing until then, so init must run
 * first.
 */
package com.hy.game.toutiao;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.u9pay.utils.HY_Log;
import com.u9pay.utils.HY_Utils;

public class HY_TouTiaoTrack {
    /**
     * Stays empty until init finds an app id for one of the listed channel ids.
     */
    public static String appid="";
    public static boolean isTouTiao = false;
    public static String sub_channel_id="";
    /**
     * Passed to InitConfig as the channel. It stays at its previous value, null on the first call,
     * if reading the plan id throws.
     */
    public static String channelCode;

    public static void init(Context mContext) {


        HY_Log.d("-------->toutiao init<---------");
        // 获取渠道ID
        sub_channel_id = "".equals(HY_Utils.getChannelId(mContext)) ? "0" : HY_Utils.getChannelId(mContext);
        if ("2133".equals(sub_channel_id) || "2156".equals(sub_channel_id)) {
            // 获取渠道appid
            appid = com.hy.gametools.manager.HY_Utils.getManifestMeta(mContext, "TOUTIAO_APPID");
            // A stored app id wins over the manifest value. When nothing is stored but the
            // manifest has one, the manifest value is saved for later runs.
            if(!TextUtils.isEmpty(com.hy.gametools.manager.HY_Utils.getData(mContext,"TOUTIAO_APPID",""))){
                appid = com.hy.gametools.manager.HY_Utils.getData(mContext,"TOUTIAO_APPID","");
            }else if(!TextUtils.isEmpty(appid)){
                com.hy.gametools.manager.HY_Utils.storageData(mContext,"TOUTIAO_APPID",appid);
            }

            // 获取渠道
            try {
                // An empty plan id becomes "0".
                channelCode = "".equals(HY_Utils.getPlanId(mContext)) ? "0" : HY_Utils.getPlanId(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // init never sets isTouTiao back to false, so once true it stays true for the process.
            if (!TextUtils.isEmpty(appid)) {
                isTouTiao = true;
            }


            if (isTouTiao) {
                HY_Log.d("toutiao_appid:"+appid);
                HY_Log.d("toutiao_channelCode:"+channelCode);
                HY_Log.d("TOUTIAO_APPID:"+ com.hy.gametools.manager.HY_Utils.getData(mContext,"TOUTIAO_APPID",""));
                InitConfig config = new InitConfig(appid, channelCode);
                config.setUriConfig(0);
                config.setEnablePlay(true);
                // AppLog's own logging is switched off before AppLog.init is called.
                AppLog.setEnableLog(false);
                AppLog.init(mContext, config);

                HY_Log.d("-------->toutiao init 进入<---------");
            }
        }else{
            HY_Log.d("非头条渠道包:"+sub_channel_id);
        }
    }

    public static void setTouTiaoLogin(String userId) {
        //登录，用户唯一id
        if (isTouTiao){
            HY_Log.d("-------->toutiao 登录上报<---------");
            AppLog.setUserUniqueID(userId);
            // The login event goes out with an empty method string after the user id is set.
            GameReportHelper.onEventLogin("", true);
        }
    }
    public static void setTouTiaoCreate(String userId) {
        //创建角色，用户唯一id
        if (isTouTiao){
            HY_Log.d("-------->toutiao 角色创建<---------");
            AppLog.setUserUniqueID(userId);
            // Role creation is reported as a register event with the fixed method "wechat".
            GameReportHelper.onEventRegister("wechat", true);
        }
    }
    /*
     * 支付事件上报
     * */
    public static void setPurchase() {
        if (isTouTiao) {
            HY_Log.d("-------->toutiao 支付<---------");
            // Sends fixed placeholder values; nothing from the actual purchase is passed in.
            GameReportHelper.onEventPurchase("unknown",
                    "unknown", "unknown", 1,
                    "unknown", "unknown", true, 1);
        }
    }
}
