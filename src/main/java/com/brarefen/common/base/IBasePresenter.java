package com.brarefen.common.base;

/**
 * Marker of every presenter a screen holds.
 */
public interface IBasePresenter {
}
