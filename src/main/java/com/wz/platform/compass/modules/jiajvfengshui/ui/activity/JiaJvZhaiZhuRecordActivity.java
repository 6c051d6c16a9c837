/*
 * Shows a list of person records fetched from a remote service and lets the user add one (name,
 * gender and a solar or lunar birthday), delete one by long press, or pick one. In onCreate,
 * initView must run before checkDataUpgrade, because it creates the refresh layout and the shared
 * loading popup that the loading code touches. mPersons is the one list behind the adapter, so
 * every load, delete and duplicate check works on it in place. A picked person is either stored as
 * JSON under "KEY_PERSON" in default preferences before the screen closes, or sent to the compass
 * screen. When a request reports an expired token, a login prompt is shown, and a broadcast
 * receiver then reloads the list after a successful login.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.talvavan.pay.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.velviria.talvavan.login.core.ILoginMsgClick;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.helper.LoginCoreUtil;
import com.wz.platform.base.util.AppThemeManager;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.core.IDataTokenPastCallback;
import com.wz.platform.compass.modules.jiajvfengshui.core.OnDataTokenPastCallBack;
import com.wz.platform.compass.modules.jiajvfengshui.model.FengShuiZhaizhuModel;
import com.wz.platform.compass.modules.jiajvfengshui.ui.adapter.PersonUpdateRecyclerViewAdapter;
import com.wz.platform.compass.modules.jiajvfengshui.ui.dialog.LoginTipDialog;
import com.wz.platform.compass.modules.jiajvfengshui.util.DataUtils;
import com.wz.platform.compass.modules.jiajvfengshui.util.Dataupgrade;
import com.wz.platform.compass.modules.jiajvfengshui.util.DateUtil;
import com.wz.platform.compass.modules.jiajvfengshui.util.JiajvRequest;
import com.wz.platform.compass.modules.jiajvfengshui.util.PrefsUtil;
import com.wz.platform.compass.modules.jiajvfengshui.util.SharedPreferencesUtils;
import com.wz.platform.compass.util.CompassIntentHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.yokeyword.fragmentation.SupportActivity;

import oms.mmc.fast.base.util.ToastyExtKt;
import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.pay.OrderAsync;
import oms.mmc.util.L;
import oms.mmc.widget.LunarDataTimePopupWindow;
import oms.mmc.widget.LunarDateTimeView;
import oms.mmc.widget.refresh.PtrClassicFrameLayout;
import oms.mmc.widget.refresh.PtrDefaultHandler;
import oms.mmc.widget.refresh.PtrFrameLayout;
import oms.mmc.widget.refresh.PtrHandler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered under this router path so that other modules can open it by path rather than by
 * class.
 */
@Route(path = "/zhaizhufenxi/person")
public class JiaJvZhaiZhuRecordActivity extends SupportActivity implements PersonUpdateRecyclerViewAdapter.OnItemClickListener, View.OnTouchListener {

    /**
     * Backing list shared by reference with the adapter: loadPersons clears and refills it,
     * deletePerson removes from it, and saveNewPerson scans it for duplicates.
     */
    private final List<FengShuiZhaizhuModel> mPersons = new ArrayList<>();

    /**
     * 姓名
     */
    private EditText mAddPersonName;

    /**
     * 生日
     */
    private TextView mAddPersonBirthday;

    /**
     * 保存
     */
    private TextView mAddPersonSave;

    /**
     * 性别组
     */
    private RadioGroup mAddPersonSexGroup;

    /**
     * Built in initView; its onDateSet callback fills mAddPersonBirthdayCalendar, CalendarType and
     * the birthday text.
     */
    private LunarDataTimePopupWindow mBirthdayPopupWindow;

    /**
     * 下拉刷新组件
     */
    private PtrClassicFrameLayout mRefresh;

    /**
     * 人物列表
     */
    private RecyclerView mRecyclerView;

    private PersonUpdateRecyclerViewAdapter mAdapter;
    /**
     * 是否是结义，true是
     */
    private boolean isJieyi = false;
    private LoadingPopupView loadingPopupView;
    /**
     * Stays null until a date inside the allowed range is picked, and saveNewPerson refuses to
     * save while it is null.
     */
    private String AddPersonBirthday = null;
    private String AddPersonName = null;
    /**
     * 1 for male, 0 for female; recomputed from the radio group each time a person is saved.
     */
    private int Gender = 1;
    /**
     * Starts at the current time and is overwritten field by field when a date is picked.
     */
    private final Calendar mAddPersonBirthdayCalendar = Calendar.getInstance();

    private int CalendarType = 0;   //0是阳历，1是阴历

    /**
     * 方位朝向
     */
    private String orientation = "north";

    /**
     * Default preferences; "KEY_PERSON" holds the JSON of the person picked in jieyi mode.
     */
    private SharedPreferences sp;

    /**
     * Created only once a login is started, and unregistered in onDestroy.
     */
    private BroadcastReceiver mLoginReceiver;

    /**
     * Becomes true once the login prompt has been shown, so repeated token-expired callbacks do
     * not stack dialogs; the add-person token path resets it.
     */
    private boolean mShowTip = false;



    private void showTitle(String title) {
    }

    @Override
    public void onItemLongClick(int position) {
        // While a refresh is running the list can be replaced, so a press at this position is
        // ignored.
        if (mRefresh.isRefreshing()) {
            return;
        }
        // The adapter position indexes mPersons directly because the adapter is built on that same
        // list.
        final FengShuiZhaizhuModel m = mPersons.get(position);
        confirmDelete(m, position);
    }

    @Override
    public void onItemClick(int position) {
        if (mRefresh.isRefreshing()) {
            return;
        }
        final FengShuiZhaizhuModel res = mPersons.get(position);
        submitPerson(res);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the layout is inflated.
        AppThemeManager.applyTheme(this);
        setContentView(R.layout.jiajv_person_update);
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        if (getIntent() != null) {
            isJieyi = getIntent().getBooleanExtra("KEY_JIEYI", false);
            // Without the extra, orientation keeps its default "north".
            String extraOrientation = getIntent().getStringExtra("extra_oriente");
            if (extraOrientation != null) orientation = extraOrientation;
        }


        // Creates mRefresh and loadingPopupView, which checkDataUpgrade and loadPersons use right
        // away.
        initView();
        checkDataUpgrade();
        //初始化人物列表
        setupList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver exists only if a login was started, and unregistering one that was never
        // registered would throw.
        if (mLoginReceiver != null) {
            unregisterReceiver(mLoginReceiver);
            mLoginReceiver = null;
        }
    }

    private void deletePerson(FengShuiZhaizhuModel data, int position) {
        // Uses its own loading popup, apart from the shared loadingPopupView that loadPersons
        // dismisses.
        final LoadingPopupView loadingPopup = new XPopup.Builder(this).asLoading();
        loadingPopup.show();
        //删除远程
        JiajvRequest.deletePerson(data.getDigest(), new OrderAsync.OnDataCallBack<Boolean>() {
            @Override
            public void onData(Boolean aBoolean) {
                loadingPopup.dismiss();
                if (aBoolean) {
                    //删除本地
                    String json = sp.getString("KEY_PERSON", "");
                    // The empty default means no person has been stored.
                    if (!"".equals(json)) {
                        FengShuiZhaizhuModel result = new Gson().fromJson(json, FengShuiZhaizhuModel.class);
                        if (result != null) {
                            if (data.getDigest().equals(result.getDigest())) {
                                // Gson turns null into the text "null", which later parses back to
                                // null and is then skipped by the null check above.
                                sp.edit().putString("KEY_PERSON", new Gson().toJson(null)).commit();
                            }
                        }

                    }
                    // The person is looked up by digest, since the list may have been reloaded
                    // since the long press.
                    for (int i = 0; i < mPersons.size(); i++) {
                        if (data.getDigest().equals(mPersons.get(i).getDigest())) {
                            mPersons.remove(i);
                            break;
                        }
                    }
                    // Both branches notify the adapter so that the rows redraw after the dialog.
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastyExtKt.toast(getString(R.string.oms_mmc_order_retry_message));
                    //删除失败了
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 确认是否删除这个人
     *
     * @param data 实体类
     */
    private void confirmDelete(final FengShuiZhaizhuModel data, final int position) {
        String msg = getString(R.string.jiajv_zhaizhu_delete_text3);
        // Back press and outside taps are disabled, so the dialog closes only through its buttons,
        // and only confirm deletes.
        final ConfirmPopupView dialog = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupWidth(AutoSizeUtils.dp2px(this, 345f))
                .asConfirm("", msg, () -> {
                    onDeleteConfirmed(data, position);
                });
        dialog.show();
    }

    private void onDeleteConfirmed(FengShuiZhaizhuModel data, int position) {
        deletePerson(data, position);
    }

    private void loadPersons() {
        // All four outcomes dismiss the shared loading popup if it is showing and call
        // refreshComplete, so the pull-to-refresh header always stops.
        JiajvRequest.getPersons(new IDataTokenPastCallback<List<FengShuiZhaizhuModel>>() {
            @Override
            public void onFail() {
                if (loadingPopupView.isShow()) {
                    loadingPopupView.dismiss();
                }
                Toast.makeText(getApplicationContext(), R.string.jiajv_obtain_contact_fail, Toast.LENGTH_LONG).show();
                mRefresh.refreshComplete();
            }

            @Override
            public void onSuccess(List<FengShuiZhaizhuModel> result) {

                if (loadingPopupView.isShow()) {
                    loadingPopupView.dismiss();
                }
                // Replaced in place rather than reassigned, because the adapter keeps a reference
                // to this list.
                mPersons.clear();
                mPersons.addAll(result);
                mAdapter.notifyDataSetChanged();
                mRefresh.refreshComplete();

            }

            @Override
            public void onEmpty() {

                if (loadingPopupView.isShow()) {
                    loadingPopupView.dismiss();
                }
                ToastUtil.showToast(JiaJvZhaiZhuRecordActivity.this, R.string.jiajv_obtain_contact_empty);
                mRefresh.refreshComplete();
            }

            @Override
            public void onTokenPast() {
                if (loadingPopupView.isShow()) {
                    loadingPopupView.dismiss();
                }
                // Shown at most once while mShowTip stays true.
                showLoginDialog();
                mRefresh.refreshComplete();
            }
        });
    }

    private void saveCurrentPerson(FengShuiZhaizhuModel data) {
        // commit writes synchronously, so the value is already stored when submitPerson calls
        // finish right after.
        sp.edit().putString("KEY_PERSON", new Gson().toJson(data)).commit();
    }


    private void refreshLayoutDelayed() {
        // Posted on the decor view 500 ms later, by which point setupList, which runs after this
        // in onCreate, has installed the refresh handler.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefresh.autoRefresh();
            }
        }, 500);
    }

    private void checkDataUpgrade() {
        if (SharedPreferencesUtils.isDataUpgraded(this)) {
            refreshLayoutDelayed();
            loadPersons();
        } else {
            // The shared popup is reused with a title while old data is uploaded, and loadPersons
            // dismisses it on success.
            loadingPopupView.show();
            loadingPopupView.setTitle(getString(R.string.jiajv_net_upload_old_data));
            Dataupgrade.upgrade(getApplication(), new OrderAsync.OnDataCallBack<Boolean>() {
                @Override
                public void onData(Boolean aBoolean) {
                    // UI work is moved to the main thread whatever thread the upgrade callback
                    // arrives on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the list is not loaded here, and only a later pull to
                            // refresh fetches it.
                            if (!aBoolean) {
                                if (loadingPopupView.isShow()) {
                                    loadingPopupView.dismiss();
                                }
                                Toast.makeText(getApplicationContext(), R.string.jiajv_obtain_contact_fail, Toast.LENGTH_LONG).show();
                            } else {
                                loadPersons();
                            }
                        }
                    });
                }
            });
        }
    }

    private void setupList() {
        // Key under which the refresh layout keeps its last update time.
        mRefresh.setLastUpdateTimeKey("userRefresh");
        mRefresh.setPtrHandler(new UserRefreshHandler());

        //人物列表
        mAdapter = new PersonUpdateRecyclerViewAdapter(getApplicationContext(), mPersons);
        mAdapter.setOnItemClickListener(this);
        //设置RecyclerView
        mRecyclerView = findViewById(R.id.fslpUserInfoUpdateRecyclerView);
        mRecyclerView.setHasFixedSize(true);
        // 15 dp is converted to pixels and used for the side, bottom and spacing gaps of the item
        // decoration.
        int padding = AutoSizeUtils.dp2px(this, 15);
        ItemDecoration itemDecoration = new ItemDecoration(padding, 0, padding, padding, "linear_vertical_type", padding);
        mRecyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        //解决正在下拉刷新时可删除
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true while refreshing consumes the touch so that no row can be clicked
                // or long pressed, and returning false otherwise lets normal handling go on.
                return mRefresh.isRefreshing();
            }
        });
    }

    private void submitPerson(FengShuiZhaizhuModel data) {
        // In jieyi mode the person is only stored and the screen closes, without starting the
        // compass.
        if (isJieyi) {
            saveCurrentPerson(data);
            finish();
            return;
        }
        PrefsUtil.saveFlag(JiaJvZhaiZhuRecordActivity.this, 1);

        String name = data.getName();
        // The stored birthday becomes millis and then calendar fields, with minutes forced to 0;
        // for example, 1990-05-03 at 14:25 gives formatDate(1990, 4, 3, 14, 0), since Calendar
        // months start at 0.
        long millis = Dataupgrade.parseBirthday(data.getBirthday());

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        String birth = DateUtil.formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), 0);
        //传数据过去主页
        CompassIntentHelper.startCompass(name, data.getGender(), birth, orientation);

    }

    class UserRefreshHandler implements PtrHandler {
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // Whether a pull may start is decided from the RecyclerView's scroll state through
            // PtrDefaultHandler.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // Each pull reloads the whole list from the server.
            loadPersons();
        }
    }

    private void showLoginDialog() {
        // A prompt already shown is not shown again until mShowTip is reset.
        if (mShowTip) {
            return;
        }
        LoginTipDialog loginTipDialog = new LoginTipDialog(JiaJvZhaiZhuRecordActivity.this);
        loginTipDialog.initTitle();
        loginTipDialog.initButtons();
        loginTipDialog.setContent(R.string.jiajv_login_past);
        loginTipDialog.setClickButtonListener(new LoginTipDialog.IClickButtonListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onLoginClick() {
                ILoginMsgClick iLoginMsgClick = LoginMsgHandler.getInstance().getMsgClickListener();
                // With no click listener registered, tapping login does nothing and no receiver is
                // registered.
                if (iLoginMsgClick != null) {
                    iLoginMsgClick.goLogin(JiaJvZhaiZhuRecordActivity.this);
                    registerLoginReceiver();
                }
            }
        });
        loginTipDialog.show();
        mShowTip = true;
    }

    /**
     * 保存新人
     */
    private void saveNewPerson() {
        // Checks run in order (name, birthday, duplicate) and stop at the first failure with a
        // toast.
        AddPersonName = mAddPersonName.getText().toString();

        if (!DataUtils.isValidName(AddPersonName)) {
            Toast.makeText(JiaJvZhaiZhuRecordActivity.this, R.string.jiajv_zhaizhu_fenxi_tip_2, Toast.LENGTH_SHORT).show();
            return;
        }

        if (AddPersonBirthday == null) {
            Toast.makeText(JiaJvZhaiZhuRecordActivity.this, R.string.jiajv_zhaizhu_fenxi_tip_3, Toast.LENGTH_SHORT).show();
            return;
        }
        int year = mAddPersonBirthdayCalendar.get(Calendar.YEAR);
        int month = mAddPersonBirthdayCalendar.get(Calendar.MONTH);
        int day = mAddPersonBirthdayCalendar.get(Calendar.DAY_OF_MONTH);
        Dataupgrade.formatBirthday(mAddPersonBirthdayCalendar.getTimeInMillis());


        // Any state other than the man button being checked, including nothing checked, counts as
        // female (0).
        Gender = (mAddPersonSexGroup.getCheckedRadioButtonId() == R.id.fslpAddPersonSexMan) ? 1 : 0;

        // CalendarType 0 maps to "solar", and anything else to "lunar".
        String calendarType = (CalendarType == 0) ? "solar" : "lunar";


        final List<FengShuiZhaizhuModel> personList = mPersons;
        if (personList != null && personList.size() > 0) {
            for (int index = 0; index < personList.size(); index++) {
                FengShuiZhaizhuModel personTemp = personList.get(index);
                L.log("宅主时间： " + personTemp.getBirthday().substring(0, personTemp.getBirthday().length() - 4));
                // A duplicate matches name, gender, calendar type and time zone difference, and
                // the formatted new birthday must contain the stored birthday with its last four
                // characters removed.
                if (AddPersonName.equals(personTemp.getName()) && Gender == personTemp.getGender() && Dataupgrade.formatBirthday(mAddPersonBirthdayCalendar.getTimeInMillis())
                        .contains(personTemp.getBirthday().substring(0, personTemp.getBirthday().length() - 4))
                        && calendarType.equals(personTemp.getCalendarType())
                        && LoginCoreUtil.getTimeZoneDiff() == personTemp.getTimeZoneDiff()
                ) {
                    ToastUtil.showToast(getApplicationContext(), R.string.jiajv_zhaizhu_fenxi_tip_4);
                    return;
                }
            }
        }
        // Any exception while building the request is only printed, so the user sees no message.
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("name", AddPersonName);
            postParam.put("gender", Gender);
            postParam.put("birthday", Dataupgrade.formatBirthday(mAddPersonBirthdayCalendar.getTimeInMillis()));
            postParam.put("calendar_type", calendarType);
            postParam.put("default_hour", "no");
            postParam.put("time_zone_diff", LoginCoreUtil.getTimeZoneDiff());
            postParam.put("services", new JSONArray());

            final LoadingPopupView loadingPopup = new XPopup.Builder(this).asLoading();
            loadingPopup.show();
            JiajvRequest.addPerson(this, postParam, new OnDataTokenPastCallBack<FengShuiZhaizhuModel>() {
                @Override
                public void onCallBack(final FengShuiZhaizhuModel result) {
                    loadingPopup.dismiss();
                    // A missing result or an empty birthday is treated as failure and shows the
                    // retry message.
                    if (result == null || TextUtils.isEmpty(result.getBirthday())) {
                        ToastyExtKt.toast(getString(R.string.oms_mmc_order_retry_message));
                    } else {
                        addPerson(result);

                    }
                }

                @Override
                public void onTokenPast() {
                    loadingPopup.dismiss();
                    // Reset so the login prompt appears even if it was shown earlier in this
                    // screen.
                    mShowTip = false;
                    showLoginDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Gives the checked button the selected background and #CE994F text and the other button the
     * normal background and #333333 text; any id other than the man button styles female as
     * checked.
     */
    private static void updateSexButtons(RadioButton male, RadioButton female, RadioGroup group, int index) {

        if (index == R.id.fslpAddPersonSexMan) {
            male.setBackgroundResource(R.drawable.house_add_record_select_btn_bg);
            male.setTextColor(Color.parseColor("#CE994F"));

            female.setBackgroundResource(R.drawable.house_add_record_normal_btn_bg);
            female.setTextColor(Color.parseColor("#333333"));

        } else {
            male.setBackgroundResource(R.drawable.house_add_record_normal_btn_bg);
            male.setTextColor(Color.parseColor("#333333"));

            female.setBackgroundResource(R.drawable.house_add_record_select_btn_bg);
            female.setTextColor(Color.parseColor("#CE994F"));

        }

    }

    private void initView() {
        TopBarView topBarView = findViewById(R.id.vTopBarView);
        topBarView.applyDefaultStyle();
        mAddPersonName = findViewById(R.id.fslpAddPersonName);
        mAddPersonBirthday = findViewById(R.id.fslpAddPersonBirthday);

        // Because onTouch returns true it consumes the touch, so the picker opens through onTouch
        // in solar mode and the click listener below does not receive those taps.
        mAddPersonBirthday.setOnTouchListener(this);
        mAddPersonBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mAddPersonBirthday.getWindowToken(), 0); //强制隐藏键盘
                mBirthdayPopupWindow.showPopup(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        mAddPersonSave = findViewById(R.id.fslpAddPersonSave);
        /**
         * 新增宅主
         */
        mAddPersonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNewPerson();
            }
        });
        mAddPersonSexGroup = findViewById(R.id.fslpAddPersonSexGroup);
        RadioButton male = findViewById(R.id.fslpAddPersonSexMan);
        RadioButton female = findViewById(R.id.fslpAddPersonSexWoMan);

        mAddPersonSexGroup.setOnCheckedChangeListener((group, checkedId) -> {
            updateSexButtons(male, female, group, checkedId);
        });


        mRefresh = findViewById(R.id.fslp_refresh_user);
        // Shared loading popup used by checkDataUpgrade and loadPersons.
        loadingPopupView = new XPopup.Builder(this).asLoading();
        /*
         * 时间选择
         */
        mBirthdayPopupWindow = new LunarDataTimePopupWindow(this, new LunarDateTimeView.OnDateSetListener() {
            @Override
            public void onDateSet(LunarDateTimeView view, int type, int year, int month, int dayOfMonth, int hour, String dateDesc) {
                mAddPersonBirthdayCalendar.set(Calendar.YEAR, year);
                // The picker reports months from 1, but Calendar counts from 0, so picking March
                // (3) stores 2.
                mAddPersonBirthdayCalendar.set(Calendar.MONTH, month - 1);
                mAddPersonBirthdayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                mAddPersonBirthdayCalendar.set(Calendar.HOUR_OF_DAY, hour);
                mAddPersonBirthdayCalendar.set(Calendar.MINUTE, 0);
                mAddPersonBirthdayCalendar.set(Calendar.MILLISECOND, 0);
                Calendar now = Calendar.getInstance();
                Calendar min = Calendar.getInstance();
                min.add(Calendar.YEAR, -110);
                // Both bounds are inclusive: a date from 110 years ago up to now is accepted, and
                // any other date shows a toast and keeps the earlier text.
                if (!mAddPersonBirthdayCalendar.after(now) && !mAddPersonBirthdayCalendar.before(min)) {
                    // Per the field's note, 0 is solar and 1 is lunar, and the type is stored only
                    // when the date is accepted.
                    CalendarType = type;
                    mAddPersonBirthday.setText(dateDesc);
                    AddPersonBirthday = dateDesc;
                } else
                    Toast.makeText(getApplicationContext(), R.string.jiajv_zhaizhu_birth_after, Toast.LENGTH_LONG).show();


            }
        });
    }

    /**
     * 新增人
     *
     * @param res
     */
    private void addPerson(final FengShuiZhaizhuModel res) {
        // The list is reloaded first so that the new person appears; the person is submitted at
        // once when no login handler exists or the user is logged in.
        loadPersons();
        showTitle("新增用户");
        LoginMsgHandler msgHandler = LoginMsgHandler.getInstance();
        if (msgHandler == null || msgHandler.isLoggedIn()) {
            submitPerson(res);
        } else {
            LoginTipDialog.showTip(this).setClickButtonListener(new LoginTipDialog.IClickButtonListener() {
                @Override
                public void onCancelClick() {
                    // Cancel still goes ahead with the new person, while login only starts the
                    // login flow and waits for the receiver to reload the list.
                    submitPerson(res);
                }

                @Override
                public void onLoginClick() {
                    ILoginMsgClick iLoginMsgClick = msgHandler.getMsgClickListener();
                    if (iLoginMsgClick != null) {
                        iLoginMsgClick.goLogin(JiaJvZhaiZhuRecordActivity.this);
                        registerLoginReceiver();
                    }
                }
            });
        }
    }

    private void registerLoginReceiver() {
        // Registers at most once per activity, so repeated login taps reuse the same receiver.
        if (mLoginReceiver != null) {
            return;
        }
        mLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String pkg = intent.getStringExtra("talvavan_login_pkg");
                // Only broadcasts whose package extra equals this app's package, and whose type
                // extra is 1, trigger a reload; any other broadcast is ignored.
                if (!TextUtils.isEmpty(pkg) && pkg.equals(context.getPackageName())) {
                    int type = intent.getIntExtra("talvavan_login_type", 0);
                    if (type == 1) {
                        loadPersons();
                    }
                }
            }
        };

        // On API 26 and up the flags overload is used with RECEIVER_NOT_EXPORTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mLoginReceiver, new IntentFilter("mmc.talvavan.login.action"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mLoginReceiver, new IntentFilter("mmc.talvavan.login.action"));
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Name focus is dropped and the keyboard hidden before the picker opens, so the keyboard
        // does not cover it.
        mAddPersonName.clearFocus();
        mAddPersonBirthday.setInputType(InputType.TYPE_NULL);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mAddPersonBirthday.getWindowToken(), 0); //强制隐藏键盘
        // Touches always open the picker in solar mode, whatever mode was used last.
        mBirthdayPopupWindow.setLunarMode(false);
        mBirthdayPopupWindow.showPopup(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return true;
    }
}
