/*
 * Shows business and license details for one of the user's companies and lets the user switch
 * between the companies listed in the structure passed in by the caller. initView reads the
 * serialized structure and index from the intent and shows that company's name. initData asks the
 * presenter to load that company's details by id, and the presenter answers through
 * showCompanyInfo, which fills every field. The switch popup is built on first open and shares the
 * selectedPositions list with its adapter. A click on a row rewrites that list, reloads details
 * for the chosen company through the same presenter callback, and closes the popup.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.base.ImageLoader;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.CompanySelectAdapter;
import com.pelbenor.syzs.company.mine.bean.CompanyInforRes;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyInfoPresenter;
import com.pelbenor.syzs.company.mine.page.view.CompanyInfoView;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessInfoActivity extends BaseMvpActivity<CompanyInfoPresenter> implements CompanyInfoView {

    @BindView(R.id.tv_credit_code)
    TextView businessCreditCodeIv;
    @BindView(R.id.tv_company_name)
    TextView businessStoreNameIv;
    @BindView(R.id.tv_company_type)
    TextView businessTypeIv;
    @BindView(R.id.tv_legal_person)
    TextView businessRepresentIv;
    @BindView(R.id.img_business_license)
    ImageView businessLicenseIv;

    /**
     * Set from the intent in initView. Both initData and the popup's click handler read it, so it
     * must be non-null before either runs.
     */
    CompanyStructureRes companyStructure;
    /**
     * Index from the intent, defaulting to 0. Row clicks do not change it; only selectedPositions
     * is updated on a switch.
     */
    int position;

    @BindView(R.id.tv_switch_company_name)
    TextView tvSwitchCompaName;

    @BindView(R.id.tv_comany_head)
    TextView tv_comany_head;

    @BindView(R.id.tv_comany_name)
    TextView tv_comany_name;

    @BindView(R.id.tv_comany_identity)
    TextView tv_comany_identity;

    @BindView(R.id.tv_comany_share)
    TextView tv_comany_share;

    @BindView(R.id.rel_switch_company)
    RelativeLayout rel_switch_company;

    CompanySelectAdapter companyAdapter;

    // Holds the single index of the company currently selected in the switch list
    List<Integer> selectedPositions;

    @BindView(R.id.rel_switch)
    RelativeLayout rel_switch;
    private PopupWindow switchPopup;

    /**
     * Called again after every switch, so each view must be overwritten, not only filled once. The
     * head badge takes substring(2,4): "ABCDEFG" shows "CD", while a three-character name is shown
     * whole.
     */
    private void fillCompanyInfo(CompanyInforRes.CompanyInfoDOBean info) {
        String company=info.getCompanyName();
        // The head badge shows the third and fourth characters of longer names
        if(company.length()>=4){
            String name=company.substring(2,4);
            tv_comany_head.setText(name);
        }else{
            tv_comany_head.setText(company);
        }


        tvSwitchCompaName.setText(company);
        tv_comany_name.setText(company);
        tv_comany_identity.setText("所属身份："+info.getCompanyConstituteTypeName());
        // The proportion string is converted by NumberUtils.toNumber, formatted with 5 passed to
        // NumberUtils.format, and suffixed with a percent sign.
        tv_comany_share.setText("企业占股："+ NumberUtils.format(NumberUtils.toNumber(info.getUserCompanyProportion()),5)+"%");


        businessCreditCodeIv.setText(info.getCompanyLicenseNo());
        // With an empty image URL the drawable is cleared, so a license image from the previously
        // shown company does not stay on screen after a switch.
        if(!info.getCompanyImage().isEmpty()&&!info.getCompanyImage().equals("")) {
            ImageLoader.with(context).load(info.getCompanyImage()).into(businessLicenseIv);
        } else {
            businessLicenseIv.setImageDrawable(null);
        }
        businessRepresentIv.setText(info.getCorporationName());
        businessTypeIv.setText(info.getCompanyLicenseType());
        businessStoreNameIv.setText(info.getCompanyName());

    }

    @Override
    public void showCompanyInfo(CompanyInforRes companyInforRes) {
        fillCompanyInfo(companyInforRes.getCompanyInfoDO());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_company_info;
    }

    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent.builder()
                .setAppComponent(BaseApplication.getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .injectBusinessInfoActivity(this);
    }

    @Override
    protected void initView() {
        // Both extras are required. Without "companyStructureRes" the next lines fail on null, and
        // a position outside the list fails in get().
        companyStructure= (CompanyStructureRes) getIntent().getSerializableExtra("companyStructureRes");
        position=getIntent().getIntExtra("position",0);
        final List<CompanyStructureRes.UserCompanyVOListBean> companies=companyStructure.getUserCompanyVOList();
        // Shows the name from the passed structure at once, before the presenter returns the full
        // details.
        tvSwitchCompaName.setText(companyStructure.getUserCompanyVOList().get(position).getUserCompanyName());
        rel_switch_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSwitchPopup(companies,rel_switch);
            }
        });

    }


    @Override
    protected void initData() {
        // Uses the intent index only. Later loads come from the popup's click handler.
        presenter.loadCompanyInfoById(companyStructure.getUserCompanyVOList().get(position).getCompanyId());
    }


    private void showSwitchPopup(List<CompanyStructureRes.UserCompanyVOListBean> companies, View view) {

        // The popup, its list and the adapter are created once. Later opens only ask the adapter
        // to redraw, so it reflects the selection stored in selectedPositions.
        if (switchPopup == null) {
            // Starts with one entry, the shown company's index. The same list object is handed to
            // the adapter, and item clicks replace its single entry.
            selectedPositions=new ArrayList<>();
            selectedPositions.add(position);
            View popView = getLayoutInflater().inflate(R.layout.mine_pop_company_info_switch, null);
            // Created focusable with full width and wrap-content height. The popup layout's own
            // height decides how tall the list is.
            switchPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            setupCompanyList(popView,companies);
        } else {
            companyAdapter.notifyDataSetChanged();
        }

        switchPopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        switchPopup.setFocusable(true);
        switchPopup.setOutsideTouchable(true);
        switchPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored below rel_switch, the view passed in from initView, rather than below the
        // clicked rel_switch_company row.
        switchPopup.showAsDropDown(view);
    }

    /**
     * Must run after selectedPositions is created, because the adapter is given that same list
     * object and reads the selection from it.
     */
    public void setupCompanyList(View view, List<CompanyStructureRes.UserCompanyVOListBean> companies){
        ListView companyListView = view.findViewById(R.id.lv_company);
        companyAdapter=new CompanySelectAdapter(this, companies,selectedPositions);
        companyListView.setAdapter(companyAdapter);
        companyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click's position parameter shadows the field. Removing index 0 before adding
                // keeps the list at exactly one entry; for example, [2] becomes [0] after tapping
                // the first row.
                BusinessInfoActivity.this.selectedPositions.remove(0);
                BusinessInfoActivity.this.selectedPositions.add(position);
                // The reload answers through showCompanyInfo, which overwrites the switch label
                // and all detail views.
                presenter.loadCompanyInfoById(companyStructure.getUserCompanyVOList().get(position).getCompanyId());
                BusinessInfoActivity.this.switchPopup.dismiss();
            }
        });

        companyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the status bar colour is restored after returning from
        // another screen.
        StatusBarUtils.setStatusBarColor(context,getResources().getColor(R.color.mine_color_ededed), false);
    }
}
