package com.brarefen.common.base;

/**
 * View contract every screen's view extends.
 */
public interface BaseView {

    void hideLoading();

    /**
     * Optional; screens that ignore connectivity changes need not override it.
     */
    default void networkstateChange(boolean isOnline) {
    }
}
