/*
 * A read-only pair of an area's id and name, both strings.
 */
package com.pelbenor.base.bean;

public class AreaModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
