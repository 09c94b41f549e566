/*
 * Shows the company home page: the company name, a balance figure, two tabs with this month's
 * income and expenses, and a ring chart with a separate legend view. When a login result is
 * present, initView builds the tabs and configures the chart. init requests home data only when a
 * company is in the session. The presenter delivers the data to showHome, which stores it, fills
 * the texts and draws the income split per project. Switching tabs redraws the chart from the
 * stored data: the income tab shows the project split, and the expense tab shows one slice for the
 * total paid.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.navigation.ActivityStarter;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.mine.bean.response.HomeRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineFragmentComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.HomePresenter;
import com.pelbenor.syzs.company.mine.page.view.HomeView;
import com.pelbenor.syzs.company.mine.ui.AmountTabView;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;
import com.pelbenor.syzs.company.mine.view.LegendLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeView {

    @BindView(R.id.company_change_btn) Button changeCompanyBtn;
    @BindView(R.id.company_name_tv) TextView companyNameTv;
    @BindView(R.id.company_leave_mone_content_tv) TextView comanyLeaveTv;
    @BindView(R.id.piechar_bg) View pieCharBgView;
    @BindView(R.id.mine_tabLayout) XTabLayout mXTabLayout;
    @BindView(R.id.mine_home_pie_chart)  PieChart mPieChart;
    @BindView(R.id.mine_legend_layout) LegendLayout mLegendLayout;
    /**
     * Tab header views that exist only after initView has run with a login result; showHome writes
     * their amounts.
     */
    private AmountTabView incomeTab;
    private Legend legend;
    private int tabIndex = 0;
    /**
     * Last data passed to showHome. The tab listener reads it to redraw the chart and does nothing
     * while it is null.
     */
    private HomeRes homeRes;
    private AmountTabView payTab;
    /**
     * Slice colours taken in turn by project index; with five colours, the sixth project reuses
     * the first.
     */
    protected final int[] chartColors =  {ResUtils.getColor(R.color.mine_color_chart_FAD961),ResUtils.getColor(R.color.mine_color_chart_0080EF),
            ResUtils.getColor(R.color.mine_color_chart_5DAEFF),ResUtils.getColor(R.color.mine_color_chart_FF3154),ResUtils.getColor(R.color.mine_color_green_1)};
    protected final int grayColor = ResUtils.getColor(R.color.mine_color_chart_bar_gray);

    private int chartMode; //1代表收入 2代表支出


    @Override
    protected void init() {
        // Without a company in the session, no name is shown and no data is requested, so the
        // chart stays blank.
        LoginRes.companyListBean company = LoginSession.getCompany();
        if (company != null){
            companyNameTv.setText(company.getCompanyName());
            presenter.loadHomeData();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The light status bar is set again each time the page becomes visible, not only once in
        // initView.
        StatusBarUtils.setLightStatusBar(activity, true);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_home;
    }

    @Override
    protected void injectDependencies() {
        DaggerMineFragmentComponent.builder().setAppComponent(BaseApplication.getAppComponent()).setFragmentModule(new FragmentModule(this))
                .build().injectHome(this);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setLightStatusBar(activity, true);
        LoginRes loginRes = LoginSession.getLoginRes();
        if (loginRes != null){
            List<LoginRes.companyListBean> companyList = loginRes.getCompanyList();
            // The switch-company button shows only when the login lists two or more companies. A
            // null list or a single entry hides it.
            if (companyList != null && companyList.size() > 1){
                changeCompanyBtn.setVisibility(View.VISIBLE);
            }else {
                changeCompanyBtn.setVisibility(View.GONE);
            }

            incomeTab = new AmountTabView(activity);
            incomeTab.setTitle("本月收入");
            incomeTab.setPadding(0, 0, 0, ResUtils.dp2px(15));

            payTab = new AmountTabView(activity);
            payTab.setTitle("本月支出");
            payTab.setPadding(0, 0, 0, ResUtils.dp2px(15));

            // The income tab is added first and the expense tab second. The listener treats
            // tab.getPosition() == 0 as income and anything else as expense, so the order must stay.
            XTabLayout.Tab tab = mXTabLayout.newTab();
            tab.setCustomView(incomeTab);
            mXTabLayout.addTab(tab);

            tab = mXTabLayout.newTab();
            tab.setCustomView(payTab);
            mXTabLayout.addTab(tab);
            mXTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    // Before the home data has arrived there is nothing to chart.
                    if (homeRes == null) {
                        return;
                    }
                    // Position 0 is the income tab: it charts the stored project split on the left
                    // card background.
                    if(tab.getPosition() == 0){
                        chartMode = 1;
                        updateProjectChart(homeRes.getProjectList());
                        pieCharBgView.setBackground(ResUtils.getDrawable(R.drawable.card_left));
                    } else {
                        chartMode = 2;
                        pieCharBgView.setBackground(ResUtils.getDrawable(R.drawable.card_right));
                        // The expense data has no per-project split, so the total paid is wrapped
                        // as one project entry. Its amount goes in the income field because
                        // updateProjectChart reads only that field. A positive total gives one
                        // full slice; a total of 0 takes the zero-total branch and adds the gray
                        // slice.
                        List<HomeRes.ProjectListBean> list = new ArrayList<>();
                        HomeRes.ProjectListBean bean = new HomeRes.ProjectListBean();
                        bean.setTotalIncome(homeRes.getTotalPay());
                        bean.setProjectName("支出");
                        list.add(bean);
                        updateProjectChart(list);
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });

            initPieChart();
        }
    }

    @OnClick({ R.id.company_change_btn , R.id.view_detail_tv})
    public void onClickView(View view) {
        if(view.getId() == R.id.company_change_btn){
            ActivityStarter.startActivity(activity, SelectCompanyActivity.class);
        } else if(view.getId() == R.id.view_detail_tv){
            ActivityStarter.startActivity(activity, CompanyStandingActivity.class);
        }
    }

    private void initPieChart() {
        // An empty no-data text keeps the chart area blank until data is set.
        mPieChart.setNoDataText("");
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);
        // The hole radius is a percentage of the pie radius, so 65 leaves an outer ring; the
        // transparent circle uses 61, just inside the hole edge.
        mPieChart.setHoleRadius(65f);
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(100);
        mPieChart.setTransparentCircleRadius(65f - 4);
        mPieChart.setDrawCenterText(false);
        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(true);
        mPieChart.setHighlightPerTapEnabled(true);
        mPieChart.setDrawEntryLabels(false);

        // The chart's own legend is off. mLegendLayout draws the legend instead, from the projects
        // and colours passed in updateProjectChart.
        legend = mPieChart.getLegend();
        legend.setEnabled(false);
    }

    @Override
    public void showHome(HomeRes homeRes) {
        this.homeRes = homeRes;
        updateProjectChart(homeRes.getProjectList());
        comanyLeaveTv.setText(String.valueOf(homeRes.getPrincipal()));
        incomeTab.setValue(formatMoney(homeRes.getTotalIncome()));
        payTab.setValue(formatMoney(homeRes.getTotalPay()));
    }

    /**
     * Builds one slice and one colour per project and gives the projects and colours to the legend
     * layout. A null or empty list produces a single gray slice and passes a null project list to
     * the legend.
     */
    private void updateProjectChart(List<HomeRes.ProjectListBean> incomes ) {
        ArrayList<PieEntry> yVals = new ArrayList<>();
        ArrayList<Integer > colors = new ArrayList<>();
        ArrayList<LegendEntry> projectEntityArray = new ArrayList<>();
        if(incomes == null || incomes.size() == 0) {
            yVals.add(new PieEntry(1f, ""));
            colors.add(grayColor);
            mLegendLayout.setupLegend(null, colors);
        } else {
            // Each slice's size is that project's share of the summed income. For incomes of 300
            // and 100, the total is 400, the shares are 0.75 and 0.25, and the labels read "75%"
            // and "25%". The int cast truncates, so 2 of 3 shows as "66%".
            double total = 0;
            for (int i = 0; i < incomes.size(); i++) {
                total += incomes.get(i).getTotalIncome();
            }
            for (int i = 0; i < incomes.size(); i++) {
                HomeRes.ProjectListBean dto = incomes.get(i);
                double value = dto.getTotalIncome();
                double share = 0;
                // A total that is not positive leaves every share at 0, so 0/0 never produces a
                // NaN share.
                if (total > 0) share = value / total;
                yVals.add(new PieEntry((float) share, String.format("%d%%", (int) (share * 100))));
                // Colours cycle by index, so any number of projects gets a colour; index 6 takes
                // chartColors[1].
                int color = chartColors[i%chartColors.length];
                colors.add(color);
                LegendEntry projectEntity = createLegendEntry(dto.getProjectName(), dto.getTotalIncome(), color);
                projectEntityArray.add(projectEntity);
            }
            // When the incomes sum to 0, every project slice has size 0, so a gray slice of size 1
            // fills the ring. A null project is appended so the legend's list and the colour list
            // keep the same length: 3 projects give 4 colours and 4 legend items.
            if (total == 0) {
                yVals.add(new PieEntry(1f, ""));
                colors.add(grayColor);
                // copy so the gray placeholder is not stored in the caller's list
                incomes = new ArrayList<>(incomes);
                incomes.add(null);
            }
            mLegendLayout.setupLegend(incomes, colors);
        }

        updatePieData(yVals, colors, projectEntityArray);
    }

    private void updatePieData(ArrayList<PieEntry> yVals, ArrayList<Integer> colors, List<LegendEntry> projectEntityArray) {
        // Each redraw builds a new data set and replaces the chart data. Slices sit edge to edge
        // with no gap, and a tapped slice moves out by 2 dp.
        PieDataSet dataSet = new PieDataSet(yVals, "Project Data");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(2f);
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0f);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format("%.2f",value)+"%";
            }
        });
        data.setDrawValues(false);
        data.setValueTextSize(11f);
        data.setValueTextColor(ResUtils.getColor(R.color.mine_color_text_gray_6));
        mPieChart.setData(data);

        // undo all highlights
        mPieChart.highlightValues(null);
        // The 1000 ms build-up animation replays on every redraw, tab switches included.
        mPieChart.animateY(1000);
        mPieChart.invalidate();
    }

    /**
     * Builds a circle legend item of size 8 whose text is the label, a line break, then the
     * amount, e.g. "Project A\n ¥1200.00".
     */
    private LegendEntry createLegendEntry(String label, double value, int color) {
        String labelText = String.format("%s\n %s",label, formatMoney(value));
        return new LegendEntry(labelText, Legend.LegendForm.CIRCLE, 8, 0, null, color);
    }

    @SuppressLint("DefaultLocale")
    private String formatMoney(double amount) {
        return String.format("¥%.2f", amount);
    }
}
