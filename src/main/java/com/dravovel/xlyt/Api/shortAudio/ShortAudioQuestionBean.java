/*
 * Wraps a single question object under AppBaseBean. ObjectBean holds the question text, an int id
 * and a list of options, plus the answer, chosen option and integral description fields also found
 * in ShortAudioAnswerBean. Each option is an OptionListBean carrying just one String and no id of
 * its own.
 */
package com.dravovel.xlyt.Api.shortAudio;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class ShortAudioQuestionBean extends AppBaseBean implements Serializable {

    /**
     * Qualified as ShortAudioQuestionBean.ObjectBean even though it is declared in this class;
     * null until setObject is called.
     */
    private ShortAudioQuestionBean.ObjectBean object;

    public ShortAudioQuestionBean.ObjectBean getObject() {
        return object;
    }

    public void setObject(ShortAudioQuestionBean.ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {

        private String answer;
        private String choseOption;
        /**
         * Unlike the String ids of the comment beans, this id is an int and reads 0 when never
         * set.
         */
        private int id;
        private String integralDes;
        /**
         * May be null. The getter returns the stored list itself.
         */
        private List<OptionListBean> optionList;
        private String question;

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntegralDes() {
            return integralDes;
        }

        public void setIntegralDes(String integralDes) {
            this.integralDes = integralDes;
        }

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public void setOptionList(List<OptionListBean> optionList) {
            this.optionList = optionList;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public static class OptionListBean implements Serializable {

            private String option;

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }
        }
    }
}
