/*
 * Keeps one process-wide record of the company list and the chosen company, reached through a
 * lazily created singleton so every screen reads the same selection. The list and the selection
 * are set separately, so setting a new list does not change the chosen company.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.graphics.Color;

import com.pelbenor.syzs.company.mine.bean.response.CompanyListRes;

import java.util.List;

public class CompanySelection {
    /**
     * Shared palette of five colors; the last entry uses the six-digit form, which parseColor
     * treats as fully opaque.
     */
    public static final int[] colors = new int[]{
            Color.parseColor("#FF0080EF"),
            Color.parseColor("#FF5DAEFF"),
            Color.parseColor("#FFFAD961"),
            Color.parseColor("#FFFF3154"),
            Color.parseColor("#8CC952")
    };

    private List<CompanyListRes.CompanyListBean> companies;
    private CompanyListRes.CompanyListBean selectedCompany;
    private static final Object lock = new Object();
    private static CompanySelection instance = null;

    private CompanySelection() {
    }

    /**
     * Creates the instance on first call; the lock makes concurrent first calls share one object
     * instead of building two.
     */
    public static CompanySelection getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new CompanySelection();
            }
            return instance;
        }
    }

    private int selectedIndex = 0;

    public void setCompanies(List<CompanyListRes.CompanyListBean> companies) {
        this.companies = companies;
    }

    public List<CompanyListRes.CompanyListBean> getCompanies() {
        return companies;
    }

    public void setSelectedCompany(CompanyListRes.CompanyListBean selectedCompany) {
        this.selectedCompany = selectedCompany;
    }

    /**
     * Returns 0 when no company has been chosen, so callers get a number even before any
     * selection.
     */
    public int getSelectedCompanyId() {
        return selectedCompany==null?0:selectedCompany.getCompanyId();
    }

    /**
     * Returns null rather than an empty name when nothing is selected.
     */
    public String getSelectedCompanyName() {
        return selectedCompany==null?null:selectedCompany.getCompanyName();
    }
}
