/*
 * AppBaseBean extended with three String fields for an answer, the chosen option and an integral
 * description, all null until set. The same three fields also appear in
 * ShortAudioQuestionBean.ObjectBean.
 */
package com.dravovel.xlyt.Api.shortAudio;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class ShortAudioAnswerBean extends AppBaseBean implements Serializable {

    private String answer;
    private String choseOption;
    private String integralDes;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getChoseOption() {
        return choseOption;
    }

    public void setChoseOption(String choseOption) {
        this.choseOption = choseOption;
    }

    public String getIntegralDes() {
        return integralDes;
    }

    public void setIntegralDes(String integralDes) {
        this.integralDes = integralDes;
    }
}
