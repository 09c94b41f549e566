/*
 * Shows the installed app version and lets the user check for and install a newer one. The update
 * button has two roles: while no newer version is known, a click asks the presenter to load
 * version data, and the presenter answers through showVersionUpdate. That callback sets
 * hasNewVersion and, only when a newer version exists, downloadUrl. The next click then requests
 * storage and phone-state permissions and, once all are granted, starts ApkDownInstallService with
 * that URL. Dagger injection must run before any click, because the click handler calls the
 * presenter.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.service.ApkDownInstallService;
import com.pelbenor.base.utils.AppVersionUtils;
import com.pelbenor.base.utils.LogUtils;
import com.pelbenor.base.util.PermissionUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.mine.bean.response.VersionUpdateRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.VersionUpdatePresenter;
import com.pelbenor.syzs.company.mine.page.view.VersionUpdateView;

public class VersionUpdateActivity extends BaseMvpActivity<VersionUpdatePresenter> implements VersionUpdateView {

    /**
     * 左侧返回按钮
     */
    @BindView(R.id.btn_left)
    ImageButton leftBtn;
    /**
     * 顶部标题
     */
    @BindView(R.id.tv_title)
    TextView titleTv;

    // 顶部整个根view，可以变更颜色用
    @BindView(R.id.layout_content)
    View navBgView;
    /**
     * 底部下面线，用于需要时，显示下划线的情况
     */
    @BindView(R.id.bottom_line)
    View bottomLine;

    //企业logo
    @BindView(R.id.appv_company_icon_iv)
    ImageView companyIconIv;
    //企业名
    @BindView(R.id.appv_company_name_tv)
    TextView companyNameTv;
    //当前版本
    @BindView(R.id.appv_version_num_tv)
    TextView versionNumTv;
    //最新版本
    @BindView(R.id.appv_version_info_tv)
    TextView versionInfoTv;
    //最新版本描述信息
    @BindView(R.id.appv_intro_tv)
    TextView versionIntroTv;
    //版本更新按钮
    @BindView(R.id.appv_update_btn)
    Button versionUpdateBtn;

    //下载链接
    private String downloadUrl;
    //是否有新版本
    private boolean hasNewVersion = false;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_version_update;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The current version is filled in at start; the latest version stays unknown until the
        // first check returns.
        versionNumTv.setText("当前版本：V" + AppVersionUtils.getCurrentVersion());
    }

    @OnClick({R.id.btn_left, R.id.appv_update_btn})
    public void onClickView(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        } else if (v.getId() == R.id.appv_update_btn) {
            // A true flag means a previous check already stored downloadUrl, so the download can
            // start without asking the server again.
            if (hasNewVersion) {
                startApkDownload();
            } else {
                presenter.loadVersionUpdate();
            }
        }
    }

    @Override
    protected void injectDependencies() {
        // Builds the activity component from the application's shared component and injects this
        // activity, which supplies the presenter used by the click handler.
        DaggerMineActivityComponent
                .builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build()
                .injectVersionUpdateActivity(this);
    }


    //检查版本更新
    @Override
    public void showVersionUpdate(VersionUpdateRes resData) {
        VersionUpdateRes.AppVersionBean appVersionBean = resData.getAppVersion();
        if (appVersionBean != null) {
            // If the comparison throws, hasNewVersion keeps its previous value (false on the first
            // check), so the screen reports that no update is available.
            try {
                hasNewVersion = AppVersionUtils.isNeedUpdate(appVersionBean.getVersionNumber());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (hasNewVersion) {
                versionUpdateBtn.setText("立即更新");
            } else {
                versionUpdateBtn.setText("检查更新");
            }

            // Only the newer-version branch shows the description and records the URL; otherwise
            // the description stays hidden.
            if (!hasNewVersion) {
                versionInfoTv.setText("当前已是最新版本");
            } else {
                versionInfoTv.setText("最新版本：V" + appVersionBean.getVersionNumber());
                versionIntroTv.setVisibility(View.VISIBLE);
                versionIntroTv.setText(appVersionBean.getUpdateExplain());
                // This is the only place downloadUrl is set, so a download can only follow a
                // response that reported a newer version.
                downloadUrl = appVersionBean.getAppUrl();
            }
        } else {
            // A response with no version data is reported as already up to date.
            showToast("当前已是最新版本");
        }
    }

    // 申请权限后启动安装包下载服务
    private void startApkDownload() {
        PermissionUtils
                .with(context)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .listener(new PermissionUtils.PermissionListener() {
                    // Single grants are only logged; the download waits for onAllGranted.
                    @Override
                    public void onPermissionGranted(String name) {
                        LogUtils.debug("onPermissionGranted name=" + name);
                    }

                    @Override
                    protected void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("权限申请失败" + e.getMessage());
                    }

                    // Runs only when all three permissions are granted; the service reads the URL
                    // from the "apkUrl" extra.
                    @Override
                    protected void onAllGranted() {
                        Intent intent = new Intent(context, ApkDownInstallService.class);
                        intent.putExtra("apkUrl", downloadUrl);
                        startService(intent);
                    }
                }).start();
    }
}
