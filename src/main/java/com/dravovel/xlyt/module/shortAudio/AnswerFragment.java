/*
 * Shows a bottom-sheet quiz dialog for one short audio: it fetches the question and its two to
 * four options, lets the user pick one, submits the choice and colours the chosen and correct
 * options. The caller must call setInfo before showing it, supplying the activity, the audio id
 * and a TextView that every fetch outcome re-enables, and onAttach requires the activity to
 * implement AnswerFragmentListener. onCreateView triggers initData, whose callback fills the
 * option rows and, for a question already answered, replays the result through submitInfo; the
 * submit button calls getAnswer, whose callback also ends in submitInfo. Choices travel as the
 * strings "0" to "3" for options A to D, and once submitInfo has finished, closing, dialogClose or
 * destruction reports isAnswered to the listener.
 */
package com.dravovel.xlyt.module.shortAudio;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioAnswerBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioQuestionBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

/*
 * 知识问答弹窗
 * */
public class AnswerFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Root of the inflated layout; initView looks up every child view from it, so it must be
     * assigned before initView runs.
     */
    private View view;

    /**
     * Built in onCreateDialog; the close handler and dialogClose both check and dismiss this same
     * instance.
     */
    private Dialog dialog;
    /**
     * Assigned by setInfo and again by onAttach; used to build the dialog, as the context for both
     * requests and toasts, and to load drawables and colours in submitInfo.
     */
    private Activity activity;
    private TextView promptTv;
    private ImageView closeIv;
    private TextView questionTv;//问题描述
    /**
     * Holds the correct option as an index string "0" to "3", compared with equals against
     * selectedAnswer in submitInfo.
     */
    private String correctAnswer;//正确答案
    /**
     * Set to "0" to "3" by an option click, or replaced by the server's recorded choice;
     * submitting refuses a null or empty value.
     */
    private String selectedAnswer;//选择的答案
    private LinearLayout answerA;
    private LinearLayout answerB;
    private LinearLayout answerC;
    private LinearLayout answerD;
    /**
     * Per instance, so the flag becomes true only after this dialog has shown a result; it gates
     * every listener callback.
     */
    private boolean isSubmit;//是否提交
    private TextView answerTvA;//答案选项文字显示
    private TextView answerTvB;//答案选项文字显示
    private TextView answerTvC;//答案选项文字显示
    private TextView answerTvD;//答案选项文字显示
    private ImageView booleanIvA;
    private ImageView booleanIvB;
    private ImageView booleanIvC;
    private ImageView booleanIvD;
    private ShortAudioQuestionBean.ObjectBean data = new ShortAudioQuestionBean.ObjectBean();
    private List<ShortAudioQuestionBean.ObjectBean.OptionListBean> optionsList = new ArrayList<>();
    private Button submitBtn;
    private TextView congratulationTv;//是否能答对的标识语
    private TextView answerTv;//答题按钮
    private String shortAudioId;
    /**
     * Starts as the value passed to setInfo and becomes 2 once submitInfo completes; it is the
     * only value handed to the listener.
     */
    private int isAnswered;//是否回答的标识，2为已做过题
    /**
     * Reward points as a decimal string; it is parsed with Integer.valueOf, so a non-integer value
     * throws NumberFormatException, while null is treated as no reward.
     */
    private String integralDes;//积分描述
    /**
     * Question id from the fetch, sent back as a string when the answer is submitted.
     */
    private int questionId;
    /**
     * Static, so the last fetched question text is shared across instances of this class.
     */
    private static String question;
    /**
     * Letter labels beside each option text; always recoloured together with the matching
     * answerTvA to answerTvD.
     */
    private TextView Atv;
    private TextView Btv;
    private TextView Ctv;
    private TextView Dtv;
    private ShortAudioAnswerBean answerBean = new ShortAudioAnswerBean();
    /**
     * Result code that steers submitInfo's message: 0 and 1 show des as sent, 2 builds a right or
     * wrong message, and any other value leaves the message text unchanged. initData forces 2 when
     * replaying an earlier answer.
     */
    private int rt;
    /**
     * Server message shown in the result line for the error path and for rt 0 or 1.
     */
    private String des;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Built on activity rather than on getActivity(); onAttach has already assigned it by the
        // time the dialog is created.
        dialog = new Dialog(activity, R.style.BottomDialog);
        // 设置Content前设定
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题
        dialog.setCanceledOnTouchOutside(true); // 外部点击消失

        Window window = dialog.getWindow();
        // Removing the decor padding, together with the MATCH_PARENT width below, lets the sheet
        // span the full screen width at the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);//设置边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.BottomDialogAnimation;

        // The edits to lp take effect only once they are written back to the window here.
        window.setAttributes(lp);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initData, because the request callback writes into the views
        // that initView looks up.
        view = inflater.inflate(R.layout.fragment_answer_dialog, container);
        initView();
        initData();
        return view;
    }

    /**
     * Looks up all views from view and routes clicks on the close icon, the submit button and the
     * four option rows to onClick.
     */
    private void initView() {
        promptTv = view.findViewById(R.id.answer_prompt_tv);
        closeIv = view.findViewById(R.id.answer_close_iv);
        questionTv = view.findViewById(R.id.answer_question_tv);
        answerA = view.findViewById(R.id.answer_A_ll);
        answerB = view.findViewById(R.id.answer_B_ll);
        answerC = view.findViewById(R.id.answer_C_ll);
        answerD = view.findViewById(R.id.answer_D_ll);
        answerTvA = view.findViewById(R.id.A_answer_tv);
        booleanIvA = view.findViewById(R.id.A_boolean_iv);
        answerTvB = view.findViewById(R.id.B_answer_tv);
        booleanIvB = view.findViewById(R.id.B_boolean_iv);
        answerTvC = view.findViewById(R.id.C_answer_tv);
        booleanIvC = view.findViewById(R.id.C_boolean_iv);
        answerTvD = view.findViewById(R.id.D_answer_tv);
        booleanIvD = view.findViewById(R.id.D_boolean_iv);
        submitBtn = view.findViewById(R.id.answer_submit_btn);
        congratulationTv = view.findViewById(R.id.success_congratulations_tv);
        Atv = view.findViewById(R.id.A_tv);
        Btv = view.findViewById(R.id.B_tv);
        Ctv = view.findViewById(R.id.C_tv);
        Dtv = view.findViewById(R.id.D_tv);

        closeIv.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        answerA.setOnClickListener(this);
        answerB.setOnClickListener(this);
        answerC.setOnClickListener(this);
        answerD.setOnClickListener(this);
    }

    /**
     * Requests the question for the current user and shortAudioId; everything visible is filled in
     * by the asynchronous callback, not by this call.
     */
    private void initData() {
        new ShortAudioApi()
                .getShortAudioQuestion(activity,
                        UserInfo.getBase().getAppUserId(),
                        shortAudioId,
                        new AppCallBack<ShortAudioQuestionBean>(AnswerFragment.this.activity) {
                            @Override
                            public void onResultOk(ShortAudioQuestionBean response) {
                                // A response without an object only logs, and the option rows keep
                                // whatever their layout defines.
                                if (response.getObject() != null) {
                                    // Clearing first keeps a repeated load from appending its
                                    // options after the earlier ones.
                                    optionsList.clear();
                                    data = response.getObject();
                                    optionsList.addAll(response.getObject().getOptionList());
                                    integralDes = response.getObject().getIntegralDes();
                                    YLog.d("奖励积分" + response.getObject().getIntegralDes());
                                    questionId = response.getObject().getId();
                                    question = response.getObject().getQuestion();
                                    // Converted to a string so that submitInfo can compare it with
                                    // the "0" to "3" option indices.
                                    correctAnswer = String.valueOf(response.getObject().getAnswer());
                                    // A non-null chosen option means this user has answered the
                                    // question before.
                                    selectedAnswer = response.getObject().getChoseOption();
                                    YLog.d("initData:" + correctAnswer + selectedAnswer + integralDes);

                                    // The reward prompt shows only for a positive integer: "5"
                                    // shows the points line, while null or "0" makes the prompt
                                    // INVISIBLE, which still keeps its space in the layout.
                                    if (integralDes != null && Integer.valueOf(integralDes) > 0) {
                                        promptTv.setVisibility(View.VISIBLE);
                                        promptTv.setText("本题答对可获得" + integralDes + Constants.scoreName);
                                    } else {
                                        promptTv.setVisibility(View.INVISIBLE);
                                    }
                                    questionTv.setText(question);
                                    // Only rows for existing options are made VISIBLE and filled
                                    // in list order, A first; with three options row D keeps its
                                    // layout visibility. A count other than 2, 3 or 4 fills no
                                    // rows and shows a toast.
                                    if (optionsList.size() == 4) {//展示四个答案
                                        answerD.setVisibility(View.VISIBLE);
                                        answerC.setVisibility(View.VISIBLE);
                                        answerB.setVisibility(View.VISIBLE);
                                        answerA.setVisibility(View.VISIBLE);
                                        answerTvA.setText(optionsList.get(0).getOption());
                                        answerTvB.setText(optionsList.get(1).getOption());
                                        answerTvC.setText(optionsList.get(2).getOption());
                                        answerTvD.setText(optionsList.get(3).getOption());
                                    } else if (optionsList.size() == 3) {//展示三个答案
                                        answerC.setVisibility(View.VISIBLE);
                                        answerB.setVisibility(View.VISIBLE);
                                        answerA.setVisibility(View.VISIBLE);
                                        answerTvA.setText(optionsList.get(0).getOption());
                                        answerTvB.setText(optionsList.get(1).getOption());
                                        answerTvC.setText(optionsList.get(2).getOption());
                                    } else if (optionsList.size() == 2) {//展示两个答案
                                        answerB.setVisibility(View.VISIBLE);
                                        answerA.setVisibility(View.VISIBLE);
                                        answerTvA.setText(optionsList.get(0).getOption());
                                        answerTvB.setText(optionsList.get(1).getOption());
                                    } else {
                                        YToast.shortToast(activity, "后台错误");
                                    }
                                    // Both values present means the question was answered earlier:
                                    // rt is forced to 2 so submitInfo locks the options, shows the
                                    // right or wrong message and marks the fragment submitted,
                                    // without sending a new answer.
                                    if (correctAnswer != null && selectedAnswer != null) {//回显正确答案，必须有选择（做过的题）
                                        YLog.d("选择：" + selectedAnswer);
                                        rt = 2;
                                        submitInfo();
                                    }
                                } else {
                                    YLog.d("问题详情接口没有数据");
                                }
                                // Every callback outcome re-enables the caller's answerTv, so
                                // setInfo must have supplied it before the request returns.
                                answerTv.setEnabled(true);
                            }

                            @Override
                            public void onResultError(ShortAudioQuestionBean response) {
                                super.onResultError(response);
                                // On an error the server's des fills the result line and the
                                // submit button is removed, so no answer can be sent from this
                                // dialog.
                                rt = response.getRt();
                                des = response.getDes();
                                submitBtn.setVisibility(View.GONE);
                                congratulationTv.setVisibility(View.VISIBLE);//是否能答对的标识语
                                promptTv.setVisibility(View.INVISIBLE);
                                congratulationTv.setText(des);
                                answerTv.setEnabled(true);
                            }

                            @Override
                            public void onNull() {
                                super.onNull();
                                answerTv.setEnabled(true);
                            }

                        });
    }

    /**
     * Option clicks only change the highlight and selectedAnswer; nothing is sent until the submit
     * button is pressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each option case paints its own row red, resets the other three rows to the gray
            // background and brown text, and turns the submit button red; the stored index is the
            // row position, "0" for A through "3" for D.
            case R.id.answer_A_ll://选择A
                answerA.setBackground(getResources().getDrawable(R.drawable.shape_layout_red_bg));
                Atv.setTextColor(getResources().getColor(R.color.font_red_answer));
                answerTvA.setTextColor(getResources().getColor(R.color.font_red_answer));
                submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_red));
                answerB.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Btv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvB.setTextColor(getResources().getColor(R.color.font_brown));
                answerC.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Ctv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvC.setTextColor(getResources().getColor(R.color.font_brown));
                answerD.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Dtv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvD.setTextColor(getResources().getColor(R.color.font_brown));
                selectedAnswer = "0";
                break;
            case R.id.answer_B_ll://选择B
                answerB.setBackground(getResources().getDrawable(R.drawable.shape_layout_red_bg));
                Btv.setTextColor(getResources().getColor(R.color.font_red_answer));
                answerTvB.setTextColor(getResources().getColor(R.color.font_red_answer));
                submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_red));
                answerA.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Atv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvA.setTextColor(getResources().getColor(R.color.font_brown));
                answerC.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Ctv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvC.setTextColor(getResources().getColor(R.color.font_brown));
                answerD.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Dtv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvD.setTextColor(getResources().getColor(R.color.font_brown));
                selectedAnswer = "1";
                break;
            case R.id.answer_C_ll://选择C
                answerC.setBackground(getResources().getDrawable(R.drawable.shape_layout_red_bg));
                Ctv.setTextColor(getResources().getColor(R.color.font_red_answer));
                answerTvC.setTextColor(getResources().getColor(R.color.font_red_answer));
                submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_red));
                answerB.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Btv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvB.setTextColor(getResources().getColor(R.color.font_brown));
                answerA.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Atv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvA.setTextColor(getResources().getColor(R.color.font_brown));
                answerD.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Dtv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvD.setTextColor(getResources().getColor(R.color.font_brown));
                selectedAnswer = "2";
                break;
            case R.id.answer_D_ll://选择D
                answerD.setBackground(getResources().getDrawable(R.drawable.shape_layout_red_bg));
                Dtv.setTextColor(getResources().getColor(R.color.font_red_answer));
                answerTvD.setTextColor(getResources().getColor(R.color.font_red_answer));
                submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_red));
                answerB.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Btv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvB.setTextColor(getResources().getColor(R.color.font_brown));
                answerC.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Ctv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvC.setTextColor(getResources().getColor(R.color.font_brown));
                answerA.setBackground(getResources().getDrawable(R.drawable.shape_layout_gray_bg));
                Atv.setTextColor(getResources().getColor(R.color.font_brown));
                answerTvA.setTextColor(getResources().getColor(R.color.font_brown));
                selectedAnswer = "3";
                break;
            // Close reports to the listener only after a result has been shown; the dialog is
            // dismissed either way.
            case R.id.answer_close_iv://关闭按钮
                if (dialog.isShowing()) {
                    YLog.d("isSubmit:"+isSubmit);
                    if (isSubmit) {
                        if (listener != null) {
                            listener.getAnswerFragmentData(isAnswered);
                        }
                    }
                    dialog.dismiss();
                }
                break;
            case R.id.answer_submit_btn://提交答案

                // A null or empty choice only shows a toast and makes no request.
                if (selectedAnswer == null || selectedAnswer.equals("")) {
                    YToast.shortToast(activity, "请选择一个答案");
                } else {
                    getAnswer();
                }
                break;
        }
    }

    /**
     * Assigns activity and requires it to implement AnswerFragmentListener; any other activity
     * fails here with a ClassCastException carrying its toString.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        try {
            listener = (AnswerFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + "AnswerFragment中的listener错误");
        }
    }

    /**
     * Implemented by the activity to learn the answered state; it receives isAnswered, which is 2
     * after a result has been shown.
     */
    public interface AnswerFragmentListener {
        public void getAnswerFragmentData(int isAnswered);
    }

    /*
     * 获取答案
     * */
    private void getAnswer() {
        // Submits selectedAnswer with questionId and shortAudioId; both the success and the error
        // response carry the server's answer and recorded choice, which replace the local values
        // before submitInfo redraws.
        new ShortAudioApi()
                .getShortAudioAnswer(activity,
                        UserInfo.getBase().getAppUserId(),
                        selectedAnswer,
                        String.valueOf(questionId),
                        shortAudioId,
                        new AppCallBack<ShortAudioAnswerBean>(activity) {
                            @Override
                            public void onResultOk(ShortAudioAnswerBean response) {
                                if (response != null) {
                                    correctAnswer = response.getAnswer();
                                    selectedAnswer = response.getChoseOption();
                                    integralDes = response.getIntegralDes();
                                    des = response.getDes();
                                    rt = response.getRt();
                                    // The user's level info from the response is stored only on
                                    // this success path.
                                    UserInfo.setLevelInfo(response.getUserLevelInfo());
                                    submitInfo();
                                } else {
                                    YLog.d("问题维护接口没有数据");
                                }

                            }

                            @Override
                            public void onResultError(ShortAudioAnswerBean response) {
                                super.onResultError(response);
                                YLog.d("走了error");
                                // The error response's recorded choice drives submitInfo; if it is
                                // not one of "0" to "3", submitInfo returns without showing a
                                // result.
                                correctAnswer = response.getAnswer();
                                selectedAnswer = response.getChoseOption();
                                integralDes = response.getIntegralDes();
                                des = response.getDes();
                                rt = response.getRt();
                                submitInfo();
                            }

                            @Override
                            public void onNull() {
                                super.onNull();
                                YLog.d("失败");
                            }

                        });
    }

    /*
     * 显示答题结果
     * */
    private void submitInfo() {
        // The options are locked first, which also holds when the early return below is taken.
        answerA.setClickable(false);
        answerB.setClickable(false);
        answerC.setClickable(false);
        answerD.setClickable(false);
        // Only the chosen row is recoloured: green with a tick when it matches correctAnswer,
        // otherwise red with a cross. For example, choosing "1" when the answer is "2" paints row
        // B red with a cross.
        if ("0".equals(selectedAnswer)) {//选择A
            if ("0".equals(correctAnswer)) {
                booleanIvA.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_true_green));
                booleanIvA.setVisibility(View.VISIBLE);
                answerA.setBackground(activity.getResources().getDrawable(R.drawable.shape_layout_green_bg));
                Atv.setTextColor(activity.getResources().getColor(R.color.font_green_answer));
                answerTvA.setTextColor(activity.getResources().getColor(R.color.font_green_answer));
            } else {
                booleanIvA.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_false_red));
                booleanIvA.setVisibility(View.VISIBLE);
                answerA.setBackground(activity.getResources().getDrawable(R.drawable.shape_layout_red_bg));
                Atv.setTextColor(activity.getResources().getColor(R.color.font_red_answer));
                answerTvA.setTextColor(activity.getResources().getColor(R.color.font_red_answer));
            }
        } else if ("1".equals(selectedAnswer)) {//选择B
            if ("1".equals(correctAnswer)) {
                booleanIvB.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_true_green));
                booleanIvB.setVisibility(View.VISIBLE);
                answerB.setBackground(activity.getResources().getDrawable(R.drawable.shape_layout_green_bg));
                Btv.setTextColor(activity.getResources().getColor(R.color.font_green_answer));
                answerTvB.setTextColor(activity.getResources().getColor(R.color.font_green_answer));
            } else {
                booleanIvB.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_false_red));
                booleanIvB.setVisibility(View.VISIBLE);
                answerB.setBackground(activity.getResources().getDrawable(R.drawable.shape_layout_red_bg));
                Btv.setTextColor(activity.getResources().getColor(R.color.font_red_answer));
                answerTvB.setTextColor(activity.getResources().getColor(R.color.font_red_answer));
            }
        } else if ("2".equals(selectedAnswer)) {//选择C
            if ("2".equals(correctAnswer)) {
                booleanIvC.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_true_green));
                booleanIvC.setVisibility(View.VISIBLE);
                answerC.setBackground(activity.getResources().getDrawable(R.drawable.shape_layout_green_bg));
                Ctv.setTextColor(activity.getResources().getColor(R.color.font_green_answer));
                answerTvC.setTextColor(activity.getResources().getColor(R.color.font_green_answer));
            } else {
                booleanIvC.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_false_red));
                booleanIvC.setVisibility(View.VISIBLE);
                answerC.setBackground(activity.getResources().getDrawable(R.drawable.shape_layout_red_bg));
                Ctv.setTextColor(activity.getResources().getColor(R.color.font_red_answer));
                answerTvC.setTextColor(activity.getResources().getColor(R.color.font_red_answer));
            }
        } else if ("3".equals(selectedAnswer)) {//选择D
            if ("3".equals(correctAnswer)) {
                booleanIvD.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_true_green));
                booleanIvD.setVisibility(View.VISIBLE);
                answerD.setBackground(activity.getResources().getDrawable(R.drawable.shape_layout_green_bg));
                Dtv.setTextColor(activity.getResources().getColor(R.color.font_green_answer));
                answerTvD.setTextColor(activity.getResources().getColor(R.color.font_green_answer));
            } else {
                booleanIvD.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_false_red));
                booleanIvD.setVisibility(View.VISIBLE);
                answerD.setBackground(activity.getResources().getDrawable(R.drawable.shape_layout_red_bg));
                Dtv.setTextColor(activity.getResources().getColor(R.color.font_red_answer));
                answerTvD.setTextColor(activity.getResources().getColor(R.color.font_red_answer));
            }
        } else {
            // A choice outside "0" to "3" stops here, so isAnswered and isSubmit stay unchanged
            // and the submit button remains.
            return;
        }
        // The correct row always gets a tick, even when it was not chosen; continuing the example,
        // row C gains a green tick but keeps its background and text colours.
        if ("0".equals(correctAnswer)) {
            booleanIvA.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_true_green));
            booleanIvA.setVisibility(View.VISIBLE);
        }
        if ("1".equals(correctAnswer)) {
            booleanIvB.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_true_green));
            booleanIvB.setVisibility(View.VISIBLE);
        }
        if ("2".equals(correctAnswer)) {
            booleanIvC.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_true_green));
            booleanIvC.setVisibility(View.VISIBLE);
        }
        if ("3".equals(correctAnswer)) {
            booleanIvD.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_true_green));
            booleanIvD.setVisibility(View.VISIBLE);
        }
        // The submit button is removed and the prompt hidden, leaving the result line in their
        // place.
        submitBtn.setVisibility(View.GONE);
        congratulationTv.setVisibility(View.VISIBLE);//是否能答对的标识语
        promptTv.setVisibility(View.INVISIBLE);
        if (rt == 0) {
            congratulationTv.setText(des);
        } else if (rt == 2) {//做对了，做错了
            // This des text is always replaced by one of the four messages below.
            congratulationTv.setText(des);
            // With integralDes "5" and a matching choice the message names the 5 points; without a
            // positive reward only right or wrong is stated.
            if (integralDes != null && Integer.valueOf(integralDes) > 0) {
                if (selectedAnswer.equals(correctAnswer)) {//答对
                    congratulationTv.setText("恭喜你，答对了！获得" + integralDes + Constants.scoreName);
                } else {//答错
                    congratulationTv.setText("很遗憾，答错了！未能获得" + Constants.scoreName + "。");
                }
            } else {//非奖励题
                if (selectedAnswer.equals(correctAnswer)) {//答对
                    congratulationTv.setText("恭喜你，答对了！");
                } else {//答错
                    congratulationTv.setText("很遗憾，答错了！");
                }
            }
        } else if (rt == 1) {
            congratulationTv.setText(des);
        }
        // These two assignments make later close, dialogClose and onDestroy calls report 2 to the
        // listener.
        isAnswered = 2;
        isSubmit = true;//是否提交过了
    }

    /**
     * Must be called before the dialog is shown, because initData reads shortAudioId and answerTv
     * when the view is created; the activity given here is later replaced by the one passed to
     * onAttach.
     */
    public void setInfo(Activity activity, int isAnswered, String shortAudioId, TextView answerTv) {//isAnswered==2为回答过
        this.activity = activity;
        this.isAnswered = isAnswered;
        this.shortAudioId = shortAudioId;
        this.answerTv = answerTv;
        YLog.d("传过来的isAnswered:" + isAnswered);
    }

    /**
     * Set in onAttach to the activity; notified only while isSubmit is true.
     */
    private AnswerFragmentListener listener;

    /**
     * Same path as the close icon, for callers outside the dialog; it reads dialog, so
     * onCreateDialog must already have run.
     */
    public void dialogClose() {
        if (dialog.isShowing()) {
            if (isSubmit) {
                if (listener != null) {
                    listener.getAnswerFragmentData(isAnswered);
                }
            }
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Reports again on destruction when a result was shown, so the listener may receive
        // getAnswerFragmentData both on close and here.
        if (listener != null) {
            if (isSubmit) {
                listener.getAnswerFragmentData(isAnswered);
            }
        }
        super.onDestroy();
    }
}
