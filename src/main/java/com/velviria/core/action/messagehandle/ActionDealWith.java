/*
 * Routes action messages, identified by a numeric string, to the matching method of the message
 * handler held by a lazily created single instance. Type 106 is gated: the app named by the
 * parameter must be found by AppInfo.find, and once setEnabled has been called with true the app
 * must also be ready, otherwise its preparation is started and the action is dropped.
 */
package com.velviria.core.action.messagehandle;

import android.content.Context;
import android.graphics.Bitmap;

import com.velviria.core.action.imgcache.ImageLoadTool;
import com.velviria.core.action.model.AppInfo;
import com.velviria.core.action.util.ActionUtil;

/**
 * Dispatches action messages by numeric type to the handler, which is MessageHandlerImpl unless
 * setMessageHandler supplied another.
 */
public class ActionDealWith {
	
	private IMessageHandlerBiz handler;
	
	private boolean enabled = true;
	/**
	 * Stays false until setEnabled is called, so before that call type 106 skips the readiness
	 * check even though enabled starts true.
	 */
	private boolean enabledSet = false;
	
	private boolean isInstalled(String app){
		AppInfo ai =  AppInfo.find(app);
		return ai != null;
	}
	
	/** 单例实例对象 */
	private static ActionDealWith instance;
	
	/**
	 * 获取单例实例
	 * @return 单例
	 */
	public static ActionDealWith getInstance() {
		if (instance == null) {
			instance = new ActionDealWith();
		}
		return instance;
	}
	
	private boolean prepareApp(Context mContext, String app){
		AppInfo ai = AppInfo.find(app);
		if(ai == null){//不存在
			return false;
		}
		if(ActionUtil.isAppReady(mContext, ai)){
			return true;
		}else{
			// Starts preparation and reports false, so the caller drops this action; a later type
			// 106 message passes once ActionUtil.isAppReady reports the app ready.
			ActionUtil.prepareApp(mContext, ai);
			return false;
		}
	}
	
	public void handleAction(Context mContext, String actionType, String param){
		// Creates the default handler on first use, so a null passed to setMessageHandler falls
		// back to MessageHandlerImpl here.
		if(handler == null){
			handler = new MessageHandlerImpl();
		}
		//按action_type分发
		try {
			// A non-numeric actionType throws NumberFormatException, caught below, so the message
			// is ignored; numeric types without a case, such as 109, fall to the default and are
			// ignored too.
			int type = Integer.parseInt(actionType);
			switch (type) {
			case 1000:
				handler.handleAction1000(mContext, param);
				break;
			case 101:
				handler.handleAction101(mContext);
				break;
			case 102:
				handler.handleAction102(mContext, param);
				break;
			case 103:
				handler.handleAction103(mContext, param);
				break;
			case 104:
				handler.handleAction104(mContext, param);
				break;
			case 105:
				handler.handleAction105(mContext, param);
				break;
			case 106:
				if(isInstalled(param)){
					if(enabled && enabledSet){
						if(! prepareApp(mContext, param) ){
							return;
						}
					}
					// enabled is passed on as is, so after setEnabled(false) the handler still
					// runs for an installed app, receiving false.
					handler.handleAction106(mContext, param, enabled);
				}
				break;
			case 107:
				handler.handleAction107(mContext, param);
				break;
			case 108:
				handler.handleAction108(mContext, param);
				break;
			case 110:
				handler.handleAction110(mContext, param);
				break;
			case 111:
				handler.handleAction111(mContext, param);
				break;
			case 112:
				handler.handleAction112(mContext, param);
				break;
			default:
				break;
			}
		} catch (NumberFormatException e) {
		}
	}
	
	public void setEnabled(boolean e){
		this.enabled = e;
		this.enabledSet = true;
	}
	
	public void setMessageHandler(IMessageHandlerBiz h){
		this.handler = h;
	}
	
	public Bitmap loadImage(Context mContext, String url){
		ImageLoadTool ilt = new ImageLoadTool(mContext);
		return ilt.load(url);
	}
}
