/*
 * Carries one chart entry for a project: its name, its amount as a float, and an int color. Each
 * is set and read through plain accessors, with no checks and no defaults beyond Java's.
 */
package com.pelbenor.syzs.company.mine.bean;

public class MineChartData {
    private int projectColor;
    private float projectMoney;
    private String projectName;

    public int getProjectColor() {
        return projectColor;
    }

    public float getProjectMoney() {
        return projectMoney;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectColor(int projectColor) {
        this.projectColor = projectColor;
    }

    public void setProjectMoney(float projectMoney) {
        this.projectMoney = projectMoney;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
