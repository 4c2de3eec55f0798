/*
 * Receives callbacks from the WeChat SDK. On creation and on each new intent, the intent is handed
 * to the IWXAPI, which then calls back onReq or onResp. When a mini program launch response
 * carries extMsg equal to "1", the payment success screen opens. The activity closes after every
 * response.
 */
package com.dorterio.ruitong.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorterio.ruitong.ui.order.PaySuccessActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private static String TAG = "MicroMsg.WXEntryActivity";

	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle bundle){
		super.onCreate(bundle);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
		wxApi.handleIntent(getIntent(),this);
    }

    @Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		// Storing the new intent means a later getIntent returns this one and not the intent that
		// first created the activity.
		setIntent(intent);
        wxApi.handleIntent(intent,this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
    }

	@Override
	public void onResp(BaseResp baseResp) {
	    if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
	        WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
	        String extraData = launchMiniProResp.extMsg;
	        // TextUtils.equals returns false for a null extMsg, so an empty return from the mini
	        // program does not open the page.
	        if (TextUtils.equals("1",extraData)){
                //小程序返回 "1" 时跳转到支付成功页面
                ActivityUtils.startActivity(PaySuccessActivity.class);
            }

        }
		int errCode = baseResp.errCode;
		
		// This runs for every response type, not only mini program launches.
		finish();
	}


	public String getTag() {
        return "WXEntryActivity";
    }
}
