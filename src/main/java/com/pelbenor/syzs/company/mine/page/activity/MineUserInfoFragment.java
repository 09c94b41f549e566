/*
 * Shows the signed-in user's profile for the company held in LoginSession: identity labels,
 * company name, total income and a donut chart of shareholdings. initView must run first, because
 * setupChart styles the chart and stores the legend that every later draw uses. loadData and
 * onResume both ask the presenter for the profile by company id. The presenter answers through
 * showProfile, which fills the text views, saves the phone number to preferences and turns the
 * shareholder list into slices and legend lines via loadShareholders and showPieChart. It then
 * notifies any registered UserInfoCallback, while the switch button and the income row open other
 * screens.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.navigation.ActivityStarter;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.CompanyListRes;
import com.pelbenor.syzs.company.mine.bean.response.UserInfoRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineFragmentComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineUserInfoPresenter;
import com.pelbenor.syzs.company.mine.page.view.ProfileView;
import com.pelbenor.syzs.company.mine.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class MineUserInfoFragment extends BaseMvpFragment<MineUserInfoPresenter> implements ProfileView {

    @BindView(R.id.mine_percent_chartview)
    PieChart chart;
    @BindView(R.id.mine_company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.mine_account_iden_tv)
    TextView accountIdenTv;
    @BindView(R.id.mine_income_tv)
    TextView incomeTv;
    @BindView(R.id.mine_income_view)
    View incomeView;
    @BindView(R.id.mine_switch_btn)
    Button switchCompanyBtn;

    /**
     * Slice colors are used in list order and wrapped with a modulo, so a seventh shareholder gets
     * the first color again.
     */
    protected final int[] chartColors = new int[]{ResUtils.getColor(R.color.mine_color_chart_blue),
            ResUtils.getColor(R.color.mine_color_chart_red), ResUtils.getColor(R.color.mine_color_chart_yellow),
            ResUtils.getColor(R.color.mine_color_chart_skyblue), ResUtils.getColor(R.color.mine_color_chart_green),
            ResUtils.getColor(R.color.mine_color_chart_purple)};
    /**
     * Gray for the filler slice that stands for unallocated shares, or for the whole ring when
     * there are no shareholders.
     */
    protected final int barGrayColor = ResUtils.getColor(R.color.mine_color_chart_bar_gray);
    protected final float[] chartWeights = new float[]{0.1f, 0.2f, 0.7f};
    /**
     * Assigned in setupChart and dereferenced in showPieChart, so drawing before initView has run
     * would fail.
     */
    private Legend legend;
    private int pieIndex = 0;
    private List<String> companyNames;
    public String companyName;
    /**
     * Optional listener told after each profile is shown; while it is null nobody is notified.
     */
    private UserInfoCallback userInfoCallback;

    /**
     * Builds one data set from the prepared entries and colors, which must line up index by index.
     * It puts the set on the chart, swaps in the caller's legend entries and animates the slices
     * in over one second.
     */
    private void showPieChart(ArrayList<PieEntry> pieEntryList, final ArrayList<Integer> pieColors, List<LegendEntry> legendEntries) {
        PieDataSet dataSet = new PieDataSet(pieEntryList, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(3f);
        dataSet.setColors(pieColors);
        dataSet.setValueLinePart1OffsetPercentage(80.0f);
        dataSet.setValueLinePart1Length(0.80f);
        dataSet.setValueLinePart2Length(0f);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        // If value labels were drawn, they would sit outside the slices on connector lines colored
        // like their slice.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                return String.format("%.2f", (value)) + "%";
            }
        });

        // Numbers are not drawn on the slices; the custom legend carries each percentage instead.
        data.setDrawValues(false);
        data.setValueTextSize(11f);
        data.setValueTextColor(ResUtils.getColor(R.color.mine_color_text_gray_6));

        chart.setData(data);
        // Clears any slice highlighted on the previous data before the redraw.
        chart.highlightValues(null);
        // Custom entries replace the legend the library would build from the data set, so the data
        // set label does not appear there.
        legend.setCustom(legendEntries);

        chart.animateY(1000);
        chart.invalidate();
    }

    /**
     * Treats each proportion as a fraction of one. For example, holders at 0.4 and 0.35 give
     * slices 0.4 and 0.35 and legend lines ending in 40.00% and 35.00%. Because their sum of 0.75
     * is below 1, a gray filler slice of 0.25 is added. A null or empty list yields a single gray
     * slice of weight 1 and no legend lines.
     */
    @SuppressLint("DefaultLocale")
    private void loadShareholders(List<UserInfoRes.listBean> shareholders) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> pieColors = new ArrayList<>();
        List<LegendEntry> legendEntries = new ArrayList<>();

        if (shareholders == null || shareholders.size() == 0) {
            entries.add(new PieEntry(1f, ""));
            pieColors.add(barGrayColor);
        } else {
            float sharesTotal = 0;
            for (int i = 0; i < shareholders.size(); i++) {
                UserInfoRes.listBean shareholder = shareholders.get(i);
                double weight = shareholder.getSharesProportion();
                String name = constituteTypeName(shareholder.getConstituteType());
                entries.add(new PieEntry((float) weight, name));
                pieColors.add(chartColors[i % chartColors.length]);
                // Each legend line pairs the type label with the proportion times 100 to two
                // decimals, drawn as an 8-size circle in the same color as its slice.
                legendEntries.add(new LegendEntry(name + " " + String.format("%.2f", (float) (shareholder.getSharesProportion() * 100)) + "%", Legend.LegendForm.CIRCLE, 8f, 0f, null, chartColors[i % chartColors.length]));
                sharesTotal += weight;
            }
            // A total at or above 1 adds no filler, so the ring is split among the holders alone.
            if (sharesTotal < 1.0f) {
                entries.add(new PieEntry(1 - sharesTotal, ""));
                pieColors.add(barGrayColor);
            }
        }

        showPieChart(entries, pieColors, legendEntries);
    }

    /**
     * Fixes the donut's look: a white hole at 75 percent of the radius, no description or center
     * text, hidden entry labels, rotation and tap highlighting on. The legend sits vertically at
     * the left, outside the chart area.
     */
    private void setupChart() {
        chart.setNoDataText("");
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(0f, 5f, 0f, 5f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setHoleRadius(75f);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(100);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(false);

        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setDrawEntryLabels(false);//不显示标签

        legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setMaxSizePercent(1f);
        legend.setDrawInside(false);
        legend.setEnabled(true);
        legend.setFormToTextSpace(4f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setTextColor(ResUtils.getColor(R.color.mine_color_text_gray_6));
        legend.setXEntrySpace(10f);
    }

    /**
     * Joins the label of each identity code with the 、 separator, with none after the last. For
     * example, [1, 2] gives two labels with one separator between them. An empty list gives an
     * empty string.
     */
    private String identityNames(List<Integer> identityList) {
        String names = "";
        for (int i = 0; i < identityList.size(); i++) {
            int identity = identityList.get(i);
            names += constituteTypeName(identity);
            if (i != identityList.size() - 1) {
                names += "、";
            }
        }
        return names;
    }

    /**
     * Maps the codes 1 to 4, 11 and 12 to fixed labels; any other code gives an empty string,
     * which then shows as a blank name.
     */
    private String constituteTypeName(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = "法人";
                break;
            case 2:
                name = "高管";
                break;
            case 3:
                name = "有限合伙";
                break;
            case 4:
                name = "战略投资人";
                break;
            case 11:
                name = "上级企业";
                break;
            case 12:
                name = "其他企业";
                break;
        }
        return name;
    }

    /**
     * Called by the presenter with the loaded profile. The company name shown comes from
     * LoginSession rather than the response, and the phone number is stored under IPHOMENUM before
     * the chart is drawn.
     */
    @Override
    public void showProfile(UserInfoRes userInfoRes) {
        //身份标签
        accountIdenTv.setText("所属身份：" + identityNames(userInfoRes.getIdentity()));
        //公司名称
        companyName = PreferenceUtils.getString(mContext, "COMPANYNAME");
        companyNameTv.setText(LoginSession.getCompany().getCompanyName());
        //收入
        incomeTv.setText(String.valueOf(userInfoRes.getTotal()));
        PreferenceUtils.putString(mContext, "IPHOMENUM", userInfoRes.getPhoneNumber());
        //饼图
        loadShareholders(userInfoRes.getList());
        // Runs last, so a listener sees the views already filled.
        if (userInfoCallback != null) {
            userInfoCallback.onUserInfoLoaded(userInfoRes);
        }
    }

    public void setUserInfoCallback(UserInfoCallback userInfoCallback) {
        this.userInfoCallback = userInfoCallback;
    }

    /**
     * Receives the same response object that filled this fragment's views.
     */
    public interface UserInfoCallback {
        void onUserInfoLoaded(UserInfoRes userInfoRes);
    }

    /**
     * Requests the profile for the company currently held in LoginSession.
     */
    @Override
    protected void loadData() {
        CompanySelection.getInstance().getSelectedCompanyId();
        //进入主页面调接口
        presenter.loadUserInfo(LoginSession.getCompany().getCompanyId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_mine_userinfo;
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        DaggerMineFragmentComponent.builder().setAppComponent(BaseApplication.getAppComponent()).setFragmentModule
                (new FragmentModule(this)).build().injectMineUserInfo(this);
    }

    /**
     * setupChart runs first so the legend exists before any profile can arrive.
     */
    @Override
    protected void initView() {
        setupChart();
        List<CompanyListRes.CompanyListBean> companies = CompanySelection.getInstance().getCompanies();
        if (companies != null) {
            companyNames = new ArrayList<>();
            for (CompanyListRes.CompanyListBean company : companies) {
                companyNames.add(company.getCompanyName());
            }
        }
        // The switch button only shows when the login result lists more than one company; a null
        // or single-entry list hides it.
        List<LoginRes.companyListBean> companyList = LoginSession.getLoginRes().getCompanyList();
        if (companyList != null && companyList.size() > 1) {
            switchCompanyBtn.setVisibility(View.VISIBLE);
        } else {
            switchCompanyBtn.setVisibility(View.GONE);
        }

        switchCompanyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转选择公司
                ActivityStarter.startActivity(mContext, SelectCompanyActivity.class);
            }
        });
        incomeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStarter.startActivity(mContext, MineIncomeActivity.class);
            }
        });
    }

    /**
     * Refetches on every resume and reads the company id again, so a company changed while this
     * fragment was paused is picked up.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUserInfo(LoginSession.getCompany().getCompanyId());
    }
}
