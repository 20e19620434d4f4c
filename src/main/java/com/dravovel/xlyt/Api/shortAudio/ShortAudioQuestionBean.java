package com.dravovel.xlyt.Api.shortAudio;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;

public class ShortAudioQuestionBean extends AppBaseBean implements Serializable {

    private ShortAudioQuestionBean.ObjectBean object;

    public ShortAudioQuestionBean.ObjectBean getObject() {
        return object;
    }

    public void setObject(ShortAudioQuestionBean.ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {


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
