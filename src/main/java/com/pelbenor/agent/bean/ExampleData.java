/*
 * A plain data holder for one list row: id, name and image are set through setters, while only
 * name and image can be read back.
 */
package com.pelbenor.agent.bean;

/**
 * One row of the example list.
 */
public class ExampleData {

    private int id;
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
