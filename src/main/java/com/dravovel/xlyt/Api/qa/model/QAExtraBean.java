package com.dravovel.xlyt.Api.qa.model;

import java.io.Serializable;

public class QAExtraBean implements Serializable {

}
