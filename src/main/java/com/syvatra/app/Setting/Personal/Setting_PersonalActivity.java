package com.syvatra.app.Setting.Personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Fragment.SettingFragment;
import com.syvatra.app.LaunchPackage.LoginActivity;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.databinding.ActivitySettingPersionalBinding;
import com.syvatra.app.dialog.EditNameDialog;
import com.syvatra.app.dialog.LogoutDialog;
import com.syvatra.app.dialog.SecretOperateDialog;

/**
 * Profile screen opened from the avatar on the settings tab: picture, display name (edited in
 * EditNameDialog), current company (switched in Setting_ChangeCompanyActivity), password (set or
 * changed in SecretOperateDialog, chosen by SP pswdStatus), log out, and account deletion in
 * LogoutDialog.
 */
public class Setting_PersonalActivity extends Base_Activity {

    private ActivitySettingPersionalBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingPersionalBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitle();
        // The avatar already loaded by the settings tab; without one the layout's image stays.
        if (SettingFragment.picture != null) {
            mBinding.Picture.setImageDrawable(SettingFragment.picture);
        }
        initClick();
    }

    /**
     * Name and company are read again on every return, so a name edit or a company switch shows
     * at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.UserName.setText(SharedPreferencesTools.getUsrName(getApplicationContext()));
        mBinding.CompanyName.setText(SharedPreferencesTools.getCompanyName(getApplicationContext()));
        updatePassword();
    }

    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mBinding.clTitle)
                .init();
    }

    /**
     * pswdStatus 1 means a password is set: the row then offers to change it, otherwise to set
     * one.
     */
    private boolean hasPassword() {
        return SharedPreferencesTools.getPswdStatus(getApplicationContext()) == 1;
    }

    private void updatePassword() {
        if (hasPassword()) {
            mBinding.Password.setText(getString(R.string.person_already_set));
            mBinding.ChangePassword.setText(getString(R.string.person_modify));
        } else {
            mBinding.Password.setText(getString(R.string.person_not_set));
            mBinding.ChangePassword.setText(getString(R.string.person_set));
        }
    }

    private void initClick() {
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.ivEditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditNameDialog dialog = new EditNameDialog();
                dialog.setName(mBinding.UserName.getText().toString());
                // Called only after the server accepted the name.
                dialog.setEditNameClickListener(new EditNameDialog.OnEditNameClickListener() {
                    @Override
                    public void onEditName(String str) {
                        SharedPreferencesTools.setUsrName(getApplicationContext(), str);
                        runOnUiThread(() -> mBinding.UserName.setText(str));
                    }
                });
                dialog.showNameDialog();
            }
        });

        mBinding.ChangeCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(Setting_PersonalActivity.this, Setting_ChangeCompanyActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        mBinding.ChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecretOperateDialog dialog = new SecretOperateDialog();
                // Type 0 sets a first password, type 1 changes the current one.
                dialog.setSecretType(hasPassword() ? 1 : 0);
                dialog.setPswdListener(new SecretOperateDialog.OnPswdListener() {
                    @Override
                    public void onSetPswdListener() {
                        SharedPreferencesTools.putSetPswd(getApplicationContext(), 1);
                        runOnUiThread(() -> updatePassword());
                    }
                });
                dialog.showSecretDialog(Setting_PersonalActivity.this);
            }
        });

        // Log out: the saved password is cleared so the splash screen does not sign in again,
        // and the login screen replaces the whole task.
        mBinding.LogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesTools.setPassWord(getApplicationContext(), "");
                Intent intent = new Intent(Setting_PersonalActivity.this, LoginActivity.class);
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });

        mBinding.Cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LogoutDialog().showLogout();
            }
        });
    }
}
