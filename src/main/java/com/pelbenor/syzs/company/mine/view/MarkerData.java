/*
 * Mutable holder for marker settings: nine points, five offsets, a spacing, a colour, top and
 * bottom label text, and a type. Callers fill it through setters and read it through getters. No
 * value is checked or derived. Until set, points are null, offsets and spacing are 0f, the colour
 * is green, and the labels hold their placeholder text.
 */
package com.pelbenor.syzs.company.mine.view;

import android.graphics.Color;
import android.graphics.Point;

public class MarkerData {
    /**
     * Setters store the caller's Point reference as is. Changing that Point later also changes
     * what the matching getter returns.
     */
    private Point point9;
    private Point point8;
    private Point point7;
    private Point point6;
    private Point point5;
    private Point point4;
    private Point point3;
    private Point point2;
    private Point point1;
    /**
     * Offsets default to 0f. Nothing here ties an offset to a particular point.
     */
    private float offset5;
    private float offset4;
    private float offset3;
    private float offset2;
    private float offset1;

    /**
     * These defaults stay in effect unless a setter overrides them.
     */
    private int color = Color.GREEN;
    private String topMark = "Top Mark";
    private String bottomMark = "Bottom Mark";

    /**
     * The field is private and only its getter is shown, so getType always returns 0.
     */
    private int type = 0;

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    /**
     * Declared after its accessors. It defaults to 0f, like the offsets.
     */
    private float spacing;

    public void setColor(int color) {
        this.color = color;
    }

    public void setPoint1(Point point1) {
        this.point1 = point1;
    }

    public void setTopMark(String topMark) {
        this.topMark = topMark;
    }

    public int getColor() {
        return color;
    }

    public void setOffset1(float offset1) {
        this.offset1 = offset1;
    }

    public void setPoint2(Point point2) {
        this.point2 = point2;
    }

    public void setBottomMark(String bottomMark) {
        this.bottomMark = bottomMark;
    }

    public String getTopMark() {
        return topMark;
    }

    public void setOffset2(float offset2) {
        this.offset2 = offset2;
    }

    public void setPoint3(Point point3) {
        this.point3 = point3;
    }

    public String getBottomMark() {
        return bottomMark;
    }

    public void setOffset3(float offset3) {
        this.offset3 = offset3;
    }

    public void setPoint4(Point point4) {
        this.point4 = point4;
    }

    public int getType() {
        return type;
    }

    public void setOffset4(float offset4) {
        this.offset4 = offset4;
    }

    public void setPoint5(Point point5) {
        this.point5 = point5;
    }

    /**
     * Each getter returns null if its setter was never called, so callers drawing with these
     * points must handle a missing point.
     */
    public Point getPoint1() {
        return point1;
    }

    public void setOffset5(float offset5) {
        this.offset5 = offset5;
    }

    public void setPoint6(Point point6) {
        this.point6 = point6;
    }

    public Point getPoint2() {
        return point2;
    }

    public void setPoint7(Point point7) {
        this.point7 = point7;
    }

    public Point getPoint3() {
        return point3;
    }

    public void setPoint8(Point point8) {
        this.point8 = point8;
    }

    public Point getPoint4() {
        return point4;
    }

    public void setPoint9(Point point9) {
        this.point9 = point9;
    }

    public Point getPoint5() {
        return point5;
    }

    public Point getPoint6() {
        return point6;
    }

    public Point getPoint7() {
        return point7;
    }

    public Point getPoint8() {
        return point8;
    }

    public Point getPoint9() {
        return point9;
    }

    public float getOffset1() {
        return offset1;
    }


    public float getOffset2() {
        return offset2;
    }


    public float getOffset3() {
        return offset3;
    }


    public float getOffset4() {
        return offset4;
    }


    /**
     * Returns 0f if setOffset5 was never called.
     */
    public float getOffset5() {
        return offset5;
    }

}
