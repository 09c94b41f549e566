/*
 * Shows one agent authentication submission and lets the reviewer pass or reject it. initView
 * reads the id, state and company id from the intent and shows the buttons only for
 * waiting_firstly_review. initData asks the injected presenter to load the record, and the
 * presenter calls showAgentReviewDetail to fill the text fields, remark and up to four images.
 * Tapping an image opens PhotoScanActivity on the collected URLs. Confirming the dialog opened by
 * the pass or reject buttons sends commitAgentReview, and the presenter's showReviewPassed or
 * showReviewRejected callback closes the screen.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.base.ImageLoader;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.utils.StringUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.base.PhotoScanActivity;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentAuditStatus;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentReviewState;
import com.pelbenor.syzs.company.mine.bean.helper.AgentAuditStatusHelper;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewDetailsRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentReviewDetailsPresenter;
import com.pelbenor.syzs.company.mine.page.view.AgentReviewDetailView;
import com.pelbenor.syzs.company.mine.ui.dialog.AgentReviewDialog;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AgentReviewDetailsActivity extends BaseMvpActivity<AgentReviewDetailsPresenter> implements AgentReviewDetailView {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.delegate_info_reject_btn)
    Button rejectBtn;
    @BindView(R.id.delegate_info_pasee_btn)
    Button passBtn;
    @BindView(R.id.mine_account_tv)
    TextView mAuthentAccountTv;
    @BindView(R.id.mine_authent_status_tv)
    TextView mAuthentStatusTv;
    @BindView(R.id.mine_authent_name_tv)
    TextView mAuthentNameTv;
    @BindView(R.id.mine_oprator_tv)
    TextView mAuthentOpratorTv;
    @BindView(R.id.mine_authent_type_tv)
    TextView mAuthentTypeTv;
    @BindView(R.id.mine_regist_code_tv)
    TextView mRegistCodeTv;
    @BindView(R.id.mine_bankcard_number_tv)
    TextView mBankcardNumberTv;
    @BindView(R.id.mine_bankcard_account_tv)
    TextView mBankcardAccountTv;
    @BindView(R.id.mine_bankcard_name_tv)
    TextView mBankcardNameTv;
    @BindView(R.id.mine_license_iv)
    ImageView mLicenseIv;
    @BindView(R.id.mine_permit_iv)
    ImageView mPermitIv;
    @BindView(R.id.mine_card_front_iv)
    ImageView mCardFrontIv;
    @BindView(R.id.mine_card_back_iv)
    ImageView mCardBackIv;
    @BindView(R.id.mine_button_layout)
    View mButtonLayout;
    @BindView(R.id.mine_authent_remark_layout)
    View mAuthentRemarkLayout;
    @BindView(R.id.mine_authent_remarks_tv)
    TextView mAuthentRemarkTv;

    /**
     * authentId keeps 0 and authentState keeps waiting_firstly_review when the intent lacks the
     * matching extra.
     */
    private int authentId = 0;
    private int companyId;
    /**
     * Filled in the same order as the image slots, so the position given to the photo viewer
     * indexes the matching picture.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<AgentReviewDetailsRes.ImageDOListBean> imageList;
    /**
     * Only used to choose button visibility; the status shown on screen comes from the loaded
     * record instead.
     */
    private int authentState = AgentAuditStatus.waiting_firstly_review;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_delegate_info_check;
    }

    @Override
    protected void injectDependencies() {
        // Builds the component from the application component and this activity's module, then
        // injects presenter; this must happen before initData calls presenter.
        DaggerMineActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectAgentReviewDetailsActivity(this);
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            authentId = getIntent().getIntExtra("AuthentId", authentId);
            // The intent's state, not the loaded record, decides the buttons. For example, any
            // value other than waiting_firstly_review sets them GONE, so they take no space.
            authentState = getIntent().getIntExtra("AuthentState", authentState);
            companyId = getIntent().getIntExtra("companyId", 0);
        }
        if (authentState == AgentAuditStatus.waiting_firstly_review) {
            mButtonLayout.setVisibility(View.VISIBLE);
        } else {
            mButtonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Passes both ids to the presenter; the loaded record comes back through
        // showAgentReviewDetail.
        presenter.loadAgentReviewDetails(authentId,companyId);
    }

    @Override
    public void showAgentReviewDetail(AgentReviewDetailsRes res) {
        // When the record has no authentication part, the text views keep their layout defaults,
        // but the images below are still processed.
        AgentReviewDetailsRes.FranchiseeAuthentBean franchiseeAuthent = res.getFranchiseeAuthent();
        if (franchiseeAuthent != null) {
            mAuthentAccountTv.setText(franchiseeAuthent.getUserAccount());
            mAuthentStatusTv.setText(AgentAuditStatusHelper.getAuditStatusText(franchiseeAuthent.getAuditStatus()));
            mAuthentNameTv.setText(franchiseeAuthent.getAuthentName());
            mAuthentOpratorTv.setText(franchiseeAuthent.getOperator());
            mAuthentTypeTv.setText(franchiseeAuthent.getAuthentType());
            mRegistCodeTv.setText(franchiseeAuthent.getRegistCode());
            mBankcardNumberTv.setText(franchiseeAuthent.getBankNumber());
            mBankcardAccountTv.setText(franchiseeAuthent.getBankAccount());
            mBankcardNameTv.setText(franchiseeAuthent.getBankName());
            // The remark depends on the rejecting stage: firstly_rejected shows the first-instance
            // remarks, lastly_rejected shows the audit remarks, and every other status hides the
            // remark area.
            if (franchiseeAuthent.getAuditStatus() == AgentAuditStatus.firstly_rejected) {
                mAuthentRemarkLayout.setVisibility(View.VISIBLE);
                mAuthentRemarkTv.setText(franchiseeAuthent.getFirstInstanceRemarks());
            }else if (franchiseeAuthent.getAuditStatus() == AgentAuditStatus.lastly_rejected){
                mAuthentRemarkTv.setText(franchiseeAuthent.getAuditRemarks());
                mAuthentRemarkLayout.setVisibility(View.VISIBLE);
            }else {
                mAuthentRemarkLayout.setVisibility(View.GONE);
            }
        }

        imageList = res.getImageDOList();
        if (imageList != null) {
            // Images map by list position: 0 license, 1 permit, 2 card front, 3 card back. Entries
            // past index 3 are neither shown nor added to imageUrls, and a shorter list leaves the
            // later slots empty.
            for (int i = 0; i < imageList.size(); i++) {
                AgentReviewDetailsRes.ImageDOListBean image = imageList.get(i);
                if (i == 0) {
                    // The URL is recorded alongside the load so imageUrls index i matches slot i
                    // for openPhotoScan.
                    imageUrls.add(image.getImageUrl());
                    ImageLoader.with(mContext).load(image.getImageUrl()).into(mLicenseIv);
                } else if (i == 1) {
                    imageUrls.add(image.getImageUrl());
                    ImageLoader.with(mContext).load(image.getImageUrl()).into(mPermitIv);
                } else if (i == 2) {
                    imageUrls.add(image.getImageUrl());
                    ImageLoader.with(mContext).load(image.getImageUrl()).into(mCardFrontIv);
                } else if (i == 3) {
                    imageUrls.add(image.getImageUrl());
                    ImageLoader.with(mContext).load(image.getImageUrl()).into(mCardBackIv);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtils.setStatusBarColor(mContext, getResources().getColor(R.color.mine_color_ededed), false);
    }

    @OnClick({R.id.delegate_info_reject_btn, R.id.delegate_info_pasee_btn,
            R.id.mine_license_iv, R.id.mine_permit_iv, R.id.mine_card_front_iv, R.id.mine_card_back_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.delegate_info_reject_btn) {
            showAuditDialog(AgentReviewState.disagreed);
        } else if (id == R.id.delegate_info_pasee_btn) {
            showAuditDialog(AgentReviewState.agreed);
        } else if (id == R.id.mine_license_iv) {
            // Each image view opens the viewer at its own slot index, matching the order in which
            // showAgentReviewDetail filled imageUrls.
            openPhotoScan(0);
        } else if (id == R.id.mine_permit_iv) {
            openPhotoScan(1);
        } else if (id == R.id.mine_card_front_iv) {
            openPhotoScan(2);
        } else if (id == R.id.mine_card_back_iv) {
            openPhotoScan(3);
        }
    }


    /**
     * type is final because the anonymous confirm listener reads it later, when the user presses
     * confirm.
     */
    private void showAuditDialog(final int type) {
        AgentReviewDialog dialog = new AgentReviewDialog(mContext);
        if (type == AgentReviewState.agreed) {
            dialog.setTitle("审核通过");
        } else {
            dialog.setTitle("审核拒绝");
        }
        dialog.setOnSureListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener receives the dialog itself, so the cast reaches the message typed
                // into this same AgentReviewDialog.
                AgentReviewDialog reviewDialog = (AgentReviewDialog) dialog;
                String message = reviewDialog.getMessage();
                // A rejection requires a non-empty explanation; without one, only a toast appears
                // and nothing is sent. A pass is sent even with an empty message.
                if (type == AgentReviewState.disagreed && StringUtils.isEmpty(message)) {
                    ToastUtils.show("请输入拒绝说明");
                } else {
                    presenter.commitAgentReview(type, authentId,companyId, reviewDialog.getMessage());
                }
            }
        });
        // The request is sent only from the confirm listener, never when the dialog opens.
        dialog.show();
    }

    private void openPhotoScan(int position) {
        Intent intent = new Intent(mContext, PhotoScanActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because imageUrls is always created as an ArrayList, which
        // putStringArrayList requires.
        bundle.putStringArrayList("data", (ArrayList<String>) imageUrls);
        // "data" and "position" are the keys read by PhotoScanActivity; position selects which URL
        // it opens first.
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showReviewRejected() {
        ToastUtils.show("已拒绝审核");
        // Closing the screen after the toast returns the user to the list, so the same record
        // cannot be audited twice from here.
        finish();
    }

    @Override
    public void showReviewPassed() {
        ToastUtils.show("已通过审核");
        finish();
    }
}
