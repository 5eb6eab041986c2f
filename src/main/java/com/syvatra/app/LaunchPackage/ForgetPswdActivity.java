/*
 * Runs the password-reset screen: four labelled input rows collect an account, a verification code
 * and the new password typed twice, and a ViewModel does the remote work. Tapping the code row's
 * button asks the ViewModel to send a code for the entered account, and the ViewModel's countdown
 * LiveData is pushed back into that row as text. Tapping save checks the fields locally and, if
 * they pass, hands code, password and account to the ViewModel. When its update LiveData emits,
 * the confirmed password is stored in shared preferences and the screen closes.
 */
package com.syvatra.app.LaunchPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.LaunchPackage.vm.ForgetPswViewModel;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_WhiteBarActivity;
import com.syvatra.app.Utils.MyToast;
import com.syvatra.app.databinding.ActivityForgetPswdBinding;
import com.syvatra.app.views.CommonForgetEdit;

public class ForgetPswdActivity extends Base_WhiteBarActivity {

    private static final String TAG = "ForgetPswdActivity";
    private ActivityForgetPswdBinding mBinding;
    private ForgetPswViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityForgetPswdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Order matters here: the binding must exist before any init step touches views, and
        // initViewModel must run before initClick and observerData because both dereference
        // mViewModel.
        initTitle();
        initViewModel();
        initView();
        initClick();
        observerData();
    }

    private void observerData() {
        // 监听倒计时情况
        mViewModel.mCuntDownTimeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String cuntDown) {
                Log.d(TAG, "cunt down time --> " + cuntDown);
                // Each emitted string goes straight to the code row, so what the countdown shows
                // is decided wholly by the ViewModel.
                mBinding.etForgetYzm.setCountDown(cuntDown);
            }
        });

        // 密码校对成功
        mViewModel.mUpdatePswdLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The emitted Boolean is not read, so any emission stores the text now in the
                // confirm field and finishes the activity; save only proceeds when both password
                // fields match, so this is the same password that was sent.
                SharedPreferencesTools.setPassWord(getApplicationContext(), mBinding.etForgetConfirmPswd.getContent());
                ForgetPswdActivity.this.finish();
            }
        });
    }

    private void initTitle() {
        //设置沉浸模式
        getWindow().setStatusBarColor(getResources().getColor(R.color.background_white2));

        //判断背景色深浅色
        if (isLightColor(getWindow().getStatusBarColor())) {
            // LIGHT_STATUS_BAR asks for dark status-bar icons so they stay readable on a light
            // bar; both branches also hide the navigation bar in sticky immersive mode.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void initViewModel() {
        // Scoped to this activity, so the same ViewModel instance survives recreation such as
        // rotation, and the observers are re-registered on it in onCreate.
        mViewModel = new ViewModelProvider(this).get(ForgetPswViewModel.class);
    }

    private void initClick() {
        // 保存按钮
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = mBinding.etForgetAccount.getContent();
                String yzmCode = mBinding.etForgetYzm.getContent();
                String confirmPswd = mBinding.etForgetConfirmPswd.getContent();
                String newPswd = mBinding.etForgetNewPswd.getContent();

                // Checks run in field order and return at the first failure, so only one toast
                // appears: an empty account together with an empty code reports only the account.
                if (TextUtils.isEmpty(account)) {
                    new MyToast().show(ForgetPswdActivity.this, getString(R.string.forget_account_toast), Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(yzmCode)) {
                    new MyToast().show(ForgetPswdActivity.this, getString(R.string.forget_code_toast), Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(newPswd) || TextUtils.isEmpty(confirmPswd)) {
                    new MyToast().show(ForgetPswdActivity.this, getString(R.string.forget_pswd_toast), Toast.LENGTH_SHORT);
                    return;
                }
                // Reached only when both passwords are non-empty; "abc" against "abd" shows the
                // mismatch toast and sends nothing.
                if (!(confirmPswd.equals(newPswd))) {
                    new MyToast().show(ForgetPswdActivity.this, getString(R.string.pswd_not_equal_toast), Toast.LENGTH_SHORT);
                    return;
                }
                // confirmPswd and newPswd are equal at this point, so passing either gives the
                // same request.
                mViewModel.updatePassByCode(yzmCode, confirmPswd, account);
            }
        });

        // 验证码按钮
        mBinding.etForgetYzm.setItemClickListener(new CommonForgetEdit.OnItemClickListener() {
            @Override
            public void onYzmClick() {
                String account = mBinding.etForgetAccount.getContent();
                // Reads the account at tap time and passes it as is; this path does no local
                // emptiness check.
                mViewModel.sendCodeLogin(account);

            }
        });

        // 退出页面
        mBinding.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPswdActivity.this.finish();
            }
        });
    }

    private void initView() {
        mBinding.etForgetAccount.setTitle(getString(R.string.account_title));
        mBinding.etForgetYzm.setTitle(getString(R.string.forget_yzm_title));
        mBinding.etForgetNewPswd.setTitle(getString(R.string.forget_new_pswd_title));
        mBinding.etForgetConfirmPswd.setTitle(getString(R.string.forget_confirm_pswd_title));
        mBinding.etForgetYzm.setHint(getString(R.string.forget_inpur));
        mBinding.etForgetNewPswd.setHint(getString(R.string.forget_inpur));
        mBinding.etForgetConfirmPswd.setHint(getString(R.string.forget_inpur));

        // The codes 0, 1 and 2 are interpreted by CommonForgetEdit; the two password rows share
        // code 2, so they behave alike.
        mBinding.etForgetAccount.setInputType(0);
        mBinding.etForgetYzm.setInputType(1);
        mBinding.etForgetNewPswd.setInputType(2);
        mBinding.etForgetConfirmPswd.setInputType(2);
    }

    /**
     * Static entry point so callers need not build the intent themselves; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPswdActivity.class);
        context.startActivity(intent);
    }
}
