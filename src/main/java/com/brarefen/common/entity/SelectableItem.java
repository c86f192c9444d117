package com.brarefen.common.entity;

/**
 * One choice of a single-select list: the name shown and its value.
 */
public class SelectableItem {

    private String name;
    private String value;

    /**
     * Both are kept as given, null included.
     */
    public SelectableItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
