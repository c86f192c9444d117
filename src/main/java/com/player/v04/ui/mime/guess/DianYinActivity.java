/*
 * Runs one level of a character-guessing game. A presenter delivers level lists, and the callback
 * matching the passed type shows that level's image, builds a pool of 21 option characters from
 * the answer plus random filler, shuffles it into the option cells and sizes the answer row.
 * Tapping options fills answer cells left to right; once the count equals the answer length, the
 * cells are compared with the answer. A correct answer advances the level, reloads the questions
 * and stores the highest level reached for the type; a wrong one clears the row. theAnswerJ and
 * hintCount track progress within a level, and every path that clears the row zeroes both.
 */
package com.player.v04.ui.mime.guess;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.player.v04.databinding.ActivityDianYinBinding;
import com.player.v04.entitys.GuessEntity;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.yingmidayuan.csjyfc.R;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Random;

public class DianYinActivity extends BaseActivity<ActivityDianYinBinding, GuessPresenter> implements GuessView {
    // params to the activity
    private static final String INTENT_KEY_CURREN = "INTENT_KEY_CURREN";

    //答案格子和选项
    TextView[] theAnswer = new TextView[12];
    /**
     * Holds 21 option cells, and theAnswer holds 12 answer cells; both stay null until bindEvent
     * fills them, and reset, setTheAnswer and hintAnswer index them.
     */
    TextView[] xuanXiang = new TextView[21];
    //答案
    String theAnswerStr[];
    //打乱的答案集
    String[] theAnswerDa = new String[21];
    //提示次数
    int hintCount = 0;
    //是否过关
    boolean isCustomsClearance = false;
    //标题关数
    int level;
    /**
     * Chooses which of the three list callbacks renders a level and which preference key stores
     * progress.
     */
    int type;
    //答案的位数
    int theAnswerLen = 0;


    /**
     * Passes the level under INTENT_KEY_CURREN and the type under "type"; initView reads both back
     * with a default of 1.
     */
    public static void goDianYinActivity(Context activity,int level,int packets) {
        Intent intent = new Intent(activity, DianYinActivity.class);
        intent.putExtra(INTENT_KEY_CURREN,level);
        intent.putExtra("type", packets);//数据
        activity.startActivity(intent);
    }

    /**
     * 随机生成汉字
     *
     * @return 一个汉字
     */

    private String getRandomWord() {
        String str = "";
        int hightPos; // 区码
        int lowPos; // 位码

        Random random = new Random();

        // The first byte falls in 176..214 and the second in 161..253, so each call yields one
        // two-byte sequence within those ranges.
        hightPos = (176 + Math.abs(random.nextInt(39))); // 区码高位
        lowPos = (161 + Math.abs(random.nextInt(93))); // 位码低位

        byte[] b = new byte[2];
        b[0] = (byte) hightPos;
        b[1] = (byte) lowPos;

        try {
            // Decodes the two bytes as GBK; if that charset is unavailable, the method returns the
            // initial empty string.
            str = new String(b, "GBK");    // 转成中文
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        return str;
    }

    private void initQuestion(String[] questionList) {

        // With min 1, max 21 and n 21, the result is a random ordering of every number from 1 to
        // 21.
        int[] res = randomCommon(1, 21, 21);//21个汉字
        // Subtracting 1 turns the 1-based permutation into array indices, so each of the 21 pool
        // strings lands in exactly one option cell.
        binding.tvD1.setText(questionList[res[0] - 1]);
        binding.tvD2.setText(questionList[res[1] - 1]);
        binding.tvD3.setText(questionList[res[2] - 1]);
        binding.tvD4.setText(questionList[res[3] - 1]);
        binding.tvD5.setText(questionList[res[4] - 1]);
        binding.tvD6.setText(questionList[res[5] - 1]);
        binding.tvD7.setText(questionList[res[6] - 1]);
        binding.tvD8.setText(questionList[res[7] - 1]);
        binding.tvD9.setText(questionList[res[8] - 1]);
        binding.tvD10.setText(questionList[res[9] - 1]);
        binding.tvD11.setText(questionList[res[10] - 1]);
        binding.tvD12.setText(questionList[res[11] - 1]);
        binding.tvD13.setText(questionList[res[12] - 1]);
        binding.tvD14.setText(questionList[res[13] - 1]);
        binding.tvD15.setText(questionList[res[14] - 1]);
        binding.tvD16.setText(questionList[res[15] - 1]);
        binding.tvD17.setText(questionList[res[16] - 1]);
        binding.tvD18.setText(questionList[res[17] - 1]);
        binding.tvD19.setText(questionList[res[18] - 1]);
        binding.tvD20.setText(questionList[res[19] - 1]);
        binding.tvD21.setText(questionList[res[20] - 1]);


    }


    // 在 [min, max] 中随机取 n 个不重复的数
    public static int[] randomCommon(int min, int max, int n) {
        // Uses rejection sampling: draws until n distinct values are found, so n must not exceed
        // max - min + 1 or the loop cannot finish.
        int[] result = new int[n];
        int count = 0;
        while (count < n) {
            // Maps Math.random()'s [0, 1) onto the integers min..max inclusive; with min 1 and max
            // 21 that is 1..21.
            int num = (int) (Math.random() * (max - min + 1)) + min;

            boolean flag = true;
            // Scans all n slots, including unfilled ones still holding 0; with min 1 a drawn value
            // never equals 0, so empty slots never block a draw.
            for (int j = 0; j < n; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                result[count] = num;
                count++;
            }
        }
        return result;
    }


    /**
     * Index of the next empty answer cell, kept between 0 and theAnswerLen.
     */
    int  theAnswerJ=0;

    /**
     * 答案
     */
    private void setTheAnswer(TextView son, String s) {

        if (son.getBackgroundTintList() != ColorStateList.valueOf(Color.parseColor("#8B8B8B"))) {
            son.setBackgroundResource(R.mipmap.aa_ic24);
            son.setTextColor(Color.parseColor("#4D4D4D"));
        }
        // Writes the tapped character into the next free cell.
        theAnswer[theAnswerJ].setText(s);

        // The pre-increment counts the cell just filled. For a 3-character answer, the third tap
        // brings theAnswerJ to 3 and starts the check.
        if (++theAnswerJ == theAnswerLen) {

            // Joins the answer characters back into one string to compare with the concatenated
            // cell texts.
            String answer = doJoin(theAnswerStr);

            String lastAnswer = "";
            for (int i = 0; i < theAnswerLen; i++) {
                lastAnswer += theAnswer[i].getText().toString();
            }

            if (lastAnswer.equals(answer)) {
                showToast("回答正确");
                // The level rises before loadQuestions, so the list callback indexes the next
                // entry and the title shows the new number.
                this.level++;
                //跳到下一关
                presenter.loadQuestions();
                // The flag is true only around this reset, so reset restyles every option without
                // its tint check.
                isCustomsClearance = true;
                reset();
                isCustomsClearance = false;
                hintCount = 0;
                theAnswerJ = 0;

                //记录该类型已通过的最高关数
                if (type == CustomeActivity.CUSTOMS_TYPE_GAPFILLING) {
                    int topIndex = getInfo("CUSTOMS_TYPE_GAPFILLING");
                    // Saves only when this beats the stored best. With a stored 3, clearing the
                    // entry at index 3 makes level 4, which is saved; replaying an earlier level
                    // leaves 3.
                    if (level > topIndex) {
                        saveInfo("CUSTOMS_TYPE_GAPFILLING", level);
                    }
                } else if (type == CustomeActivity.CUSTOMS_TYPE_GUESS) {
                    int topIndex = getInfo("CUSTOMS_TYPE_GUESS");
                    if (level > topIndex) {
                        saveInfo("CUSTOMS_TYPE_GUESS", level);
                    }
                } else if (type == CustomeActivity.CUSTOMS_TYPE_SOUNDMARK) {
                    int topIndex = getInfo("CUSTOMS_TYPE_SOUNDMARK");
                    if (level > topIndex) {
                        saveInfo("CUSTOMS_TYPE_SOUNDMARK", level);
                    }
                }
            } else {
                // A wrong answer clears every cell and zeroes the hint position, so hints start
                // again from the first character.
                reset();
                showToast("回答错误");
                theAnswerJ = 0;
                hintCount = 0;
            }
        }

    }


    private void reset() {

        for (int i = 0; i < xuanXiang.length; i++) {
            if (isCustomsClearance) {
                xuanXiang[i].setBackgroundResource(R.mipmap.aa_ic24);
                xuanXiang[i].setTextColor(Color.parseColor("#4D4D4D"));
            } else {
                if (xuanXiang[i].getBackgroundTintList() != ColorStateList.valueOf(Color.parseColor("#8B8B8B"))) {
                    xuanXiang[i].setBackgroundResource(R.mipmap.aa_ic24);
                    xuanXiang[i].setTextColor(Color.parseColor("#4D4D4D"));
                }
            }
        }

        // Clears all 12 answer cells, hidden ones included, so no text from a longer earlier
        // answer remains.
        for (int i = 0; i < theAnswer.length; i++) {
            theAnswer[i].setText("");
        }
    }


    private int getInfo(String key) {
        // Missing keys read as 0, so a type with no saved progress counts as level 0.
        SharedPreferences sp = mContext.getSharedPreferences("info", Context.MODE_PRIVATE);
        return sp.getInt(key, 0);
    }

    /**
     * 保存数据
     */
    private void saveInfo(String key, int datas) {
        SharedPreferences sp = mContext.getSharedPreferences("info", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, datas);
        // commit writes synchronously before returning.
        edit.commit();
    }

    @Override
    public void bindEvent() {
        // One listener handles every clickable view; onClickCallback tells them apart by id.
        this.binding.setOnClickListener(this::onClickCallback);
        theAnswer[0] = binding.tv1;
        theAnswer[1] = binding.tv2;
        theAnswer[2] = binding.tv3;
        theAnswer[3] = binding.tv4;
        theAnswer[4] = binding.tv5;
        theAnswer[5] = binding.tv6;
        theAnswer[6] = binding.tv7;
        theAnswer[7] = binding.tv8;
        theAnswer[8] = binding.tv9;
        theAnswer[9] = binding.tv10;
        theAnswer[10] = binding.tv11;
        theAnswer[11] = binding.tv12;
        //选项
        xuanXiang[0] = binding.tvD1;
        xuanXiang[1] = binding.tvD2;
        xuanXiang[2] = binding.tvD3;
        xuanXiang[3] = binding.tvD4;
        xuanXiang[4] = binding.tvD5;
        xuanXiang[5] = binding.tvD6;
        xuanXiang[6] = binding.tvD7;
        xuanXiang[7] = binding.tvD8;
        xuanXiang[8] = binding.tvD9;
        xuanXiang[9] = binding.tvD10;
        xuanXiang[10] = binding.tvD11;
        xuanXiang[11] = binding.tvD12;
        xuanXiang[12] = binding.tvD13;
        xuanXiang[13] = binding.tvD14;
        xuanXiang[14] = binding.tvD15;
        xuanXiang[15] = binding.tvD16;
        xuanXiang[16] = binding.tvD17;
        xuanXiang[17] = binding.tvD18;
        xuanXiang[18] = binding.tvD19;
        xuanXiang[19] = binding.tvD20;
        xuanXiang[20] = binding.tvD21;




    }

    //列表数据返回
    @Override
    public void onList1Data(List<GuessEntity> guessEntities) {
            // Acts only for the gap-filling type, so the other list callbacks run alongside
            // without affecting this screen.
            if (type == CustomeActivity.CUSTOMS_TYPE_GAPFILLING) {
                // Past the last level of the list every level is cleared, so the screen closes.
                if (level >= guessEntities.size()) {
                    finish();
                    return;
                }
                // level is a zero-based list index, so the title shows it plus one.
                int levelPx = level + 1;
                binding.tvTitle.setText("第" + levelPx + "关");//关
                //加载网络图片
                setImageByUrl(guessEntities.get(this.level).getBanner());

                // The answer must be 1 to 12 characters long: longer overflows the 12 answer
                // cells.
                int b = guessEntities.get(this.level).getAnswer().length();//答案的 位数
                theAnswerLen = b;
                theAnswerStr = new String[b];

                // Splits the answer into single UTF-16 units; each goes both into the pool and
                // into theAnswerStr for checking and hints.
                for (int i = 0; i < b; i++) {

                    theAnswerDa[i] = guessEntities.get(this.level).getAnswer().substring(i, i + 1);//答案
                    theAnswerStr[i] = guessEntities.get(this.level).getAnswer().substring(i, i + 1);

                }

                // Fills the rest of the 21-entry pool with random characters. A 4-character answer
                // gives 4 answer characters and 17 fillers.
                for (int i = b; i < 21; i++) {
                    theAnswerDa[i] = getRandomWord();//用于生成一个随机汉字
                }

                //设置显示多少个
                setVisibility(b);
                // Runs after the pool is complete, because initQuestion reads all 21 entries in
                // shuffled order.
                initQuestion(theAnswerDa);

            }
    }

    @Override
    public void onList2Data(List<GuessEntity> guessEntities) {
             // Repeats onList1Data's steps for the guess type, reading this second list.
             if (type == CustomeActivity.CUSTOMS_TYPE_GUESS) {
                // Past the last level of the list every level is cleared, so the screen closes.
                if (level >= guessEntities.size()) {
                    finish();
                    return;
                }

                int levelPx = level + 1;
                binding.tvTitle.setText("第" + levelPx + "关");//关
                //加载网络图片
                setImageByUrl(guessEntities.get(this.level).getBanner());

                int b = guessEntities.get(this.level).getAnswer().length();//答案的 位数
                theAnswerLen = b;
                theAnswerStr = new String[b];

                for (int i = 0; i < b; i++) {

                    theAnswerDa[i] = guessEntities.get(this.level).getAnswer().substring(i, i + 1);//答案
                    theAnswerStr[i] = guessEntities.get(this.level).getAnswer().substring(i, i + 1);

                }

                for (int i = b; i < 21; i++) {
                    theAnswerDa[i] = getRandomWord();//用于生成一个随机汉字
                }


                setVisibility(b);

                initQuestion(theAnswerDa);


            }
    }

    @Override
    public void onList3Data(List<GuessEntity> guessEntities) {

            // Repeats the same steps for the soundmark type and its third list.
            if (type == CustomeActivity.CUSTOMS_TYPE_SOUNDMARK) {
                // Past the last level of the list every level is cleared, so the screen closes.
                if (level >= guessEntities.size()) {
                    finish();
                    return;
                }
                int levelPx = level + 1;
                binding.tvTitle.setText("第" + levelPx + "关");//关

                setImageByUrl(guessEntities.get(this.level).getBanner());
                int b = guessEntities.get(this.level).getAnswer().length();//答案的 位数
                theAnswerLen = b;
                theAnswerStr = new String[b];

                for (int i = 0; i < b; i++) {
                    theAnswerDa[i] = guessEntities.get(this.level).getAnswer().substring(i, i + 1);//答案
                    theAnswerStr[i] = guessEntities.get(this.level).getAnswer().substring(i, i + 1);
                }
                for (int i = b; i < 21; i++) {
                    theAnswerDa[i] = getRandomWord();//用于生成一个随机汉字
                }
                //设置显示多少个
                setVisibility(b);
                initQuestion(theAnswerDa);
            }


    }



    @Override
    public void initView() {
        // GuessPresenter2 backs the presenter that setTheAnswer and onResume call. A missing level
        // extra defaults to index 1, shown as level 2.
        createPresenter(new GuessPresenter2(mContext, this));
        //标题关数
        level = getIntent().getIntExtra(INTENT_KEY_CURREN, 1);//传入的 关数
        // One of the CustomeActivity.CUSTOMS_TYPE_* values selects one list and one progress key;
        // any other value shows nothing.
        type = getIntent().getIntExtra("type", 1);//传入的 类型
        AdManager.getInstance().onChapterChange(this);


    }

    public String doJoin(String[] ts) {
        // Concatenates with no separator; {"A", "B"} gives "AB".
        return String.join("", ts);
    }

    //    提示答案
    public void hintAnswer() {

        // Highlights every option whose text equals the answer character at position hintCount, so
        // a filler that matches by chance is lit too.
        for (int i = 0; i < xuanXiang.length; i++) {
            // Once hintCount reaches the answer length, presses light nothing more, but the
            // counter still rises.
            if (theAnswerStr.length > hintCount) {
                if (xuanXiang[i].getText().toString().equals(theAnswerStr[hintCount])) {
                    xuanXiang[i].setBackgroundResource(R.mipmap.aa_ic24);
                    xuanXiang[i].setTextColor(Color.parseColor("#FFFFFF"));


                }
            }
        }
//        保存当前提示了几次
        hintCount++;
    }


    @Override
    public void onClickCallback(View v) {
        // Any id not listed falls through and is ignored.
        switch (v.getId()) {


            case R.id.img_return:
                onBackPressed();
                break;
            // Closes the screen directly, while img_return goes through the back handling.
            case R.id.img_ts:
                finish();
                break;
            //重置
            case R.id.img_xyg:
                // Clears the row and starts hints from the first character again.
                reset();
                hintCount = 0;
                theAnswerJ = 0;
                break;
            //提示
            case R.id.img_tts:
                hintAnswer();
                break;
            //回答
            case R.id.tv_d1:
            case R.id.tv_d2:
            case R.id.tv_d3:
            case R.id.tv_d4:
            case R.id.tv_d5:
            case R.id.tv_d6:
            case R.id.tv_d7:
            case R.id.tv_d8:
            case R.id.tv_d9:
            case R.id.tv_d10:
            case R.id.tv_d11:
            case R.id.tv_d12:
            case R.id.tv_d13:
            case R.id.tv_d14:
            case R.id.tv_d15:
            case R.id.tv_d16:
            case R.id.tv_d17:
            case R.id.tv_d18:
            case R.id.tv_d19:
            case R.id.tv_d20:
            case R.id.tv_d21:
                // Only option cells reach here; their current text becomes the guessed character.
                TextView son = ((TextView) v);
                String list = son.getText().toString();
                setTheAnswer(son, list);
                break;


        }
    }

    public void setVisibility(int a) {
        // Makes all 12 cells visible first, so hiding cells for a shorter answer never carries
        // over to a longer one.
        binding.tv1.setVisibility(View.VISIBLE);
        binding.tv2.setVisibility(View.VISIBLE);
        binding.tv3.setVisibility(View.VISIBLE);
        binding.tv4.setVisibility(View.VISIBLE);
        binding.tv5.setVisibility(View.VISIBLE);
        binding.tv6.setVisibility(View.VISIBLE);
        binding.tv7.setVisibility(View.VISIBLE);
        binding.tv8.setVisibility(View.VISIBLE);
        binding.tv9.setVisibility(View.VISIBLE);
        binding.tv10.setVisibility(View.VISIBLE);
        binding.tv11.setVisibility(View.VISIBLE);
        binding.tv12.setVisibility(View.VISIBLE);
        // Answers under 6 characters use only the first row; cases 2 to 5 hide cells after
        // position a up to tv6. For a 3, tv4 to tv6 are hidden.
        if (a < 6) {
            binding.layout.setVisibility(View.VISIBLE);
            binding.layout2.setVisibility(View.GONE);
            switch (a) {
                case 5:
                    binding.tv6.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.tv6.setVisibility(View.GONE);
                    binding.tv5.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.tv6.setVisibility(View.GONE);
                    binding.tv5.setVisibility(View.GONE);
                    binding.tv4.setVisibility(View.GONE);

                    break;
                case 2:
                    binding.tv6.setVisibility(View.GONE);
                    binding.tv5.setVisibility(View.GONE);
                    binding.tv4.setVisibility(View.GONE);
                    binding.tv3.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        } else {
            binding.layout.setVisibility(View.VISIBLE);
            binding.layout2.setVisibility(View.VISIBLE);
            // For 7 to 11, cells after position a up to tv12 are hidden; with 8, tv9 to tv12 go
            // and 8 cells remain. A 12-character answer hits the default and shows all.
            switch (a) {
                case 11:
                    binding.tv12.setVisibility(View.GONE);
                    break;
                case 10:

                    binding.tv11.setVisibility(View.GONE);
                    binding.tv12.setVisibility(View.GONE);

                    break;
                case 9:
                    binding.tv10.setVisibility(View.GONE);
                    binding.tv11.setVisibility(View.GONE);
                    binding.tv12.setVisibility(View.GONE);
                    break;
                case 8:
                    binding.tv9.setVisibility(View.GONE);
                    binding.tv10.setVisibility(View.GONE);
                    binding.tv11.setVisibility(View.GONE);
                    binding.tv12.setVisibility(View.GONE);
                    break;
                case 7:
                    binding.tv8.setVisibility(View.GONE);

                    binding.tv9.setVisibility(View.GONE);
                    binding.tv10.setVisibility(View.GONE);
                    binding.tv11.setVisibility(View.GONE);
                    binding.tv12.setVisibility(View.GONE);
                    break;
                // Six characters hide layout2 instead of single cells.
                case 6:
                    binding.layout2.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout after super.onCreate, using BaseActivity's data-binding setup.
        setDataBindingLayout(R.layout.activity_dian_yin);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    //    设置图片
    public void setImageByUrl(String url){
        // A null or empty URL leaves the previous image in place.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext).load(url).into(binding.imgUrl);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the current level is rebuilt whenever the screen returns to
        // the foreground.
        presenter.loadQuestions();
    }
}
