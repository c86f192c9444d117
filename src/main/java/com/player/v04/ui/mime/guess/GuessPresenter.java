package com.player.v04.ui.mime.guess;

import com.brarefen.common.base.BasePresenter;

// MVP presenter that loads the level data
public interface GuessPresenter extends BasePresenter {
    /**
     * Data comes back through one of the GuessView list callbacks.
     */
    void loadQuestions();
}
