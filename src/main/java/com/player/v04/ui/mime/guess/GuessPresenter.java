package com.player.v04.ui.mime.guess;

import com.brarefen.common.base.IBasePresenter;

// MVP presenter that loads the level data
public interface GuessPresenter extends IBasePresenter {
    /**
     * Data comes back through one of the GuessView list callbacks.
     */
    void loadQuestions();
}
