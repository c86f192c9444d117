/*
 * Callbacks through which GuessPresenter2 delivers its three parsed question lists, one method per
 * list.
 */
package com.player.v04.ui.mime.guess;

import com.player.v04.entitys.GuessEntity;
import com.brarefen.common.base.BaseView;

import java.util.List;

public interface GuessView extends BaseView {

    void onList2Data(List<GuessEntity> datas);

    void onList3Data(List<GuessEntity> datas);

    void onList1Data(List<GuessEntity> datas);
}
