/*
 * Lets the user pay out a dividend from the current company's balance, and shows that balance.
 * initData asks ShareBonusPresenter for the amount, which arrives in showAmount. The bonus button
 * builds a ShareOutBonusReq from the login session's company id and the typed amount, and sends it
 * through shareBonus. When showBonusShared reports success, it shows a toast and reloads the
 * amount, so the displayed balance reflects the payout. The title bar's right text opens the bonus
 * records screen, and the back button finishes the activity.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.navigation.ActivityStarter;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.request.ShareOutBonusReq;
import com.pelbenor.syzs.company.mine.bean.response.AmountRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.ShareBonusPresenter;
import com.pelbenor.syzs.company.mine.page.view.AmountView;

/**
 * Activity-发起分红
 */
public class SponsorBonusActivity extends BaseMvpActivity<ShareBonusPresenter> implements AmountView {

    @BindView(R.id.btn_left)
    ImageButton leftBtn;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.bonus_company_name_tv)
    TextView bonusCompanyNameTv;
    @BindView(R.id.bonus_company_balance_content_tv)
    TextView bounsCompanyBalanceTv;
    @BindView(R.id.bouns_money_ed)
    EditText bounsMondyEd;

    @Override
    public void showBonusShared() {
        ToastUtils.show("分红成功");
        presenter.loadAmount();
    }

    @OnClick({R.id.bouns_btn, R.id.btn_left})
    public void onClickView(View view) {
        int i = view.getId();
        if (i == R.id.bouns_btn) {
            // 点击分红
            ShareOutBonusReq req = new ShareOutBonusReq();
            // 设置页面发送数据
            CompanySelection.getInstance().getSelectedCompanyId();
            // The company id sent comes from LoginSession, not from CompanySelection.
            req.setCompanyId(LoginSession.getCompany().getCompanyId());
            // An empty amount, or text that is no number such as a lone ".", sends nothing and
            // shows no message; any other text is parsed as a double.
            if (!bounsMondyEd.getText().toString().isEmpty()) {
                try {
                    // Double.valueOf trims surrounding spaces and accepts signed and exponent
                    // forms. For example, " 12.5 " gives 12.5 and "1e3" gives 1000.0.
                    req.setShareAmount(Double.valueOf(bounsMondyEd.getText().toString()));
                } catch (NumberFormatException e) {
                    return;
                }
            } else {
                return;
            }
            // This is reached only when the text parsed; the edit text keeps its contents after
            // sending.
            presenter.shareBonus(req);
        } else if (i == R.id.btn_left) {
            finish();
        }
    }

    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_sponsor_bonus;
    }

    @Override
    protected void initViews() {
        // 初始化控件属性
        leftBtn.setImageResource(R.drawable.btn_gray_back);
        // 标题
        titleTv.setText("发起分红");
        titleTv.setTextColor(ResUtils.getColor(R.color.mine_Color_text_black1));
        // 右边按钮
        rightTv.setText(ResUtils.getString(R.string.mine_btn_bonus_records_title));
        rightTv.setVisibility(View.VISIBLE);
        // 右边事件
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStarter.startActivity(context, BonusRecordsActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadAmount();
    }

    @Override
    public void showAmount(AmountRes res) {
        bonusCompanyNameTv.setText(res.getCompanyName());
        // The balance is shown as a ¥ sign followed by String.valueOf of the value, with no
        // rounding or grouping added here.
        bounsCompanyBalanceTv.setText("¥" + String.valueOf(res.getIncomeAccount()));
    }
}
