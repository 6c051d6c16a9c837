/*
 * Runs Google sign-in and converts the account into a ThirdUserInFo for an
 * IThirdLoginCompleteListener. initClient must come first: it stores the listener and builds a
 * client that asks for an ID token and email. signIn either reuses the last signed-in account or
 * opens Google's sign-in screen with request 9001, and the host activity must forward that result
 * to onActivityResult. The single shared instance keeps whichever listener was set last.
 */
package com.velviria.talvavan.login.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.ThirdUserInFo;

public class GoogleSignInHelper {
    private Context context;
    private GoogleSignInClient client;
    private IThirdLoginCompleteListener listener;
    private static GoogleSignInHelper instance;

    private GoogleSignInAccount getLastAccount(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /**
     * Checks for the drive.appdata scope; a null account counts as lacking it.
     */
    private boolean hasDrivePermission(GoogleSignInAccount account) {
        return account != null && GoogleSignIn.hasPermissions(
                account,
                new Scope[]{new Scope("https://www.googleapis.com/auth/drive.appdata")});
    }

    /**
     * A null account gives null, which listeners receive as a failed login. Platform is 5 and
     * gender is fixed to "1"; avatar and email are set only when present.
     */
    private ThirdUserInFo toUserInfo(@Nullable GoogleSignInAccount account) {
        if (account == null) {
            return null;
        }

        ThirdUserInFo userInfo = new ThirdUserInFo();
        userInfo.setPlatform(5);
        userInfo.setToken(account.getIdToken());
        userInfo.setOpenid(account.getId());
        userInfo.setNickName(account.getDisplayName());
        userInfo.setGender("1");
        Uri headimgurl = account.getPhotoUrl();
        if(headimgurl != null){
            userInfo.setAvatar(headimgurl.toString());
        }
        if(!TextUtils.isEmpty(account.getEmail())){
            userInfo.setEmail(account.getEmail());
        }
        return userInfo;
    }

    public static GoogleSignInHelper getInstance(){
        if(instance == null){
            instance = new GoogleSignInHelper();
        }

        return instance;
    }

    public void initClient(Context context, IThirdLoginCompleteListener listener) {
        this.context = context;
        this.listener = listener;

        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(context.getString(R.string.platformlogin_gms_server_client_id))
                        .requestEmail()
                        .build();

        client = GoogleSignIn.getClient(context, signInOptions);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored. On ApiException, including a cancelled sign-in,
        // userInfo stays null and the listener is still called.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> accountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            GoogleSignInAccount account = null;
            ThirdUserInFo userInfo = null;
            try {
                account = accountTask.getResult(ApiException.class);
                userInfo = toUserInfo(account);

            } catch (ApiException e) {
                e.printStackTrace();
            }

            if (listener != null) {
                listener.onLoginComplete(userInfo);
            }
        }
    }

    public void signIn(Activity activity) {
        if(client != null){
            GoogleSignInAccount account = getLastAccount(activity);
            // Skips the UI only when the cached account already holds the drive.appdata scope;
            // otherwise the sign-in screen opens even if an account exists.
            if(hasDrivePermission(account)){
                if(listener != null){
                    listener.onLoginComplete(toUserInfo(account));
                }
            }else{
                activity.startActivityForResult(client.getSignInIntent(), 9001);
            }
        }
    }
}
