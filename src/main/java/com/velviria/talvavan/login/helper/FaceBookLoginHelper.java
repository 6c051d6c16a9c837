/*
 * Runs Facebook login and turns the result into a ThirdUserInFo for an
 * IThirdLoginCompleteListener. login must be called before startLogin: it stores the listener and
 * registers a fresh CallbackManager. The host activity must pass its results to onActivityResult
 * so that manager can deliver success, cancel or error. Success, or an already valid cached token,
 * leads to a Graph "me" request whose JSON fills in the user info. Cancel, error and a null Graph
 * object all report null to the listener.
 */
package com.velviria.talvavan.login.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.velviria.talvavan.login.http.ThirdUserInFo;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class FaceBookLoginHelper {
    private CallbackManager callbackManager;
    private IThirdLoginCompleteListener listener;
    /**
     * There is one shared helper, so listener and callbackManager belong to the most recent login
     * call.
     */
    private static FaceBookLoginHelper instance;

    public static FaceBookLoginHelper getInstance() {
        if (instance == null) {
            instance = new FaceBookLoginHelper();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before login has run there is no manager, and results are dropped.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 登录初始化
     */
    public void login(Context context, IThirdLoginCompleteListener listener) {
        this.listener = listener;
        //初始化登录管理器
        callbackManager = CallbackManager.Factory.create();

        //注册登录回调
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    /**
                     * 登录成功回调
                     */
                    @Override
                    public void onSuccess(LoginResult result) {
                        AccessToken accessToken = result.getAccessToken();
                        requestUserInfo(accessToken);
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onLoginComplete(null);
                        }
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        if (listener != null) {
                            listener.onLoginComplete(null);
                        }
                    }
                }
        );
    }

    private void requestUserInfo(AccessToken accessToken) {
        // Runs asynchronously, and the callback reads the listener field when it completes, so a
        // later login call changes who receives the result.
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                if (listener != null) {
                    ThirdUserInFo info = null;
                    if (object != null) {
                        String name = object.optString("name");
                        info = new ThirdUserInFo();
                        info.setNickName(name);
                        info.setToken(accessToken.getToken());
                        info.setOpenid(accessToken.getUserId());
                        // Platform code 4 marks Facebook; GoogleSignInHelper uses 5.
                        info.setPlatform(4);
                        try {
                            // Graph nests the avatar as picture.data.url; if any level is missing,
                            // the avatar is simply left unset.
                            JSONObject pictureObject = object.optJSONObject("picture");
                            if (pictureObject != null) {
                                JSONObject data = pictureObject.optJSONObject("data");
                                if (data != null) {
                                    String url = data.optString("url");
                                    if (!TextUtils.isEmpty(url)) {
                                        info.setAvatar(url);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    listener.onLoginComplete(info);
                }
            }
        });
        Bundle parameters = new Bundle();
        // The me request asks for id, name, email and picture, but only name and picture are read
        // here.
        parameters.putString("fields", "id,name,email,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * 开始登录
     *
     * @param activity activity
     */
    public void startLogin(Activity activity) {
        //检查用户是否已经登录
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A live token skips the login screen and goes straight to the profile request. Otherwise
        // public_profile and email read permissions are requested, and the result comes back
        // through onActivityResult.
        if (accessToken != null && !accessToken.isExpired()) {
            requestUserInfo(accessToken);
        } else {
            List<String> permissionNeeds = Arrays.asList("public_profile", "email");
            //跳转登录
            LoginManager.getInstance().logInWithReadPermissions(activity, permissionNeeds);
        }
    }
}
